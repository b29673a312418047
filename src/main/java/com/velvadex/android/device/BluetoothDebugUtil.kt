package com.velvadex.android.device

import android.bluetooth.BluetoothManager
import android.content.Context
import com.velvadex.android.common.MmfLogger
import com.velvadex.core.logging.tags.LogTags

/**
 * Writes the state of the phone's Bluetooth radio to the log before scans and connects, so a
 * device log tells whether the radio was there and on.
 */
object BluetoothDebugUtil {

    @JvmStatic
    fun logBluetoothDebug(context: Context) {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
        val message = if (adapter == null) {
            "Bluetooth debug: no Bluetooth adapter"
        } else {
            "Bluetooth debug: enabled=${adapter.isEnabled}"
        }
        MmfLogger.debug(BluetoothDebugUtil::class.java, message, LogTags.BLUETOOTH)
    }
}
