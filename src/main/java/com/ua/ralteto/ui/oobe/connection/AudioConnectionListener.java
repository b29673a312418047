/*
 * Callback contract that receives the Bluetooth device when an audio connection is made or lost.
 */
package com.ua.ralteto.ui.oobe.connection;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

public interface AudioConnectionListener {

    void onAudioDeviceConnected(@NonNull BluetoothDevice deviceInfo);

    void onAudioDeviceDisconnected(@NonNull BluetoothDevice deviceInfo);

}
