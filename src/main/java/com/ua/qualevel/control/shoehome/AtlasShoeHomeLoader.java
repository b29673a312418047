package com.ua.qualevel.control.shoehome;

import android.support.v4.app.Fragment;

import com.ua.qualevel.control.calibration.AtlasCalibrationManager;

import java.util.List;

/**
 * Implement to load up the controllers of shoe home
 */
public interface AtlasShoeHomeLoader {


    /**
     * Gets the controllers for the bottom
     * of the shoe home.
     */
    List<Fragment> getBottomViewControllers();


    /**
     * The {@link AtlasShoeManager} for management
     * of shoe lifecycle to shoe home.
     */
    AtlasShoeManager getShoeManager();

    /**
     * Gets the {@link AtlasShoeWorkoutManager} for
     * handling shoe workouts
     */
    AtlasShoeWorkoutManager getAtlasShoeWorkoutManager();

    /**
     * Gets the {@link AtlasCalibrationManager} for syncing the Atlas AGBT
     */
    AtlasCalibrationManager getAtlasCalibrationManager();

}
