package com.ua.qualevel.control.autoDetect

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ua.dalnelia.SimpleFilter
import com.ua.dalnelia.ble.BleDevice
import com.ua.qualevel.control.scan.AtlasScanManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AtlasAutoDetectDeviceFilterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

    /** A shoe's advertisement: flags block, then the manufacturer block with an optional status byte. */
    private fun advertisement(status: Int?): ByteArray {
        val manufacturer = mutableListOf(0xFF, 0x23, 0x01, 0x02, 0xC4, 0xC6, 0x2D, 0x2F, 0x01, 19, 0x00)
        status?.let { manufacturer.add(it) }
        return bytes(0x02, 0x01, 0x06, manufacturer.size, *manufacturer.toIntArray())
    }

    private fun shoe(address: String, scanRecord: ByteArray?): BleDevice {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        return BleDevice(adapter.getRemoteDevice(address), address, "UA HOVR", 2).apply { setScanRecord(scanRecord) }
    }

    private val anyShoe = SimpleFilter()

    @Test
    fun aShoeNoUserHasSetUpIsOfferedAndItsModelIsRead() {
        val scanManager = AtlasScanManager()
        val newShoe = shoe("00:11:22:33:44:01", advertisement(status = 0x00))

        assertTrue(AtlasAutoDetectDeviceFilter(scanManager, anyShoe).isMatch(newShoe))

        val scanData = scanManager.readScanData(newShoe.scanRecord)!!
        assertEquals(3000004, scanData.model)
        assertEquals(303, scanData.color)
        assertEquals(9.5f, scanData.size)
        assertFalse(scanData.isUserConfigured)
    }

    @Test
    fun configuredRememberedOrSilentShoesAreNotOffered() {
        val filter = AtlasAutoDetectDeviceFilter(AtlasScanManager(),
            listOf(shoe("00:11:22:33:44:02", advertisement(0x00))), anyShoe)

        // set up by a user: the status byte's lowest bit
        assertFalse(filter.isMatch(shoe("00:11:22:33:44:03", advertisement(status = 0x01))))
        // already remembered
        assertFalse(filter.isMatch(shoe("00:11:22:33:44:02", advertisement(0x00))))
        // no scan record, or no manufacturer block
        assertFalse(filter.isMatch(shoe("00:11:22:33:44:04", null)))
        assertFalse(filter.isMatch(shoe("00:11:22:33:44:05", bytes(0x02, 0x01, 0x06))))
        // an advertisement without the status byte counts as not yet set up
        assertTrue(filter.isMatch(shoe("00:11:22:33:44:06", advertisement(status = null))))
        assertNull(AtlasScanManager().readScanData(null))
    }
}
