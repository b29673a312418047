package com.velvadex.android.record

import android.content.Context
import android.content.DialogInterface
import android.os.PowerManager
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.velvadex.android.R
import com.velvadex.android.common.PackageFeatures
import com.velvadex.android.dataconsumer.consumers.RecordEmitter
import com.velvadex.android.record.prefs.RecordSettingsStorage
import com.velvadex.core.coroutines.DispatcherProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GpsStatusControllerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val emitter = RecordEmitter(DispatcherProvider())

    @Test
    fun powerSaveModeIsPromptedBeforeStartingAndNotNowStartsTheRecording() {
        shadowOf(context.getSystemService(Context.POWER_SERVICE) as PowerManager).setIsPowerSaveMode(true)
        val manager = newRecordProcess(context, RecordSettingsStorage(context, emitter), emitter)
        val controller = GpsStatusController().apply {
            this.context = ContextThemeWrapper(this@GpsStatusControllerTest.context, androidx.appcompat.R.style.Theme_AppCompat_Light)
            recordEmitter = emitter
            packageFeatures = PackageFeatures(this@GpsStatusControllerTest.context)
            recordManager = manager
            dispatcherProvider = DispatcherProvider()
        }
        controller.register()
        idle(0)

        manager.startRecording()
        var waited = 0
        while (ShadowDialog.getLatestDialog()?.isShowing != true && waited++ < 100) {
            Thread.sleep(20)
            idle(0)
        }
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        assertEquals(context.getString(R.string.batterySettingsTitle), shadowOf(prompt).title.toString())
        assertFalse(manager.recordTimer.isRecordingWorkout())

        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle(0)
        assertTrue(manager.recordTimer.isRecordingWorkout())
        controller.unregister()
    }
}
