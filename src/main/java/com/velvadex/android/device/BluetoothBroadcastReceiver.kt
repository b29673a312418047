package com.velvadex.android.device

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.velvadex.android.config.BaseApplication

/**
 * The app's Bluetooth broadcast receiver, made once with the application (ApplicationModule). No
 * file registers it or says which broadcasts it answers (the Bluetooth links follow the adapter's
 * state themselves, in com/ua/dalnelia/ble/BleConnection), so a broadcast does nothing here.
 */
class BluetoothBroadcastReceiver(private val context: BaseApplication) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
    }
}
