package com.ua.qualevel.control.shoehome.callbacks;

/**
 * Told when the phone's Bluetooth adapter changes state.
 */
public interface AtlasBluetoothStateCallback {

    /**
     * @param state one of the {@link android.bluetooth.BluetoothAdapter} STATE_ values
     */
    void onBluetoothStateChanged(int state);
}
