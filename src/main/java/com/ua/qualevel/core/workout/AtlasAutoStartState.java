package com.ua.qualevel.core.workout;

/**
 * This is used in resolving the auto start state of Atlas. Atlas allows users to use barometric pressure to auto start an atlas workout. In order to
 * provide the information needed, Atlas needs to know its current state in this regard.
 *
 */
public enum AtlasAutoStartState {

    /**
     * Atlas is disabled. Barometric pressure auto start has been turned off in Atlas settings
     */
    DISABLED,

    /**
     * Atlas uses activity mode (speedometer) to determine start state
     */
    ACTIVITY_MODE_ENABLED,

    /**
     * Atlas uses a running step count to determine start state
     */
    RSC_MODE_ENABLED,

    /**
     * Atlas is armed for barometric pressure trigger of auto start
     */
    ARMED,

    /**
     * Atlas has started, based off of barometric pressure change.
     */
    STARTED,

    /**
     * Atlas has started the process of stopping the workout
     */
    STOP_SEQUENCE_STARTED,

    /**
     * Atlas is in unknown state regarding barometric pressure based auto start
     */
    UNKNOWN
}
