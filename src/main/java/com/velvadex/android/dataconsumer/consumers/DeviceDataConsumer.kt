/*
 * Forwards device connection info from the device data emitter to every registered
 * DeviceDataListener through onDeviceConnectionInfoReceived.
 */
package com.velvadex.android.dataconsumer.consumers

import com.velvadex.android.dataconsumer.DataConsumer
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.ext.launchAndConsume
import io.uacf.studio.data.DeviceDataEmitter
import kotlinx.coroutines.launch

class DeviceDataConsumer(
    provider: DispatcherProvider,
    private val deviceDataEmitter: DeviceDataEmitter
) : DataConsumer<DeviceDataListener>(provider) {
    override fun setupListeners() {
        // The subscription is made from a coroutine launched in scope, so it starts when that
        // coroutine runs rather than directly inside setupListeners.
        scope.launch {
            deviceDataEmitter.deviceConnectionFlow.launchAndConsume(scope) { result ->
                listeners.forEach {
                    it.onDeviceConnectionInfoReceived(result)
                }
            }
        }
    }
}
