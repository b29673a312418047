package com.ua.qualevel.core.workout;

/**
 * Unit the device uses when gathering workout data.
 */
public enum AtlasWorkoutUnit {

    /**
     * A workout to be reported in miles
     */
    MILE,

    /**
     * A workout to be reported in kilometers
     */
    KILOMETER
}
