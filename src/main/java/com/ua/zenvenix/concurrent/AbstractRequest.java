package com.ua.zenvenix.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.ua.zenvenix.Request;
import com.ua.zenvenix.UaException;

import java.util.concurrent.Future;

/**
 * A call running on the SDK's executor. Its result is handed to the callback on the main thread,
 * unless the call was cancelled first.
 */
public abstract class AbstractRequest<T> implements Request {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Future<?> future;
    private volatile boolean canceled;
    private volatile boolean done;

    public void setFuture(Future<?> future) {
        this.future = future;
    }

    @Override
    public boolean cancel() {
        if (done) {
            return false;
        }
        canceled = true;
        if (future != null) {
            future.cancel(true);
        }
        return true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public boolean isDone() {
        return done;
    }

    /**
     * Hands the result to the callback on the main thread.
     */
    public void done(final T result, final UaException e) {
        done = true;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (!canceled) {
                    deliver(result, e);
                }
            }
        });
    }

    protected abstract void deliver(T result, UaException e);
}
