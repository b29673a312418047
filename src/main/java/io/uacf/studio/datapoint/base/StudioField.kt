/*
 * Defines the fields that studio data points carry, each with an id, a readable name, a value type
 * and a unit. forId finds a field by exact id match, scanning constants in declaration order and
 * returning null when none match. Ids are all distinct, including near pairs such as status and
 * _status, so at most one constant can match.
 */
package io.uacf.studio.datapoint.base

import io.uacf.datapoint.base.generated.FieldUnit

/**
 * id is the key forId compares. fieldName is display text and plays no part in lookup.
 */
enum class StudioField(val id: String, val fieldName: String, val type: StudioFieldType, val unit: FieldUnit) {

    INTENSITY("intensity", "Intensity", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    POWER("power", "Power", StudioFieldType.INT32, FieldUnit.WATT),
    CADENCE("cadence", "Cadence", StudioFieldType.FLOAT32, FieldUnit.RPM),
    STATUS("status", "Status", StudioFieldType.STRING, FieldUnit.DIMENSIONLESS),
    /**
     * This id is mixed case, and String equality is case-sensitive, so forId("autopause") returns
     * null while forId("AutoPause") returns this constant.
     */
    AUTO_PAUSE_DISTANCE("AutoPause", "Auto Pause Distance", StudioFieldType.FLOAT32, FieldUnit.METER),
    DEVICE_ADDRESS("address", "Device Address", StudioFieldType.STRING, FieldUnit.DIMENSIONLESS),
    CONNECTION_STATUS("connection-status", "Connection Status", StudioFieldType.INT32, FieldUnit.DIMENSIONLESS),
    /**
     * START_TIME and END_TIME are TIME values in milliseconds.
     */
    START_TIME("start", "Start Time", StudioFieldType.TIME, FieldUnit.MILLISECOND),
    END_TIME("end", "End Time", StudioFieldType.TIME, FieldUnit.MILLISECOND),

    /**
     * These ids begin with an underscore, as do the axis ids and ATLAS_ADDRESS and ATLAS_STATUS.
     * Callers must include it: forId("_fixed") finds GPS_FIXED, but forId("fixed") returns null.
     */
    GPS_ENABLED("_enabled", "GPS Enabled", StudioFieldType.BOOL, FieldUnit.DIMENSIONLESS),
    GPS_FIXED("_fixed", "GPS Fixed", StudioFieldType.BOOL, FieldUnit.DIMENSIONLESS),
    /**
     * Although it holds a duration in milliseconds, it is typed FLOAT32 rather than TIME.
     */
    GPS_FIXED_DURATION("_fix_duration", "GPS Fix Duration", StudioFieldType.FLOAT32, FieldUnit.MILLISECOND),

    /**
     * The three axis values are FLOAT32 and carry no unit.
     */
    X_AXIS("_x", "Acceleration minus Gx on the x-axis",StudioFieldType.FLOAT32, FieldUnit.DIMENSIONLESS),
    Y_AXIS("_y", "Acceleration minus Gy on the y-axis", StudioFieldType.FLOAT32, FieldUnit.DIMENSIONLESS),
    Z_AXIS("_z", "Acceleration minus Gz on the z-axis", StudioFieldType.FLOAT32, FieldUnit.DIMENSIONLESS),
    BEARING("bearing", "GPS Bearing", StudioFieldType.FLOAT32, FieldUnit.DIMENSIONLESS),

    ACTIVITY_TYPE_KEY("activity-type-key", "Activity Type key coming from Atlas", StudioFieldType.STRING, FieldUnit.DIMENSIONLESS),
    ATLAS_TOTAL_STRIDES("total-strides","Atlas total strides", StudioFieldType.FLOAT32, FieldUnit.COUNT),

    /**
     * ATLAS_ADDRESS differs from DEVICE_ADDRESS only by the leading underscore in its id, as
     * ATLAS_STATUS does from STATUS. These two also differ in type: STATUS is STRING and
     * ATLAS_STATUS is INT32.
     */
    ATLAS_ADDRESS("_address", "Atlas Address", StudioFieldType.STRING, FieldUnit.DIMENSIONLESS),
    ATLAS_STATUS("_status", "Atlas Status", StudioFieldType.INT32, FieldUnit.DIMENSIONLESS),
    /**
     * The five disconnection counters are INT32 counts with snake_case ids, unlike the hyphenated
     * ids used elsewhere.
     */
    OUT_OF_RANGE_DISCONNECTIONS("out_of_range_disconnections", "Atlas out of range disconnect count", StudioFieldType.INT32, FieldUnit.COUNT),
    DEVICE_ASLEEP_DISCONNECTIONS("device_asleep_disconnections", "Atlas device asleep disconnection", StudioFieldType.INT32, FieldUnit.COUNT),
    CONNECTION_ATTEMPT_FAILURE_DISCONNECTIONS("connection_attempt_failure_disconnections", "Atlas connection attempt failure count", StudioFieldType.INT32, FieldUnit.COUNT),
    UNKNOWN_REASON_DISCONNECTIONS("unknown_reason_disconnections", "Atlas unknown disconnect reason count", StudioFieldType.INT32, FieldUnit.COUNT),
    CONNECTION_LIMIT_DISCONNECTIONS("connection_limit_disconnections", "Atlas connection limit disconnection count", StudioFieldType.INT32, FieldUnit.COUNT),

    /**
     * The cadence and speed values from here on are FLOAT64 and dimensionless, unlike CADENCE
     * above, which is FLOAT32 in RPM.
     */
    TIME_DELTA("time-delta", "Time Delta For Form Coaching States", StudioFieldType.TIME, FieldUnit.MILLISECOND),
    MIN_CADENCE("min-cadence","Minimum Cadence For Target Range", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    MAX_CADENCE("max-cadence","Maximum Cadence For Target Range", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    TARGET_CADENCE("target-cadence","Target Cadence For Target Range", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    /**
     * Holds text rather than a number, so it is typed STRING.
     */
    CADENCE_SUMMARY("cadence-summary","Cadence Summary For Target Range And Current Median Cadence", StudioFieldType.STRING, FieldUnit.DIMENSIONLESS),
    CURRENT_STATE("current-state", "Current Form Coaching State", StudioFieldType.STRING, FieldUnit.DIMENSIONLESS),
    TOTAL_TIME_FOR_STATE("total-time-for-state", "Total Time Spent In Current Form Coaching State", StudioFieldType.TIME, FieldUnit.MILLISECOND),
    PREVIOUS_STATE("previous-state", "Previous Form Coaching State", StudioFieldType.STRING, FieldUnit.DIMENSIONLESS),
    GAIT_COACHING_MESSAGE_ID("message-id", "Form Coaching Message Id", StudioFieldType.STRING, FieldUnit.DIMENSIONLESS),
    /**
     * Unlike GAIT_COACHING_MESSAGE_ID, which is a STRING, this one is INT32.
     */
    GAIT_COACHING_MESSAGE_RESOURCE_ID("message-resource-id", "Form Coaching Message Resource Id", StudioFieldType.INT32, FieldUnit.DIMENSIONLESS),
    COACHING_TIME_ELIGIBLE("coaching-time-eligible", "Form Coaching Eligibility Status", StudioFieldType.BOOL, FieldUnit.DIMENSIONLESS),
    CADENCE_BUFFER_FULL("cadence-buffer-full", "Form Coaching Buffer Filled Status", StudioFieldType.BOOL, FieldUnit.DIMENSIONLESS),
    MEDIAN_SPEED("median-speed", "Median Speed For Form Coaching", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    MEDIAN_CADENCE("median-cadence", "Median Cadence For Form Coaching", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    DISPLAY_SPEED("display-speed", "Median Speed For Display", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    DISPLAY_CADENCE("display-cadence", "Median Cadence For Display", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    DISPLAY_STRIDE_LENGTH("display-stride-length", "Median Stride Length For Display", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    CADENCE_DELTA("cadence-delta", "Cadence Delta For Form Coaching", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),
    CURRENT_OUT_OF_RANGE_COUNT("current-out-of-range-count", "Current Number of Times Out Of Range For Form Coaching", StudioFieldType.INT32, FieldUnit.COUNT),

    /**
     * Stored as a dimensionless FLOAT64.
     */
    PERCENT_IN_RANGE("percent-in-range", "Percent of workout in Range", StudioFieldType.FLOAT64, FieldUnit.DIMENSIONLESS),

    /**
     * This and the workout times below are TIME values in milliseconds.
     */
    STALE_TIME_DELTA("stale-time-delta", "Stale Time Delta", StudioFieldType.TIME, FieldUnit.MILLISECOND),
    WORKOUT_START_TIME("workout-start-time", "Workout Start Time", StudioFieldType.TIME, FieldUnit.MILLISECOND),
    WORKOUT_TOTAL_TIME("workout-total-time", "Workout Total Time", StudioFieldType.TIME, FieldUnit.MILLISECOND),
    WORKOUT_PAUSED_TIME("workout-paused-time", "Workout Paused Time", StudioFieldType.TIME, FieldUnit.MILLISECOND),
    /**
     * The semicolon is required because the companion object follows the constant list.
     */
    WORKOUT_ACTIVE_TIME("workout-active-time", "Workout Active Time", StudioFieldType.TIME, FieldUnit.MILLISECOND);

    companion object {
        /**
         * Lets Java callers write StudioField.forId(id) without going through Companion.
         */
        @JvmStatic
        fun forId(id: String): StudioField? {
            // forEach is inline, so the return inside it leaves forId itself and stops the scan at
            // the first match.
            values().forEach { field ->
                if (field.id == id) {
                    return field
                }
            }
            // Reached when no constant's id equals the argument, including on a mere case
            // mismatch.
            return null
        }
    }
}
