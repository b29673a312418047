package io.uacf.gymworkouts.ui.sdk

import android.content.Context
import io.uacf.core.app.UacfAppId
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider

/**
 * Everything the host app hands the SDK when it initializes it; the manager keeps it for the
 * SDK's screens and modules to read.
 */
data class UacfGymWorkoutsUiSdkInitParams(
    val appId: UacfAppId,
    val context: Context,
    val userProvider: GymWorkoutsUserProvider,
    val fitnessSessionServiceSdk: FitnessSessionServiceSdk,
    val uacfClientEventsCallback: UacfClientEventsCallback,
    val uacfGymWorkoutsUiSdkCallback: UacfGymWorkoutsUiSdkCallback,
    val styleProvider: UacfStyleProvider,
    /**
     * Each screen's config; a screen not in the map uses the SDK's default.
     */
    val configs: Map<UacfGymWorkoutsUiSdkImpl.Screen, Any?>,
    val gymWorkoutsCurrentUserPreferences: GymWorkoutsCurrentUserPreferences,
    val gymWorkoutsRolloutManager: GymWorkoutsRolloutManager,
)
