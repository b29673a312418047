/*
 * Callback given to AtlasWorkoutRecyclerAdapter to report a tapped workout;
 * AtlasCalibrationWorkoutFragment implements it to record the selection.
 */
package com.ua.qualevel.ui.calibration;

import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;

public interface AtlasWorkoutClickListener {

    void onWorkoutClick(AtlasShoeWorkout workout);
}
