package com.velvadex.android.dataconsumer.consumers

import com.velvadex.core.coroutines.DispatcherProvider
import io.uacf.studio.data.DeviceConnectionInformation
import io.uacf.studio.data.DeviceDataEmitter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A device's connection changes reach the listeners registered on the device data consumer. */
@RunWith(RobolectricTestRunner::class)
class DeviceDataConsumerTest {

    @Test
    fun connectionChangesReachEachRegisteredListener() {
        val dispatchers = DispatcherProvider()
        val emitter = DeviceDataEmitter(dispatchers.main())
        val consumer = DeviceDataConsumer(dispatchers, emitter)
        val received = mutableListOf<String>()
        val listener = object : DeviceDataListener() {
            override fun onDeviceConnectionInfoReceived(connectionInformation: DeviceConnectionInformation) {
                received += "${connectionInformation.address}:${connectionInformation.status}"
            }
        }
        consumer.register(listener)
        consumer.initialize()
        ShadowLooper.idleMainLooper()

        emitter.updateDeviceConnectionData(DeviceConnectionInformation(2, 7, "AA:BB", "SN1", 0))
        ShadowLooper.idleMainLooper()
        consumer.unregister(listener)
        emitter.updateDeviceConnectionData(DeviceConnectionInformation(0, 7, "AA:BB", "SN1", 0))
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("AA:BB:2"), received)      // nothing after the listener left
    }
}
