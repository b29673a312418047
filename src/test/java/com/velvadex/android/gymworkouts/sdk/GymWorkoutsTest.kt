package com.velvadex.android.gymworkouts.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velvadex.android.config.BaseApplication
import io.uacf.core.interfaces.UacfClientEventsCallback
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkImpl
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class GymWorkoutsTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** The host app's side: each screen is an intent for the screen's name with its extras. */
    private val hostCallback = object : UacfGymWorkoutsUiSdkCallback {
        override fun newScreenIntent(context: Context, screen: UacfGymWorkoutsUiSdkImpl.Screen, extras: Bundle) =
            Intent("gym.${screen.name}").putExtras(extras)

        override fun hasPendingPremiumRoutine(context: Context) = false
    }

    private fun gymWorkouts(userId: String) = GymWorkouts(
        app,
        object : GymWorkoutsUserProvider { override fun getCurrentUserId() = userId },
        unused<FitnessSessionServiceSdk>(),
        unused<UacfClientEventsCallback>(),
        hostCallback,
        unused<GymWorkoutsCurrentUserPreferences>(),
        object : GymWorkoutsRolloutManager {},
    )

    @Test
    fun initializedSdkOpensTheRoutineBuilder() {
        gymWorkouts("42").initializeIfNeeded()
        assertTrue(UacfGymWorkoutsUiSdkManager.isInitialized())

        GymWorkouts.getInstance().showRoutineBuilder(app)

        val started = shadowOf(app).nextStartedActivity
        assertEquals("gym.ROUTINE_DETAILS", started.action)
        // A routine details screen without a routine builds a new one.
        assertNull(started.getStringExtra(UacfGymWorkoutsUiSdkImpl.EXTRA_ROUTINE_ID))
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun initializeHandsTheScreensTheirConfigsAndTheSignedInState() {
        gymWorkouts("").initialize()
        val params = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams
        assertEquals(4, params.configs.size)
        assertEquals(false, (params.configs[UacfGymWorkoutsUiSdkImpl.Screen.ROUTINE_DETAILS] as RoutineDetailsConfig).isUserLoggedIn)
        assertTrue(params.styleProvider.textStyles.isNotEmpty())

        val details = GymWorkouts.getInstance().newRoutineDetailsIntent(app, "r1")
        assertEquals("r1", details.getStringExtra(UacfGymWorkoutsUiSdkImpl.EXTRA_ROUTINE_ID))
    }
}
