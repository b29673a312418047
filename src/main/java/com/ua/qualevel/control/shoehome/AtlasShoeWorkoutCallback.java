package com.ua.qualevel.control.shoehome;

import java.util.List;

/**
 * Callback for when an {@link AtlasShoeWorkout} has been retrieved back from the server.
 *
 * On occasion, an exception may occur when retrieving the workouts and {@link AtlasShoeWorkout} data may be missing or incomplete.
 */
public interface AtlasShoeWorkoutCallback {


    /**
     * So when the sync is called, the data may not have fully committed to the server - so we will pull all data again at the end of the sync.
     * Also, the Stats need to be recalculated and rewritten client side using the latest data from the workouts.
     *
     * @param shoe The shoe we are trying to retrieve stats for.
     * @param exception If an exception was thrown retrieving workouts, this will be non-null
     */
    void onShoeStatsRetrieved(AtlasShoe shoe, Exception exception);

    /**
     * After we complete the syncing of the workouts, we will retrieve all workouts from the server and commit any changes to the
     * database for persistence.  We need to do this in case of any new workouts or changes within the workout on the server.  We
     * will pull the latest data from the database and notify of any changes.  If nothing has changed, the database will not notify
     * and therefore, the LiveData will not notify an observer.  Therefore, we need another method to communicate the success / failure
     * of the sync data call and update the UI where necessary.
     *
     * @param shoe The shoe we are trying to retrieve workouts for.
     * @param workouts The workouts, may be null if an error occurs.
     * @param exception If an exception was thrown retrieving workouts, this will be non-null.
     */
    void onShoeWorkoutsRetrieved(AtlasShoe shoe, List<AtlasShoeWorkout> workouts, Exception exception);

}
