/*
 * Sorts a workout into a coaching eligibility tier from its device attributions and the user's
 * premium flag. It also decides whether gait coaching graphs appear, and whether coaching was
 * refused for missing height. getEligibilityStatusFromWorkout produces the EligibilityStatus that
 * shouldShowGaitCoachingGraphs reads.
 */
package com.velvadex.android.workout.coaching

import com.velvadex.android.workout.WorkoutAttributionHelper
import com.ua.zenvenix.workout.CoachingEligibility
import com.ua.zenvenix.workout.WorkoutAttributionRef
import javax.inject.Inject

class FormCoachingEligibilityHelper @Inject constructor() {

    /**
     * Set by field injection after construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var workoutAttributionHelper: WorkoutAttributionHelper

    fun getEligibilityStatusFromWorkout(attributions: List<WorkoutAttributionRef>, deviceProductName: String, isPremiumUser: Boolean): EligibilityStatus {
        // Both checks are always evaluated before deciding
        val qualifiedUADevice = workoutAttributionHelper.isQualifiedUADevice(attributions)
        val qualifiedNonUADevice = workoutAttributionHelper.isQualifiedNonUADevice(attributions, deviceProductName)
        // The first check wins, so a workout that passes both checks is UA_PRODUCT whatever the
        // premium flag says.
        return if (qualifiedUADevice) {
                EligibilityStatus.UA_PRODUCT
            } else if (qualifiedNonUADevice) {
                // The premium flag only splits workouts that passed the second check alone.
                if (isPremiumUser) {
                    EligibilityStatus.QUALIFIED_DEVICE_PREMIUM
                } else {
                    EligibilityStatus.QUALIFIED_DEVICE_FREE
                }
            } else {
                EligibilityStatus.NOT_ELIGIBLE
            }
    }


    /**
     * A null status returns false, as do QUALIFIED_DEVICE_FREE and NOT_ELIGIBLE.
     */
    fun shouldShowGaitCoachingGraphs(eligibilityStatus: EligibilityStatus?) = when (eligibilityStatus) {
        EligibilityStatus.UA_PRODUCT, EligibilityStatus.QUALIFIED_DEVICE_PREMIUM -> true
        else -> false
    }

    /**
     * Returns false when the eligibility or its reason list is null, or when the list is empty.
     */
    fun wasCoachingIneligibleForMissingHeight(eligibility: CoachingEligibility?): Boolean {
        eligibility?.ineligibilityReasons?.let {
            for (reason in it) {
                // Matches by exact, case-sensitive string equality.
                if (reason == IneligibilityReason.MISSING_HEIGHT.reason) {
                    return true
                }
            }
        }
        return false
    }

    enum class EligibilityStatus {
        UA_PRODUCT,
        QUALIFIED_DEVICE_PREMIUM,
        QUALIFIED_DEVICE_FREE,
        NOT_ELIGIBLE
    }

    /**
     * These strings are compared with the raw reason strings in CoachingEligibility, and this
     * class only reads MISSING_HEIGHT.
     */
    enum class IneligibilityReason(val reason: String) {
        NO_CADENCE_DATA("no_cadence_data"),
        AVG_SPEED_OUT_OF_RANGE("avg_speed_out_of_range"),
        TIME_AND_DISTANCE_BELOW_THRESHOLD("time_and_distance_below_threshold"),
        AVG_CADENCE_OUT_OF_RANGE("avg_cadence_out_of_range"),
        AVG_STRIDE_LENGTH_OUT_OF_RANGE("avg_stride_length_out_of_range"),
        INVALID_ACTIVITY_TYPE("invalid_activity_type"),
        INVALID_TIME_SERIES_DATA("invalid_time_series_data"),
        MISSING_HEIGHT("missing_height"),
        UNAPPROVED_DEVICE("unapproved_device"),
        INSUFFICIENT_DATA_POINTS("insufficient_data_points")
    }
}
