package com.ua.qualevel.core.feature.log

import android.content.Context
import com.ua.qualevel.core.BleException
import com.ua.qualevel.core.feature.command.CommandFeature
import com.ua.qualevel.core.feature.command.CommandResponse
import com.ua.qualevel.core.feature.command.CommandResponseCallback
import com.ua.qualevel.core.feature.command.CommandSpec
import com.ua.dalnelia.DeviceLog
import com.ua.dalnelia.ble.BleConnection
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Downloads the pod's log through the log command (the payload is the raw log) and zips it into
 * the app's files, like the file transfer log feature of the Atlas V2 pods.
 */
class LogCommandFeature(
    private val connection: BleConnection,
    private val commandFeature: CommandFeature
) : AtlasLogFeature {

    override fun getRequiredCharacteristicUuids(): List<UUID> = listOf(CommandSpec.ATLAS_SIMPLE_COMMAND.uuid)

    override fun downloadLog(context: Context, callback: AtlasLogCallback) {
        val debugPath = File(context.filesDir, DEBUG_PATH).apply { if (!exists()) mkdir() }
        commandFeature.sendCommand(COMMAND_LOG_READ, null, object : CommandResponseCallback {
            override fun onResponse(response: CommandResponse) {
                val data = response.payload
                if (data == null) {
                    callback.onLogDownloaded(null, BleException("log download returned no data"))
                    return
                }
                callback.onLogDownloaded(writeZip(debugPath, data), null)
            }

            override fun onResponseError(exception: BleException) = callback.onLogDownloaded(null, exception)
        }, LOG_TIMEOUT)
    }

    /**
     * @return the zip holding the log, or null when it could not be written
     */
    private fun writeZip(debugPath: File, data: ByteArray): File? {
        val entryName = connection.address.replace(":", "").takeLast(6) + "-pod-logs.bin"
        val zip = File(debugPath, DEBUG_FILE_NAME)
        return try {
            ZipOutputStream(FileOutputStream(zip)).use { stream ->
                stream.putNextEntry(ZipEntry(entryName))
                stream.write(data)
                stream.closeEntry()
            }
            zip
        } catch (e: IOException) {
            DeviceLog.error("$TAG- writeZip: failed with error ${e.message}")
            null
        }
    }

    companion object {
        private val TAG = LogCommandFeature::class.java.simpleName
        const val COMMAND_LOG_READ = 0x20
        private const val LOG_TIMEOUT = 30_000L
        private const val DEBUG_PATH = "atlas"
        private const val DEBUG_FILE_NAME = "ua-shoe-debug-info.zip"
    }
}
