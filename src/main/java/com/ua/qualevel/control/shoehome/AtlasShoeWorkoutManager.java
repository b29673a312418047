package com.ua.qualevel.control.shoehome;

/**
 * <p>
 *     AtlasShoeWorkoutManager provides a consistent interface to sync the workouts and stats for an
 *     {@link AtlasShoe}.
 * </p>
 */
public interface AtlasShoeWorkoutManager {

    /**
     * Syncs the workouts for the provided {@link AtlasShoe} and sets the
     * {@link AtlasShoe#isSyncing()} flag to true until it returns back a valid response.
     *
     * When the calls are completed it calls {@link AtlasShoeWorkoutCallback#onShoeWorkoutsRetrieved(AtlasShoe, java.util.List, Exception)} and
     * then {@link AtlasShoeWorkoutCallback#onShoeStatsRetrieved(AtlasShoe, Exception)}.  If there is an exception in the workouts retrieval, there will be
     * no stats retrieved afterwards.  Also sets the {@link AtlasShoe#isSyncing()} flag to false at the end of the calls.
     *
     * @param shoe The {@link AtlasShoe} to sync workouts for
     * @param isManualSync Whether the sync was started manually
     */
    void syncWorkoutsForAtlasShoe(AtlasShoe shoe, boolean isManualSync);

    /**
     * Removes a sync runnable from a handler if connect or auto-sync failed to connect.
     */
    void cancelWorkoutSyncTask();

    /**
     * Registers a {@link AtlasShoeWorkoutCallback}
     *
     * @param callback the {@link AtlasShoeWorkoutCallback} to register
     */
    void registerAtlasShoeWorkoutCallbacks(AtlasShoeWorkoutCallback callback);

    /**
     * Unregisters a {@link AtlasShoeWorkoutCallback}
     *
     * @param callback the {@link AtlasShoeWorkoutCallback} to unregister
     */
    void unregisterAtlasShoeWorkoutCallbacks(AtlasShoeWorkoutCallback callback);

    /**
     * Syncs the stats for the provided {@link AtlasShoe}
     *
     * NOTE: this should be similar to calling {@link #syncWorkoutsForAtlasShoe(AtlasShoe, boolean)} where you
     * set the {@link AtlasShoe#isSyncing()} flag to true and are expected to implement
     * the {@link AtlasShoeWorkoutCallback#onShoeStatsRetrieved(AtlasShoe, Exception)} at minimum
     * and then {@link AtlasShoeWorkoutCallback#onShoeWorkoutsRetrieved(AtlasShoe, java.util.List, Exception)} if necessary
     *
     * @param shoe the {@link AtlasShoe} to sync stats for
     */
    void syncStatsForAtlasShoe(AtlasShoe shoe);

}
