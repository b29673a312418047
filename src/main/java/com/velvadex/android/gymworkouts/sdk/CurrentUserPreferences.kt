/*
 * Turns the current user's settings from UserManager into the types the gym workouts SDK expects.
 * Every method has a fixed fallback for when there is no current user or the value is unset.
 */
package com.velvadex.android.gymworkouts.sdk

import com.ua.zenvenix.premium.user.UserManager
import com.ua.zenvenix.privacy.Privacy

import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.gymworkouts.ui.internal.util.MeasurementSystem
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences

import javax.inject.Inject

class CurrentUserPreferences @Inject constructor() : GymWorkoutsCurrentUserPreferences {

    @Inject internal lateinit var userManager: UserManager

    override fun getDisplayMeasurementSystem(): MeasurementSystem {
        // If there is no user or no display system, this returns IMPERIAL. The when covers all
        // three source values, one to one.
        return userManager.currentUser?.displayMeasurementSystem?.let {
            when (it) {
                com.ua.zenvenix.MeasurementSystem.IMPERIAL -> MeasurementSystem.IMPERIAL
                com.ua.zenvenix.MeasurementSystem.METRIC -> MeasurementSystem.METRIC
                com.ua.zenvenix.MeasurementSystem.HYBRID -> MeasurementSystem.HYBRID
            }
        } ?: MeasurementSystem.IMPERIAL
    }

    override fun isUsingJoules(): Boolean {
        // Always false, so energy is never reported as joules.
        return false
    }

    override fun getDefaultSessionPrivacy(): UacfFitnessSessionPrivacyPolicy {
        // Falls back to PRIVATE when the user, their workout privacy or its level is null.
        return userManager.currentUser?.workoutPrivacy?.level?.let {
            when(it) {
                Privacy.Level.PUBLIC -> UacfFitnessSessionPrivacyPolicy.PUBLIC
                Privacy.Level.FRIENDS -> UacfFitnessSessionPrivacyPolicy.FRIENDS
                Privacy.Level.PRIVATE -> UacfFitnessSessionPrivacyPolicy.PRIVATE
            }
        } ?: UacfFitnessSessionPrivacyPolicy.PRIVATE
    }

    /**
     * Returns 0.0 when there is no user or the weight is null.
     */
    override fun getUserWeight() = userManager.currentUser?.weight ?: 0.0
}
