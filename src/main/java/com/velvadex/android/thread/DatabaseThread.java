package com.velvadex.android.thread;

/**
 * One shared instance, created and started on first getInstance and dropped by releaseInstance.
 */
public class DatabaseThread extends BackgroundThread {
    private static volatile DatabaseThread instance = null; /* the single shared instance */

    public static DatabaseThread getInstance() {
        if(instance==null) {
            // Creation and releaseInstance both lock DatabaseThread.class,
            // so the two exclude each other.
            synchronized (DatabaseThread.class) {
                if (instance==null){
                    instance = new DatabaseThread();
                    instance.start();
                }
            }
        }

        return instance;
    }

    /**
     * Only clears the reference; the running thread is not stopped here.
     */
    public static void releaseInstance() {
        if (instance!=null) {
            synchronized (DatabaseThread.class) {
                instance = null;
            }
        }
    }
}
