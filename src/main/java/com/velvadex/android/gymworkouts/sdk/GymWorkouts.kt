/*
 * Builds the init parameters for the gym workouts UI SDK and passes them to
 * UacfGymWorkoutsUiSdkManager.initializeSdk. The init parameters combine the injected
 * collaborators, the app id and default configs for four screens. initialize does this on every
 * call, while initializeIfNeeded first asks the manager whether it is already initialized.
 * getInstance returns whatever SDK instance the manager holds, so this class keeps no SDK state of
 * its own beyond its injected dependencies.
 */
package com.velvadex.android.gymworkouts.sdk

import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.di.BaseApplicationQualifier

import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.gymworkouts.ui.config.UacfStyleFactory
import io.uacf.gymworkouts.ui.config.screen.ActivitySearchConfig
import io.uacf.gymworkouts.ui.config.screen.GymWorkoutsConfig
import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig
import io.uacf.gymworkouts.ui.config.screen.VideoPlayerConfig
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdk
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkImpl
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkImpl.Screen.ACTIVITY_SELECTION
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkImpl.Screen.ROUTINE_DETAILS
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkImpl.Screen.VIDEO_PLAYER
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkInitParams
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager.initializeSdk
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager.isInitialized

import javax.inject.Inject
import javax.inject.Singleton

@Suppress("PropertyName")
@Singleton
class GymWorkouts @Inject constructor(
    @param:BaseApplicationQualifier private val applicationContext: BaseApplication,
    private val userProvider: GymWorkoutsUserProvider,
    private val fitnessSessionServiceSdk: FitnessSessionServiceSdk,
    private val analyticsBridge: UacfClientEventsCallback,
    private val uiSdkCallback: UacfGymWorkoutsUiSdkCallback,
    private val currentUserPreferences: GymWorkoutsCurrentUserPreferences,
    private val rolloutManagerBridge: GymWorkoutsRolloutManager
) {

    companion object {
        /**
         * JvmStatic lets Java callers write GymWorkouts.getInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun getInstance(): UacfGymWorkoutsUiSdk {
            return UacfGymWorkoutsUiSdkManager.getInstance()
        }
    }

    /**
     * Each call rebuilds every config and calls initializeSdk again, so callers that may run more
     * than once use initializeIfNeeded.
     */
    fun initialize() {
        val styleProvider = UacfStyleFactory.getDefaultMmfStyleProvider(applicationContext)
        val activitySearchConfig = ActivitySearchConfig.getDefaultMmfActivitySearchConfig()
        val gymWorkoutsConfig = GymWorkoutsConfig.mmfConfig
        val routineDetailsConfig = RoutineDetailsConfig.getDefaultMmfRoutineDetailsConfig().apply {
            // The logged-in flag is worked out once, here: an empty or whitespace-only user id
            // counts as logged out. It changes only if initialize runs again.
            isUserLoggedIn = userProvider.getCurrentUserId().isNotBlank()
        }
        val videoPlayerConfig = VideoPlayerConfig.mmfConfig

        // Each screen key maps to its own config class, which is why the values are typed Any?.
        val screenConfigMap: Map<UacfGymWorkoutsUiSdkImpl.Screen, Any?> = mapOf(
            ACTIVITY_SELECTION to activitySearchConfig,
            WORKOUT_TABS to gymWorkoutsConfig,
            ROUTINE_DETAILS to routineDetailsConfig,
            VIDEO_PLAYER to videoPlayerConfig,
        )

        // The arguments are positional, so their order must match the order of the init params
        // constructor.
        val initParams = UacfGymWorkoutsUiSdkInitParams(
            com.velvadex.android.auth.UacfAppId.getUacfAppId(),
            applicationContext,
            userProvider,
            fitnessSessionServiceSdk,
            analyticsBridge,
            uiSdkCallback,
            styleProvider,
            screenConfigMap,
            currentUserPreferences,
            rolloutManagerBridge,
        )

        initializeSdk(initParams)
    }

    fun initializeIfNeeded() {
        // Does nothing once the manager reports that the SDK is initialized.
        if (!isInitialized()) { initialize() }
    }
}
