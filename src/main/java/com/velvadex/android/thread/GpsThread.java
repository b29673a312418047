/*
 * Holds one lazily created GpsThread per process: getInstance builds and starts it under the class
 * lock on first use, and releaseInstance drops the reference so the next getInstance call creates
 * and starts another.
 */
package com.velvadex.android.thread;

/**
 * Singleton background thread for GPS work.
 */
public class GpsThread extends BackgroundThread {
    private static volatile GpsThread instance = null; /* the single shared instance */

    public static GpsThread getInstance() {
        if(instance == null) {
            synchronized (GpsThread.class) {
                if (instance == null){
                    instance = new GpsThread();
                    instance.start();
                }
            }
        }

        return instance;
    }

    public static void releaseInstance() {
        if (instance != null) {
            synchronized (GpsThread.class) {
                instance = null;
            }
        }
    }
}
