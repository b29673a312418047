package com.ua.qualevel.control.shoehome.contracts;

import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeWorkoutCallback;

/**
 * <p>
 *     AtlasShoeWorkoutManager provides a consistent interface to sync the workouts and stats for an
 *     {@link AtlasShoeData}.
 * </p>
 */
public interface AtlasShoeWorkoutManager {

    /**
     * Syncs the workouts for the provided shoe and sets its workout sync flag until it returns a
     * response; the registered {@link AtlasShoeWorkoutCallback}s hear the workouts retrieved.
     *
     * @param atlasShoe The shoe to sync workouts for
     * @param checkForNewWorkouts Whether to ask the shoe for workouts not yet downloaded
     */
    void syncWorkoutsForAtlasShoe(AtlasShoeData atlasShoe, boolean checkForNewWorkouts);

    /**
     * Removes a pending workout sync of the shoe with this address.
     */
    void cancelWorkoutSyncTask(String address);

    /**
     * Removes a pending stats sync of the shoe with this address.
     */
    void cancelShoeStatSyncTask(String address);

    /**
     * Registers a {@link AtlasShoeWorkoutCallback} under an id (one callback per id).
     */
    void registerAtlasShoeWorkoutCallback(String id, AtlasShoeWorkoutCallback callback);

    /**
     * Unregisters the {@link AtlasShoeWorkoutCallback} registered under this id.
     */
    void unregisterAtlasShoeWorkoutCallback(String id);

    /**
     * Syncs the stats for the provided shoe; the registered callbacks hear
     * {@link AtlasShoeWorkoutCallback#onShoeStatsRetrieved(AtlasShoeData, Exception)}.
     */
    void syncStatsForAtlasShoe(AtlasShoeData atlasShoe);

}
