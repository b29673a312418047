package com.velvadex.android.thread;

/**
 * Singleton background thread for delayed and retried work: sensor connection retries, notification updates, timeouts.
 */
public class NotificationThread extends BackgroundThread {
    private static volatile NotificationThread instance = null; /* the single shared instance */

    /**
     * Lazily creates and starts the shared thread, at most once under the class lock; callers all
     * get the same running thread.
     */
    public static NotificationThread getInstance() {
        if(instance == null) {
            synchronized (NotificationThread.class) {
                if (instance == null){
                    instance = new NotificationThread();
                    instance.start();
                }
            }
        }

        return instance;
    }

    /**
     * Drops the shared reference, as the other threads of this package do; the next getInstance
     * starts a new one.
     */
    public static void releaseInstance() {
        if (instance != null) {
            synchronized (NotificationThread.class) {
                instance = null;
            }
        }
    }
}
