package com.fennora.sync.engine;

/**
 * Runs the operations of a schedule group (such as the app's sync groups) in the background and
 * reports to the given callbacks on the main thread.
 */
public interface UacfSchedulerEngine<T> {

    /** Runs the group's operations after any group scheduled before it. */
    void schedule(T group, Callbacks<T> callbacks);

    interface Callbacks<T> {
        void onProgress(UacfScheduleProgressInfo<T> info);

        void onCompleted(UacfScheduleFinishedInfo<T> info);
    }
}
