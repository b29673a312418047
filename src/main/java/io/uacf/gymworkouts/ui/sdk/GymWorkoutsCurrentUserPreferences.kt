package io.uacf.gymworkouts.ui.sdk

import io.uacf.fitnesssession.internal.constants.UacfFitnessSessionPrivacyPolicy
import io.uacf.gymworkouts.ui.internal.util.MeasurementSystem

/**
 * The app's side of the signed-in user's display preferences, handed to the SDK in its init
 * params; the SDK's formatters read them.
 */
interface GymWorkoutsCurrentUserPreferences {
    fun getDisplayMeasurementSystem(): MeasurementSystem
    fun isUsingJoules(): Boolean
    fun getDefaultSessionPrivacy(): UacfFitnessSessionPrivacyPolicy
    fun getUserWeight(): Double
}
