package com.velvadex.android.common.battery

import android.content.Intent
import android.provider.Settings
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The battery optimization prompt as the host shows it (the record screen's popup opens it):
 * Next asks the system to stop optimizing the app, and on coming back the prompt closes.
 */
@RunWith(RobolectricTestRunner::class)
class BatteryOptimizationFragmentTest {

    @Test
    fun nextAsksTheSystemToIgnoreOptimizationsAndTheReturnClosesThePrompt() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, BatteryOptimizationFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val controller = Robolectric.buildActivity(HostActivity::class.java, intent).setup()
        val host = controller.get()
        val prompt = host.contentFragment as BatteryOptimizationFragment

        prompt.requireView().findViewById<android.view.View>(R.id.battery_optimization_next_button)!!.performClick()

        val request = shadowOf(host).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.action)
        assertEquals("package:" + app.packageName, request.dataString)
        assertFalse(host.isFinishing)

        // Back from the system's prompt: the answer is reported and the prompt, the host's only
        // screen, closes the host.
        controller.pause().resume()
        assertTrue(host.isFinishing)
    }
}
