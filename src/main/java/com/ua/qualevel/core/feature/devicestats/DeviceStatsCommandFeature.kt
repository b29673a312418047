package com.ua.qualevel.core.feature.devicestats

import com.ua.qualevel.core.BleException
import com.ua.qualevel.core.feature.command.CommandFeature
import com.ua.qualevel.core.feature.command.CommandResponse
import com.ua.qualevel.core.feature.command.CommandResponseCallback
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Fetches the pod's counters through the device stats command. The payload holds three blocks
 * (factory, shipping, normal mode) of six little-endian unsigned 32-bit counters: connections,
 * wake-ups, sleep, advertising, connected and high frequency sampling durations.
 */
class DeviceStatsCommandFeature(private val commandFeature: CommandFeature) : AtlasDeviceStatsFeature {

    override fun fetchDeviceStats(callback: AtlasDeviceStatsCallback) {
        commandFeature.sendCommand(COMMAND_DEVICE_STATS_READ, null, object : CommandResponseCallback {
            override fun onResponse(response: CommandResponse) {
                val payload = response.payload
                if (payload == null || payload.size < PAYLOAD_SIZE) {
                    callback.onDeviceStatsFetched(null, null, null, BleException("device stats: short payload"))
                    return
                }
                val buffer = ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN)
                callback.onDeviceStatsFetched(readStats(buffer), readStats(buffer), readStats(buffer), null)
            }

            override fun onResponseError(exception: BleException) =
                callback.onDeviceStatsFetched(null, null, null, exception)
        })
    }

    private fun readStats(buffer: ByteBuffer): AtlasDeviceStats {
        val values = LongArray(COUNTERS) { buffer.int.toLong() and 0xFFFFFFFFL }
        return AtlasDeviceStats(values[0], values[1], values[2], values[3], values[4], values[5])
    }

    companion object {
        const val COMMAND_DEVICE_STATS_READ = 0x40
        private const val COUNTERS = 6
        private const val MODES = 3
        private const val PAYLOAD_SIZE = MODES * COUNTERS * Int.SIZE_BYTES
    }
}
