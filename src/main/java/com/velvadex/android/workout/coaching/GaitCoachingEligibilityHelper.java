/*
 * Sorts a workout's attributions into an eligibility status and maps each status to whether graphs
 * are shown. The injected WorkoutAttributionHelper makes the attribution checks. A match on the
 * first check wins over the second, and the premium flag matters only for the second. Of the four
 * statuses, only UA_PRODUCT and QUALIFIED_DEVICE_PREMIUM show graphs.
 */
package com.velvadex.android.workout.coaching;

import androidx.annotation.NonNull;

import com.velvadex.android.workout.WorkoutAttributionHelper;
import com.ua.zenvenix.workout.WorkoutAttributionRef;

import java.util.List;

import javax.inject.Inject;

public class GaitCoachingEligibilityHelper {

	@Inject
	WorkoutAttributionHelper workoutAttributionHelper;

    public enum EligibilityStatus {
        UA_PRODUCT,
        QUALIFIED_DEVICE_PREMIUM,
        QUALIFIED_DEVICE_FREE,
        NOT_ELIGIBLE
    }

	@Inject
	public GaitCoachingEligibilityHelper() {

	}

	/**
	 * @param attributions workoutAttributions
	 * @param isPremium premium status of user
	 * @return EligibilityStatus for the workout
	 */
	public EligibilityStatus getEligibilityStatusFromWorkout(@NonNull List<WorkoutAttributionRef> attributions, boolean isPremium) {
		// The list must be non-null. An empty list returns NOT_ELIGIBLE without calling the
		// attribution helper.
		if (attributions.isEmpty()) {
			return EligibilityStatus.NOT_ELIGIBLE;
		}

		boolean uaAppOrDevice = workoutAttributionHelper.isQualifiedUADevice(attributions);
		boolean isWearableOrBikeComputer = workoutAttributionHelper.isQualifiedNonUADevice(attributions);

		// Example: attributions that match both checks give UA_PRODUCT whatever isPremium is.
		// Attributions that match only the second check give QUALIFIED_DEVICE_FREE when isPremium
		// is false.
		if (uaAppOrDevice) {
			return EligibilityStatus.UA_PRODUCT;
		} else if (isWearableOrBikeComputer) {
			if (isPremium) {
				return EligibilityStatus.QUALIFIED_DEVICE_PREMIUM;
			} else {
				return EligibilityStatus.QUALIFIED_DEVICE_FREE;
			}
		}

		return EligibilityStatus.NOT_ELIGIBLE;
	}

	public boolean shouldShowGaitCoachingGraphs(GaitCoachingEligibilityHelper.EligibilityStatus eligibilityStatus) {
		switch (eligibilityStatus) {
			case UA_PRODUCT:
				return true;
			case QUALIFIED_DEVICE_PREMIUM:
				return true;
			case QUALIFIED_DEVICE_FREE:
				return false;
			case NOT_ELIGIBLE:
				return false;
		}
		return false;
	}
}
