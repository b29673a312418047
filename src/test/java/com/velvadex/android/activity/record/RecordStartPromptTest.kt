package com.velvadex.android.activity.record

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.PowerManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.premium.PremiumNagManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The record screen as the app opens it shows the start checks' prompt: with power save mode on
 * (it spoils the GPS track), start asks to open the battery settings instead of recording.
 */
@RunWith(RobolectricTestRunner::class)
class RecordStartPromptTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Opens the record screen through the host, with power save mode on, and taps start. */
    private fun startInPowerSaveMode(): Pair<HostActivity, AlertDialog> {
        shadowOf(app.getSystemService(Context.POWER_SERVICE) as PowerManager).setIsPowerSaveMode(true)
        // The member has turned the premium nag off: no popup takes the record screen's place.
        PremiumNagManager(app).disableNag()
        val intent = Intent(app, HostActivity::class.java)
            .putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, RecordFragment::class.java.name)
            .putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, RecordFragment.createArgs())
            .putExtra(HostActivity.EXTRA_HOST_AS_ROOT, true)
        val host = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        val screen = host.contentFragment as RecordFragment

        screen.requireView().findViewById<View>(R.id.record_start_button).performClick()
        val deadline = System.currentTimeMillis() + 20_000
        while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        assertEquals(app.getString(R.string.batterySettingsTitle), shadowOf(prompt).title.toString())
        assertFalse(screen.recordTimer.isRecordingWorkout)
        return host to prompt
    }

    @Test
    fun powerSaveModeIsPromptedOnTheRecordScreenAndNotNowRecords() {
        val (host, prompt) = startInPowerSaveMode()

        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((host.contentFragment as RecordFragment).recordTimer.isRecordingWorkout)
    }

    @Test
    fun settingsOpensThePowerUsageScreenWhereNoBatterySaverScreenIsAndDoesNotRecord() {
        val (host, prompt) = startInPowerSaveMode()

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No app here answers the battery saver settings, so the power usage screen is opened.
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, shadowOf(host).nextStartedActivityForResult.intent.action)
        assertFalse((host.contentFragment as RecordFragment).recordTimer.isRecordingWorkout)
    }
}
