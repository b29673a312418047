package com.velvadex.android.thread;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A shared worker thread with its own looper: tasks posted here run one after another, off the
 * main thread. Each subclass keeps one started instance (getInstance).
 */
public class BackgroundThread extends HandlerThread {
    private Handler handler;

    public BackgroundThread() {
        super("BackgroundThread");
    }

    /**
     * The handler is made on first use, once the thread has started and its looper exists.
     */
    private synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        return handler;
    }

    /**
     * A new handler on this thread's looper, for callers that post their own messages.
     */
    public Handler createHandler() {
        return new Handler(getLooper());
    }

    public void executeTask(Runnable task) {
        getHandler().post(task);
    }

    public void executeTaskDelay(Runnable task, long delayMs) {
        getHandler().postDelayed(task, delayMs);
    }

    /**
     * The older callers' spelling of {@link #executeTaskDelay}.
     */
    public void executTaskDelay(Runnable task, long delayMs) {
        executeTaskDelay(task, delayMs);
    }

    /**
     * Drops every pending run of the task that has not started yet.
     */
    public void cancelPendingTask(Runnable task) {
        getHandler().removeCallbacks(task);
    }
}
