package com.velvadex.android.dal;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.core.coroutines.DispatcherProvider;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

/**
 * Retrieves data off the main thread and tells its callback on the main thread. A subclass
 * implements {@link #retrieveData} and may set an HTTP-like status there: a status of 400 or more
 * (or an exception) reaches the callback as an error with that status, anything else as data.
 *
 * @param <Request>  what {@link #execute(Object)} is given
 * @param <Response> what is retrieved
 * @param <Callback> who is told
 */
public abstract class Retriever<Request, Response, Callback extends ResponseCallback<Response>> {

    public static final int STATUS_OK = 200;
    public static final int STATUS_FAILED = 500;

    private final Executor workExecutor;
    private final Executor mainExecutor;

    private Callback callback;
    private volatile int status = STATUS_OK;
    private volatile boolean cancelled = false;

    protected Retriever() {
        this(new DispatcherProvider());
    }

    protected Retriever(DispatcherProvider dispatcherProvider) {
        this.workExecutor = ExecutorsKt.asExecutor(dispatcherProvider.io());
        this.mainExecutor = ExecutorsKt.asExecutor(dispatcherProvider.main());
    }

    /**
     * Runs on a background thread.
     */
    protected abstract Response retrieveData(Request request);

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }

    protected void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * The callback is no longer told, whether or not the retrieval has finished.
     */
    public void cancel() {
        cancelled = true;
    }

    public void execute() {
        execute(null);
    }

    public void execute(final Request request) {
        status = STATUS_OK;
        workExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Response response = null;
                try {
                    response = retrieveData(request);
                } catch (RuntimeException e) {
                    MmfLogger.error(Retriever.class, "retrieve failed", e);
                    if (status < 400) {
                        status = STATUS_FAILED;
                    }
                }
                final Response result = response;
                mainExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        deliver(result);
                    }
                });
            }
        });
    }

    private void deliver(Response response) {
        Callback target = callback;
        if (cancelled || target == null) {
            return;
        }
        if (status >= 400) {
            target.onDataError(status);
        } else {
            target.onDataReceived(response);
        }
    }
}
