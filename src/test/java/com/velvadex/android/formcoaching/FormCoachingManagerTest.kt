package com.velvadex.android.formcoaching

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.velvadex.android.user.UserHeightWeightStorage
import com.ua.zenvenix.user.User
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Form coaching on the workout details: whether the user's body measures allow its ranges (from
 * the profile, else from what was entered on this device), and where a value sits on the gauge.
 */
@RunWith(RobolectricTestRunner::class)
class FormCoachingManagerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val storage = UserHeightWeightStorage().also { it.context = context }
    private val manager = FormCoachingManager().also {
        it.context = context
        it.resources = context.resources
        it.userHeightWeightStorage = storage
    }

    private fun user(height: Double?, weight: Double?): User =
        Proxy.newProxyInstance(User::class.java.classLoader, arrayOf(User::class.java)) { _, method, _ ->
            when (method.name) {
                "getHeight" -> height
                "getWeight" -> weight
                else -> null
            }
        } as User

    @Test
    fun measuresComeFromTheProfileElseFromWhatWasEnteredOnTheDevice() {
        assertTrue(manager.hasRequiredFormCoachingAttributes(user(1.8, 75.0)))
        assertFalse(manager.hasRequiredFormCoachingAttributes(user(null, null)))

        storage.storeHeight(1.7)
        storage.storeWeight(60.0)
        assertTrue(manager.hasRequiredFormCoachingAttributes(user(null, null)))
        assertTrue(manager.hasRequiredFormCoachingAttributes(null))
        // A profile value of zero is not replaced by the entered one.
        assertFalse(manager.hasRequiredFormCoachingAttributes(user(0.0, 75.0)))
    }

    @Test
    fun theTargetRangeFillsTheMiddleThirdOfTheGauge() {
        assertEquals(1.0 / 3, manager.calculateGaugePosition(160.0, 160.0, 180.0), 1e-9)
        assertEquals(0.5, manager.calculateGaugePosition(170.0, 160.0, 180.0), 1e-9)
        assertEquals(1.0 / 6, manager.calculateGaugePosition(150.0, 160.0, 180.0), 1e-9)
        assertEquals(0.0, manager.calculateGaugePosition(100.0, 160.0, 180.0), 1e-9)
        assertEquals(1.0, manager.calculateGaugePosition(250.0, 160.0, 180.0), 1e-9)
        assertEquals(0.5, manager.calculateGaugePosition(170.0, 180.0, 160.0), 1e-9)
    }
}
