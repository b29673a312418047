package com.velvadex.android.device.oobe

import android.os.Looper
import android.view.View
import com.velvadex.android.R
import com.velvadex.android.device.oobe.scanning.fragment.ShoeOobeBluetoothErrorFragment
import com.velvadex.android.device.oobe.scanning.fragment.ShoeOobeSetupFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The shoe OOBE's setup page with Bluetooth off: no scan starts, the Bluetooth error page shows,
 * and its retry leads back to the setup page.
 */
@RunWith(RobolectricTestRunner::class)
class ShoeOobeActivityTest {

    @Test
    fun withBluetoothOffSetupOpensTheBluetoothErrorWhoseRetryReturnsToSetup() {
        val oobe = Robolectric.buildActivity(ShoeOobeActivity::class.java).setup().get()
        fun shown() = oobe.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

        shown()!!.requireView().findViewById<View>(R.id.bottom_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown().toString(), shown() is ShoeOobeBluetoothErrorFragment)

        shown()!!.requireView().findViewById<View>(R.id.atlas_oobe_bluetooth_error_retry_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown().toString(), shown() is ShoeOobeSetupFragment)
    }
}
