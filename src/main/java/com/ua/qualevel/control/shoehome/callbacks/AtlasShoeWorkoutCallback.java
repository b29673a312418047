package com.ua.qualevel.control.shoehome.callbacks;

import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;

import java.util.List;

/**
 * Results of a shoe's stats and workout syncs; the exception is null on success.
 */
public interface AtlasShoeWorkoutCallback {

    void onShoeStatsRetrieved(AtlasShoeData shoe, Exception exception);

    void onShoeWorkoutsRetrieved(AtlasShoeData shoe, List<AtlasShoeWorkout> workouts, Exception exception);

}
