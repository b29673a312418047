package io.uacf.studio.datapoint.base

/**
 * Data types that Studio itself produces, beside the data point types: the id names the type in
 * logs and data tables ("<id>.<field id>"), and fields lists the values a point of the type holds.
 */
enum class StudioDataType(val id: String, val fields: List<StudioField>) {
    INTERVAL("interval", listOf(StudioField.START_TIME, StudioField.END_TIME)),
    INTENSITY("intensity", listOf(StudioField.INTENSITY)),
    GPS_STATUS("gps-status", listOf(StudioField.GPS_ENABLED, StudioField.GPS_FIXED, StudioField.GPS_FIXED_DURATION)),
    STUDIO_LOCATION("studio-location", listOf(StudioField.BEARING)),
    AUTO_PAUSE_DISTANCE("auto-pause-distance", listOf(StudioField.AUTO_PAUSE_DISTANCE)),
    ATLAS_MOTION_ACTIVITY("motion-activity", listOf(StudioField.ACTIVITY_TYPE_KEY)),
    ATLAS_STRIDES("atlas-strides", listOf(StudioField.ATLAS_TOTAL_STRIDES)),
    ATLAS_INFO("atlas-info", listOf(StudioField.ATLAS_ADDRESS, StudioField.ATLAS_STATUS)),
    ATLAS_DISCONNECT("atlas-disconnect", listOf(
            StudioField.OUT_OF_RANGE_DISCONNECTIONS,
            StudioField.DEVICE_ASLEEP_DISCONNECTIONS,
            StudioField.CONNECTION_ATTEMPT_FAILURE_DISCONNECTIONS,
            StudioField.UNKNOWN_REASON_DISCONNECTIONS,
            StudioField.CONNECTION_LIMIT_DISCONNECTIONS)),
    FORM_COACHING("form-coaching", listOf(
            StudioField.TIME_DELTA,
            StudioField.MIN_CADENCE,
            StudioField.MAX_CADENCE,
            StudioField.TARGET_CADENCE,
            StudioField.CADENCE_SUMMARY,
            StudioField.CURRENT_STATE,
            StudioField.TOTAL_TIME_FOR_STATE,
            StudioField.PREVIOUS_STATE,
            StudioField.GAIT_COACHING_MESSAGE_ID,
            StudioField.GAIT_COACHING_MESSAGE_RESOURCE_ID,
            StudioField.COACHING_TIME_ELIGIBLE,
            StudioField.CADENCE_BUFFER_FULL,
            StudioField.MEDIAN_SPEED,
            StudioField.MEDIAN_CADENCE,
            StudioField.DISPLAY_SPEED,
            StudioField.DISPLAY_CADENCE,
            StudioField.DISPLAY_STRIDE_LENGTH,
            StudioField.CADENCE_DELTA,
            StudioField.CURRENT_OUT_OF_RANGE_COUNT,
            StudioField.PERCENT_IN_RANGE)),
    STALE_DATA("stale-data", listOf(StudioField.STALE_TIME_DELTA)),
    WORKOUT_TIME("workout-time", listOf(StudioField.WORKOUT_START_TIME, StudioField.WORKOUT_TOTAL_TIME,
            StudioField.WORKOUT_PAUSED_TIME, StudioField.WORKOUT_ACTIVE_TIME));
}
