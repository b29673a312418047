package com.fennora.sync.engine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The scheduler engine: one background thread runs the scheduled groups in turn. Each operation of
 * a group is tried up to the delegate's attempt limit while it asks for a retry; an operation that
 * throws or runs out of attempts leaves its error as the group's last error, and the group goes on
 * with its next operation.
 */
public class UacfSchedulerEngineBase<T> implements UacfSchedulerEngine<T> {

    /** Supplies the operations of each group, in the order they run. */
    public interface Delegate<T> {
        List<? extends UacfScheduleOp> getOps(T group);

        int getMaxAttempts(T group);

        /** Told on the engine's thread when a group's run has ended, before its callbacks are. */
        default void onScheduleFinished(UacfScheduleFinishedInfo<T> info) {
        }
    }

    private final Context context;
    private final Delegate<T> delegate;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UacfSchedulerEngineBase(Context context, Delegate<T> delegate) {
        this.context = context.getApplicationContext();
        this.delegate = delegate;
    }

    @Override
    public void schedule(final T group, final Callbacks<T> callbacks) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                runGroup(group, callbacks);
            }
        });
    }

    private void runGroup(final T group, final Callbacks<T> callbacks) {
        List<? extends UacfScheduleOp> ops = delegate.getOps(group);
        final int total = ops.size();
        int maxAttempts = Math.max(1, delegate.getMaxAttempts(group));
        UacfScheduleException lastError = null;
        for (int i = 0; i < total; i++) {
            UacfScheduleException opError = runOp(ops.get(i), maxAttempts);
            if (opError != null) {
                lastError = opError;
            }
            final int finished = i + 1;
            post(new Runnable() {
                @Override
                public void run() {
                    if (callbacks != null) {
                        callbacks.onProgress(new UacfScheduleProgressInfo<>(group, finished, total));
                    }
                }
            });
        }
        final UacfScheduleFinishedInfo<T> finishedInfo = new UacfScheduleFinishedInfo<>(group, lastError);
        delegate.onScheduleFinished(finishedInfo);
        post(new Runnable() {
            @Override
            public void run() {
                if (callbacks != null) {
                    callbacks.onCompleted(finishedInfo);
                }
            }
        });
    }

    /** The error the op ended with, or null when it completed (or had nothing to do). */
    private UacfScheduleException runOp(UacfScheduleOp op, int maxAttempts) {
        UacfScheduleException error = null;
        for (int attempt = 1; attempt <= maxAttempts; attempt++) {
            try {
                UacfScheduleOp.Result result = op.sync(new UacfScheduleContext(context, attempt), NO_PROGRESS);
                if (result == null || result.isCompleted()) {
                    return null;
                }
                error = result.getError();
            } catch (UacfScheduleException e) {
                return e;
            } catch (RuntimeException e) {
                return new UacfScheduleException(e);
            }
        }
        return error;
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static final UacfScheduleOp.Progress NO_PROGRESS = new UacfScheduleOp.Progress() {
        @Override
        public void update(int done, int total) {
        }
    };
}
