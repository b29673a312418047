package com.ua.qualevel.core.feature.advertisingData

import com.ua.qualevel.core.BleException
import com.ua.qualevel.core.feature.command.CommandFeature
import com.ua.qualevel.core.feature.command.CommandResponse
import com.ua.qualevel.core.feature.command.CommandResponseCallback

/**
 * Reads the payload the pod advertises (its manufacturer data) through the advertising data
 * command, so that it can be read while connected.
 */
class AdvertisingDataCommandFeature(private val commandFeature: CommandFeature) : AdvertisingDataFeature {

    override fun getAdvertisingData(callback: AdvertisingDataReadCallback) {
        commandFeature.sendCommand(COMMAND_ADVERTISING_DATA_READ, null, object : CommandResponseCallback {
            override fun onResponse(response: CommandResponse) = callback.onReadAdvertisingData(response.payload, null)
            override fun onResponseError(exception: BleException) = callback.onReadAdvertisingData(null, exception)
        })
    }

    companion object {
        const val COMMAND_ADVERTISING_DATA_READ = 0x50
    }
}
