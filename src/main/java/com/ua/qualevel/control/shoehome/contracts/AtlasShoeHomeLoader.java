package com.ua.qualevel.control.shoehome.contracts;

import com.ua.qualevel.control.calibration.AtlasCalibrationManager;

/**
 * Implement to load up the controllers of shoe home
 */
public interface AtlasShoeHomeLoader {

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

    /**
     * Gets the {@link AtlasShoeHomeUserManager} for the user's settings that shoe home shows
     * (units).
     */
    AtlasShoeHomeUserManager getAtlasShoeHomeUserManager();

    /**
     * Gets the {@link AtlasShoeBadgeManager} for the shoe's badges, or null when the host has no
     * badges to show.
     */
    AtlasShoeBadgeManager getAtlasShoeBadgeManager();

}
