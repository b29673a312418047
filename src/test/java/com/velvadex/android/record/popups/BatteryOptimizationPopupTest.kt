package com.velvadex.android.record.popups

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.os.PowerManager
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.common.SystemSettings
import com.velvadex.android.common.battery.BatteryOptimizationFragment
import com.velvadex.android.common.battery.BatteryOptimizationManager
import com.velvadex.android.config.BaseApplication
import com.velvadex.core.coroutines.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The battery optimization popup: shown while the app is still battery-optimized and the user has
 * not seen the prompt; launching it opens the prompt screen and it does not come back.
 */
@RunWith(RobolectricTestRunner::class)
class BatteryOptimizationPopupTest {

    private val dispatchers = object : DispatcherProvider() {
        override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
    }
    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    private fun popup(host: HostActivity): BatteryOptimizationPopup {
        val settings = PopupSettings_Factory.create({ app }, { dispatchers }, { PopupDataEmitter(dispatchers) }).get()
        val systemSettings = SystemSettings(
            app,
            app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager,
            app.getSystemService(Context.POWER_SERVICE) as PowerManager,
            app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        )
        val manager = BatteryOptimizationManager(app, systemSettings, settings, dispatchers)
        shadowOf(app.packageManager).addResolveInfoForIntent(
            manager.buildBatteryOptimizationIntent(),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "BatteryOptimization" } }
        )
        return BatteryOptimizationPopup_Factory.create({ settings }, { host }, { manager }).get()
    }

    private fun host(): HostActivity =
        Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup().get()

    @Test
    fun optimizedAppIsPromptedOnce() {
        val host = host()
        val popup = popup(host)
        assertTrue(popup.shouldShow())

        popup.launchPopup()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(host.supportFragmentManager.fragments.any { it is BatteryOptimizationFragment })
        assertFalse(popup.shouldShow())
    }

    @Test
    fun appAlreadyExemptIsNotPrompted() {
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager)
            .setIgnoringBatteryOptimizations(app.packageName, true)
        assertFalse(popup(host()).shouldShow())
    }
}
