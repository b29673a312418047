package com.ua.qualevel.core.workout;

/**
 *
 * This is used in resolving the workout state of Atlas.
 *
 */
public enum AtlasWorkoutState {

    /**
     * No workout is in progress on the device.
     */
    INACTIVE,

    /**
     * A workout is in progress and accumulating data.
     */
    ACTIVE,

    /**
     * A workout is in progress, and the Atlas user is in the middle of a jump test
     */
    JUMPTEST,

    UNKNOWN

}
