package com.velvadex.android.thread;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Shared background thread for short delayed tasks: sensor connection retries, notification
 * updates and other timers that must not run on the main thread.
 */
public class NotificationThread extends HandlerThread {
    private static NotificationThread instance = null; /* the single shared instance */

    private Handler handler;

    private NotificationThread() {
        super("NotificationThread");
    }

    /**
     * The instance is started before it is returned, so callers never see an unstarted thread.
     */
    public static NotificationThread getInstance() {
        if (instance == null) {
            synchronized (NotificationThread.class) {
                if (instance == null) {
                    NotificationThread thread = new NotificationThread();
                    thread.start();
                    thread.handler = new Handler(thread.getLooper());
                    instance = thread;
                }
            }
        }
        return instance;
    }

    /** A new handler on this thread, for a caller that posts its own messages. */
    public Handler createHandler() {
        return new Handler(getLooper());
    }

    public void executeTask(Runnable task) {
        handler.post(task);
    }

    public void executeTaskDelay(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /** The older name of {@link #executeTaskDelay}, which some callers still use. */
    public void executTaskDelay(Runnable task, long delayMillis) {
        executeTaskDelay(task, delayMillis);
    }

    /** Drops the task if it is still waiting to run. */
    public void cancelPendingTask(Runnable task) {
        handler.removeCallbacks(task);
    }
}
