package com.ua.qualevel.core.feature.configuration

import com.ua.qualevel.core.BleException
import com.ua.qualevel.core.feature.command.CommandFeature
import com.ua.qualevel.core.feature.command.CommandResponse
import com.ua.qualevel.core.feature.command.CommandResponseCallback

/**
 * Writes configuration flags through the command characteristic: the configuration write
 * command takes the flag's key and its value (1 or 0).
 */
class ConfigurationCommandFeature(private val commandFeature: CommandFeature) : ConfigurationFeature {

    override fun setUserConfigured(userConfigured: Boolean, callback: ConfigurationWriteCallback) {
        val parameters = byteArrayOf(KEY_USER_CONFIGURED, if (userConfigured) 1 else 0)
        commandFeature.sendCommand(COMMAND_CONFIGURATION_WRITE, parameters, object : CommandResponseCallback {
            override fun onResponse(response: CommandResponse) = callback.onWriteConfiguration(null)
            override fun onResponseError(exception: BleException) = callback.onWriteConfiguration(exception)
        })
    }

    companion object {
        const val COMMAND_CONFIGURATION_WRITE = 0x10
        const val KEY_USER_CONFIGURED: Byte = 0x01
    }
}
