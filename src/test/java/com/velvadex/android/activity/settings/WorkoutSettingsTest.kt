package com.velvadex.android.activity.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.velvadex.android.R
import com.velvadex.android.activity.components.SettingItem.SettingSwitchItem
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.settings.appsettings.SettingsFragment
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.record.RecordTimer
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.stubs.server.LocalApiServer
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The workout settings as the app opens them (its settings link, as the drawer's settings item
 * opens the same screen): the auto pause that the recording's timer reads.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutSettingsTest {

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val server = LocalApiServer.start()

    @After
    fun stopServer() {
        server.close()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> component(provider: String): T {
        val component = app.generatedComponent()
        val field = component.javaClass.getDeclaredField(provider).apply { isAccessible = true }
        return (field.get(component) as Provider<T>).get()
    }

    private fun settingsFromLink(): HostActivity {
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user",
            """{"id":"42","first_name":"Ada","display_measurement_system":"METRIC",
            "_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}""").commit()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mmapps://settings")).setClass(app, HostActivity::class.java)
        return Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theKeptAutoPauseIsShownAndATapKeepsItWhereTheRecordingTimerReadsIt() {
        val storage = component<RecordSettingsStorage>("recordSettingsStorageProvider")
        val timer = component<RecordTimer>("recordTimerProvider")
        storage.isUseAutoPause = true
        val host = settingsFromLink()
        assertTrue(host.contentFragment.toString(), host.contentFragment is SettingsFragment)
        val autoPause = host.findViewById<SettingSwitchItem>(R.id.autoPause)
        assertTrue(autoPause.isChecked)

        autoPause.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(storage.isUseAutoPause)
        timer.updateAutoPause(0f)
        assertFalse(timer.isPausedByAutoPaused)

        autoPause.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        timer.updateAutoPause(0f)
        assertTrue(timer.isPausedByAutoPaused)
    }
}
