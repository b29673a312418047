package com.ua.qualevel.core.feature.activity

import com.ua.qualevel.core.BleException
import com.ua.qualevel.core.feature.command.CommandFeature
import com.ua.qualevel.core.feature.command.CommandResponse
import com.ua.qualevel.core.feature.command.CommandResponseCallback
import com.ua.dalnelia.ble.BleConnection
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Counts the steps the pod recorded since a time: the steps command takes the start in seconds
 * since the epoch (four little-endian bytes) and answers with the step count (four bytes).
 */
class ActivityCommandFeature(
    private val connection: BleConnection,
    private val commandFeature: CommandFeature
) : AtlasActivityFeature {

    override fun fetchStepsSince(sinceSeconds: Long, callback: AtlasFetchStepsCallback) {
        val parameters = ByteBuffer.allocate(Int.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN).putInt(sinceSeconds.toInt()).array()
        commandFeature.sendCommand(COMMAND_STEPS_READ, parameters, object : CommandResponseCallback {
            override fun onResponse(response: CommandResponse) {
                val payload = response.payload
                if (payload == null || payload.size < Int.SIZE_BYTES) {
                    callback.onStepsRead(0, BleException("steps from ${connection.address}: short payload"))
                } else {
                    callback.onStepsRead(ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN).int.toLong() and 0xFFFFFFFFL, null)
                }
            }

            override fun onResponseError(exception: BleException) = callback.onStepsRead(0, exception)
        })
    }

    companion object {
        const val COMMAND_STEPS_READ = 0x30
    }
}
