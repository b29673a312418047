package com.ua.belrefen.common

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.ua.dalnelia.ble.BleDevice
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AtlasV2XDeviceFilterTest {

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf((context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
    }

    /** A flags block, then the manufacturer block: company, data version, model, color, size, test mode, device status. */
    private fun advert(status: Int) = byteArrayOf(
        0x02, 0x01, 0x06,
        0x0C, 0xFF.toByte(), 0x4B, 0x05, 0x02, 0x04, 0xC6.toByte(), 0x2D, 0x2F, 0x01, 20, 0, status.toByte()
    )

    private fun device(name: String, record: ByteArray?) =
        BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"), "00:11:22:33:44:55", name, 2)
            .apply { scanRecord = record }

    @Test
    fun aV2xAdvertInNormalModeIsAcceptedAndAnotherDeviceIsNot() {
        val filter = AtlasV2XDeviceFilter()

        assertTrue(filter.isMatch(device("UA FP 2X", advert(0x11))))
        assertFalse(filter.isMatch(device("HRM Pro", advert(0x11))))
        assertFalse(filter.isMatch(null))
    }

    @Test
    fun factoryModeUnknownModeAndMissingDataAreRejectedUnlessValidationIsOff() {
        val filter = AtlasV2XDeviceFilter()

        assertFalse(filter.isMatch(device("UA FP 2X", advert(0x00))))
        assertFalse(filter.isMatch(device("UA FP 2X", advert(0x0E))))
        assertFalse(filter.isMatch(device("UA FP 2X", null)))
        assertFalse(filter.isMatch(device("UA FP 2X", advert(0x11).copyOf(10))))
        assertTrue(AtlasV2XDeviceFilter(false).isMatch(device("UA FP 2X", advert(0x00))))
    }

    @Test
    fun theBootloaderIsAcceptedWithoutAnAdvert() {
        assertTrue(AtlasV2XDeviceFilter().isMatch(device("EM9304 Bootloader", null)))
    }
}
