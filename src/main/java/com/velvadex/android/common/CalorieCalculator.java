package com.velvadex.android.common;

import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.uacf.algorithms.sdk.UacfAlgorithmsSdk;

/**
 * Estimates the calories of a workout from the activity type's METs, the current user's weight
 * and the workout's duration. Returns null when one of them is unknown, so callers leave the
 * calorie field empty.
 */
@Singleton
public class CalorieCalculator {

    private final UserManager userManager;
    private final UacfAlgorithmsSdk algorithmsSdk;
    private final RolloutManager rolloutManager;

    @Inject
    public CalorieCalculator(UserManager userManager, UacfAlgorithmsSdk algorithmsSdk, RolloutManager rolloutManager) {
        this.userManager = userManager;
        this.algorithmsSdk = algorithmsSdk;
        this.rolloutManager = rolloutManager;
    }

    /**
     * Calories for a workout of the given activity type lasting timeTakenSeconds; the distance does
     * not enter the METs rule. Rounded to the nearest whole calorie.
     */
    public Integer calculateCalories(Double distanceMeters, Integer timeTakenSeconds, ActivityType activityType) {
        if (timeTakenSeconds == null || activityType == null) {
            return null;
        }
        Double mets = activityType.getMets();
        User user = userManager.getCurrentUser();
        Double weight = user == null ? null : user.getWeight();
        if (mets == null || mets <= 0 || weight == null || weight <= 0) {
            return null;
        }
        return (int) Math.round(algorithmsSdk.calculateCalories(mets, weight, timeTakenSeconds));
    }
}
