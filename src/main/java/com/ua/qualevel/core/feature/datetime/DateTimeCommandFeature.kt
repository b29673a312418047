package com.ua.qualevel.core.feature.datetime

import com.ua.qualevel.core.BleException
import com.ua.qualevel.core.feature.command.CommandFeature
import com.ua.qualevel.core.feature.command.CommandResponse
import com.ua.qualevel.core.feature.command.CommandResponseCallback
import com.ua.qualevel.core.feature.command.CommandSpec
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoReadDateTimeCallback
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasDeviceInfoWriteDateTimeCallback
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID

/**
 * Reads and writes the pod's clock through commands; the time is four little-endian bytes of
 * seconds since the epoch.
 */
class DateTimeCommandFeature(private val commandFeature: CommandFeature) : AtlasDateTimeFeature {

    override fun getRequiredCharacteristicUuids(): List<UUID> = listOf(CommandSpec.ATLAS_SIMPLE_COMMAND.uuid)

    override fun readDateTime(callback: AtlasDeviceInfoReadDateTimeCallback) {
        commandFeature.sendCommand(COMMAND_DATE_TIME_READ, null, object : CommandResponseCallback {
            override fun onResponse(response: CommandResponse) {
                val payload = response.payload
                if (payload == null || payload.size < Int.SIZE_BYTES) {
                    callback.onReadDateTime(-1, BleException("Error Reading Date Time: short payload"))
                } else {
                    callback.onReadDateTime(ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN).int, null)
                }
            }

            override fun onResponseError(exception: BleException) = callback.onReadDateTime(-1, exception)
        })
    }

    override fun writeDateTime(dateTimeUnix: Int, callback: AtlasDeviceInfoWriteDateTimeCallback) {
        val parameters = ByteBuffer.allocate(Int.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN).putInt(dateTimeUnix).array()
        commandFeature.sendCommand(COMMAND_DATE_TIME_WRITE, parameters, object : CommandResponseCallback {
            override fun onResponse(response: CommandResponse) = callback.onWriteDateTime(null)
            override fun onResponseError(exception: BleException) = callback.onWriteDateTime(exception)
        })
    }

    companion object {
        const val COMMAND_DATE_TIME_READ = 0x01
        const val COMMAND_DATE_TIME_WRITE = 0x02
    }
}
