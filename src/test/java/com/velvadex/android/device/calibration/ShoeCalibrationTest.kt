package com.velvadex.android.device.calibration

import android.bluetooth.BluetoothAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.ua.dalnelia.ble.BleDevice
import com.ua.qualevel.control.shoehome.AtlasShoeData
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout
import com.ua.qualevel.ui.calibration.AtlasCalibrationPayload
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.config.ApplicationLifecycle
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.device.settings.ShoeDetailActivity
import com.velvadex.stubs.server.LocalApiServer
import io.uacf.identity.sdk.UacfIdentitySdkManager
import javax.inject.Provider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * connected and the flow stops at its first step. A retired shoe is deleted with its user gear on
 * the server.
 */
@RunWith(RobolectricTestRunner::class)
class ShoeCalibrationTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var server: LocalApiServer
    private var signedIn = false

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
    fun stop() {
        if (signedIn) UacfIdentitySdkManager.getUserSessionIdentitySdk().logout()
        server.close()
    }

    private fun put(path: String, json: String) {
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + path)
            .put(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /** The member signs in once a host has set up the identity SDK, as on the sign-in screen. */
    private fun signedIn() {
        val user = """{"id":"42","first_name":"Ada","_links":{"self":[{"href":"/v7.2/user/42/","id":"42"}]}}"""
        app.getSharedPreferences("uasdk_user", Context.MODE_PRIVATE).edit().putString("current_user", user).commit()
        put("v7.2/user/42/", user)
        Robolectric.buildActivity(HostActivity::class.java, Intent(app, HostActivity::class.java)).setup()
        put("users/search", """[{"userId":42,"domain":"MMF","accountLinks":[],"socialMediaLinks":[],
            "profile":{"userId":42},"profileEmails":{"emails":[{"email":"ada@example.com","primary":true}]}}]""")
        UacfIdentitySdkManager.getUserSessionIdentitySdk().loginWithAppCredentials("ada@example.com", "pw")
        signedIn = true
    }

    private fun detailOf(firmware: String, retired: Boolean = false): ShoeDetailActivity {
        val address = "00:11:22:33:44:55"
        val shoe = AtlasShoeData().apply {
            device = BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), address, "UA FP 2X", 2)
            deviceAddress = address
            humanReadableModelName = "HOVR"
            firmwareVersion = firmware
            isRetired = retired
            userGearId = "7"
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
    fun steppingDownToTheLowestFactorMovesTheBarToItsStart() {
        val address = "00:11:22:33:44:55"
        val shoe = AtlasShoeData().apply {
            device = BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), address, "UA FP 2X", 2)
            deviceAddress = address
        }
        val intent = Intent(app, ShoeCalibrationActivity::class.java)
            .putExtra(ShoeCalibrationActivity.ATLAS_SHOE, shoe).putExtra(ShoeCalibrationActivity.USER_UNITS, true)
        val calibration = Robolectric.buildActivity(ShoeCalibrationActivity::class.java, intent).setup().get()
        // What the workout step leaves for the tool once a run at factor 1.0 is picked.
        val model = ViewModelProvider(calibration)[ShoeCalibrationViewModel::class.java]
        model.selectedAtlasShoeWorkout = AtlasShoeWorkout("1", "1", "Run", 0L, 1800L, 5000.0, 160, 1.0)
        model.calibrationPayload = AtlasCalibrationPayload(75, 100, 125, 0.25, 100.0, 5000.0, true)
        (calibration.supportFragmentManager.findFragmentById(R.id.calibration_nav_fragment) as NavHostFragment)
            .navController.navigate(R.id.atlasCalibrationToolFragment)
        shadowOf(Looper.getMainLooper()).idle()

        repeat(100) { calibration.findViewById<View>(R.id.atlas_calibration_tool_minus_adjuster).performClick() }

        assertEquals("75.00", calibration.findViewById<TextView>(R.id.atlas_calibration_tool_factor_value).text.toString())
        assertEquals(0, calibration.findViewById<SeekBar>(R.id.atlas_calibration_seek_bar).progress)
    }

    @Test
    fun firmwareOlderThanOneTwoThreeOffersNoCalibration() {
        val detail = detailOf("1.2.2")
        assertEquals(View.GONE, detail.findViewById<View>(R.id.atlas_detail_calibration_view).visibility)
    }

    /** Deletes the retired shoe from its detail screen, confirming the prompt, and waits for the answer. */
    private fun deleteFrom(detail: ShoeDetailActivity) {
        detail.findViewById<View>(R.id.atlas_detail_delete_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val deadline = System.currentTimeMillis() + 20_000
        while (!detail.isFinishing && System.currentTimeMillis() < deadline &&
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)
                ?.text?.toString() != detail.getString(R.string.atlas_shoe_deletion_error_dialog_label)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun deletingARetiredShoeRemovesItsGearFromTheServerAndClosesTheDetail() {
        signedIn()
        put("v7.1/usergear/7/", """{"name":"HOVR","_links":{"self":[{"href":"/v7.1/usergear/7/","id":"7"}]}}""")
        val detail = detailOf("1.3.0", retired = true)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.atlas_detail_calibration_view).visibility)

        deleteFrom(detail)

        assertTrue(detail.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v7.1/usergear/7/").build()).execute()
            .use { assertEquals(404, it.code) }
    }

    @Test
    fun aDeleteTheServerRefusesKeepsTheDetailOpen() {
        signedIn()
        val detail = detailOf("1.3.0", retired = true)

        deleteFrom(detail)

        assertFalse(detail.isFinishing)
        assertEquals(detail.getString(R.string.atlas_shoe_deletion_error_dialog_label),
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }
}
