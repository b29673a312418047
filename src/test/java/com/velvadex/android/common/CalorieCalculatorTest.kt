package com.velvadex.android.common

import android.content.Context
import com.google.gson.Gson
import com.ua.zenvenix.activitytype.ActivityTypeImpl
import com.ua.zenvenix.cache.Cache
import com.ua.zenvenix.cache.CachePolicy
import com.ua.zenvenix.cache.CacheSettings
import com.ua.zenvenix.premium.user.UserManagerImpl
import com.velvadex.android.rollout.RolloutManager
import io.uacf.algorithms.sdk.UacfAlgorithmsSdk
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The calories the edit and record screens fill in: the activity's METs, the signed-in user's
 * weight and the workout's time; nothing when the weight or the METs are unknown.
 */
@RunWith(RobolectricTestRunner::class)
class CalorieCalculatorTest {

    /** The SDK's user manager reading the signed-in user that an earlier run kept. */
    private fun calculatorForUser(userJson: String): CalorieCalculator {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("calorie_test_user", Context.MODE_PRIVATE)
        prefs.edit().clear().putString("current_user", userJson).commit()
        val users = UserManagerImpl(
            CacheSettings(CachePolicy.CACHE_ELSE_NETWORK, 60_000L), Cache(), null, null,
            Executors.newSingleThreadExecutor(), prefs, null,
        ).apply { init() }
        return CalorieCalculator(users, UacfAlgorithmsSdk(), RolloutManager())
    }

    private fun activity(json: String) = Gson().fromJson(json, ActivityTypeImpl::class.java)

    @Test
    fun aHalfHourEightMetWorkoutOfASeventyKiloUserBurns294Calories() {
        val calculator = calculatorForUser("""{"id":"7","weight":70.0}""")

        assertEquals(294, calculator.calculateCalories(5000.0, 30 * 60, activity("""{"mets":8.0}""")))
    }

    @Test
    fun noCaloriesWithoutTheUsersWeightOrTheActivitysMets() {
        val withoutWeight = calculatorForUser("""{"id":"7"}""")
        assertNull(withoutWeight.calculateCalories(5000.0, 1800, activity("""{"mets":8.0}""")))

        val withWeight = calculatorForUser("""{"id":"7","weight":70.0}""")
        assertNull(withWeight.calculateCalories(5000.0, 1800, activity("""{}""")))
        assertNull(withWeight.calculateCalories(5000.0, null, activity("""{"mets":8.0}""")))
    }
}
