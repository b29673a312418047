package com.ua.dalnelia

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.ua.dalnelia.ble.BleDevice
import com.ua.dalnelia.ble.BleModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class DeviceManagerRememberTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun manager(): DeviceManager {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        return DeviceManager.Builder(context)
            .setExecutor(Executor { it.run() })
            .addModule(BleModule(context))
            .build()
    }

    private fun device(address: String, name: String): BleDevice {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        return BleDevice(adapter.getRemoteDevice(address), address, name, 2)
    }

    @Test
    fun aRememberedDeviceIsListedUntilItIsForgotten() {
        val deviceManager = manager()
        val hrm = device("00:11:22:33:44:66", "HRM Pro")

        assertTrue(deviceManager.rememberDevice(hrm))

        val remembered = deviceManager.rememberedDevices
        assertEquals(listOf("00:11:22:33:44:66"), remembered.map { it.address })
        assertEquals("HRM Pro", remembered.single().name)
        assertTrue(deviceManager.isRememberedDevice(hrm))

        assertTrue(deviceManager.forgetDevice(hrm))
        assertFalse(deviceManager.isRememberedDevice(hrm))
        assertTrue(deviceManager.rememberedDevices.none { it.address == "00:11:22:33:44:66" })
    }

    @Test
    fun forgettingAllDevicesEmptiesTheRememberedList() {
        val deviceManager = manager()
        assertTrue(deviceManager.rememberDevice(device("00:11:22:33:44:77", "HRM Dual")))

        assertTrue(deviceManager.forgetAllDevices())

        assertTrue(deviceManager.rememberedDevices.isEmpty())
    }

    @Test
    fun aFilterNeedingAModuleThatWasNotAddedIsRefused() {
        val deviceManager = manager()
        val needsOtherModule = object : DeviceFilter by SimpleFilter() {
            override fun getRequiredModules(): List<Class<out DeviceModule>> = listOf(OtherModule::class.java)
        }
        assertThrows(IllegalArgumentException::class.java) { deviceManager.checkRequiredModules(needsOtherModule) }
    }

    private class OtherModule : DeviceModule {
        override fun createDevice(bluetoothDevice: android.bluetooth.BluetoothDevice?, callbackExecutor: Executor?) = null
        override fun createDeviceFromIdentifier(address: String?, name: String?, majorClass: Int, callbackExecutor: Executor?) = null
        override fun initialize() {}
    }
}
