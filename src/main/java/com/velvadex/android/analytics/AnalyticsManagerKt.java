package com.velvadex.android.analytics;

/**
 * Holds the constant keys and event names used for analytics logging; it has no fields or methods
 * apart from these constants.
 */
public final class AnalyticsManagerKt {
    /**
     * Main Event Log Key
     */
    private static final String ACTION_EVENT = "action_event";
    /**
     * Main user property log Key
     */
    private static final String USER_PROPERTIES = "user_properties";
    /**
     * User Properties Update Key
     */
    private static final String USER_PROPERTIES_UPDATE = "User Properties Update";
    /**
     * Location Manager Events
     */
    private static final String LOCATION_MANAGER_HEALTH_CHECK = "location_manager_health_check";
    private static final String LOCATION_MANAGER_GPS_RESET = "location_manager_gps_reset";
    /**
     * Authentication Result Log Event
     */
    private static final String AUTHENTICATION_RESULT = "authentication_result";
    /**
     * Pending Workout Processor Result Log Event
     */
    private static final String PENDING_WORKOUT_PROCESSOR_RESULT = "pending_workout_processor_result";
    /**
     * Auth Result Reason Key
     */
    private static final String REASON = "reason";
    /**
     * The text "null" is kept as its own constant, separate from a Java null value.
     */
    private static final String NULL = "null";

    /**
     * User Type Log Key
     */
    private static final String USER_TYPE = "user_type";

    private static final String ATLAS_BATTERY_STAT = "atlas_battery_stat";

}
