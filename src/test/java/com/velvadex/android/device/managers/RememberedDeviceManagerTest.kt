package com.velvadex.android.device.managers

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.ua.dalnelia.DeviceManager
import com.ua.qualevel.common.AtlasDevice
import com.ua.zenvenix.gear.GearManager
import com.ua.zenvenix.premium.user.UserManager
import com.velvadex.android.common.SystemFeatures
import com.velvadex.android.device.atlas.AtlasV2Shoe
import com.velvadex.android.device.data.HeartRateDeviceWrapper
import com.velvadex.android.sensor.HwSensorEnum
import com.velvadex.core.coroutines.DispatcherProvider
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The devices the SDK remembers each get the wrapper of their kind. */
@RunWith(RobolectricTestRunner::class)
class RememberedDeviceManagerTest {

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            throw AssertionError("${method.name} not expected")
        } as T

    @Test
    fun aFirstGenerationShoeIsRememberedWithoutAHeartRateWrapper() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        val sdk = DeviceManager.Builder(context).build()
        val manager = RememberedDeviceManager(
            sdk,
            Provider<AtlasV2Shoe> { throw AssertionError("a first generation shoe made a second generation wrapper") },
            Provider<HeartRateDeviceWrapper> { throw AssertionError("a shoe made a heart rate wrapper") },
            unused<UserManager>(), unused<GearManager>(), SystemFeatures().also { it.context = context }, DispatcherProvider())
        val address = "00:11:22:33:44:66"
        val shoe = AtlasDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), address, "UA Footpod", -60)

        manager.rememberDevice(shoe)

        assertTrue(sdk.isRememberedDevice(shoe))
        assertNull(manager.getDeviceWrapperFromDevice(shoe))
        assertTrue(manager.getRememberedDevices(HwSensorEnum.HEART_RATE).isEmpty())
    }
}
