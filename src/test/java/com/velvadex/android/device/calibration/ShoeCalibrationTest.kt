package com.velvadex.android.device.calibration

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ua.dalnelia.ble.BleDevice
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.velvadex.android.R
import com.velvadex.android.config.ApplicationLifecycle
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.device.settings.ShoeDetailActivity
import com.velvadex.stubs.server.LocalApiServer
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A shoe's detail screen, opened as the shoe home opens it once the app has started, shows the
 * shoe's calibration and opens the calibration flow; the device is a stand-in, so the shoe is not
 * connected and the flow stops at its first step.
 */
@RunWith(RobolectricTestRunner::class)
class ShoeCalibrationTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var server: LocalApiServer

    @Before
    fun start() {
        server = LocalApiServer.start()
        // What the app runs on its first foreground: it hands the shoe screens their managers.
        @Suppress("UNCHECKED_CAST")
        val lifecycle = app.generatedComponent().javaClass.getDeclaredField("applicationLifecycleProvider")
            .apply { isAccessible = true }.get(app.generatedComponent()) as Provider<ApplicationLifecycle>
        lifecycle.get().runAppStartUpProcess()
    }

    @After
    fun stop() = server.close()

    private fun detailOf(firmware: String): ShoeDetailActivity {
        val address = "00:11:22:33:44:55"
        val shoe = AtlasShoeData().apply {
            device = BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), address, "UA FP 2X", 2)
            deviceAddress = address
            humanReadableModelName = "HOVR"
            firmwareVersion = firmware
        }
        // As the shoe home's settings button starts it.
        val intent = Intent(app, ShoeDetailActivity::class.java)
            .putExtra("atlasShoeData", shoe).putExtra("entryPoint", "shoe_home").putExtra("userUnits", true)
        return Robolectric.buildActivity(ShoeDetailActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theDetailShowsTheFactorAndCalibratingANotConnectedShoeStopsAtTheFirstStep() {
        val detail = detailOf("1.3.0")
        val row = detail.findViewById<View>(R.id.atlas_detail_calibration_view)
        assertEquals(View.VISIBLE, row.visibility)
        // A shoe the device SDK does not remember has the default factor, 1.0.
        assertEquals(detail.getString(R.string.atlas_detail_calibration_percent_label, "100.00"),
            detail.findViewById<TextView>(R.id.atlas_detail_calibration_value).text.toString())

        row.performClick()
        val started = shadowOf(detail).nextStartedActivity
        assertEquals(ShoeCalibrationActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra(ShoeCalibrationActivity.USER_UNITS, false))

        val calibration = Robolectric.buildActivity(ShoeCalibrationActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        calibration.findViewById<View>(R.id.shoe_calibration_basic_confirm_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        assertEquals(calibration.getString(R.string.atlas_detail_calibration_shoe_not_connected_alert_title),
            alert.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(calibration.isFinishing)
    }

    @Test
    fun firmwareOlderThanOneTwoThreeOffersNoCalibration() {
        val detail = detailOf("1.2.2")
        assertEquals(View.GONE, detail.findViewById<View>(R.id.atlas_detail_calibration_view).visibility)
    }
}
