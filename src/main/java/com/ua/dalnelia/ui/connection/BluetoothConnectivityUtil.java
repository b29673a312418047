package com.ua.dalnelia.ui.connection;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/**
 * Tells whether the phone's Bluetooth radio is on, which the shoe screens need before they
 * connect to a shoe. Made for a screen through {@link Builder}.
 */
public class BluetoothConnectivityUtil {

    private final Activity activity;

    private BluetoothConnectivityUtil(Activity activity) {
        this.activity = activity;
    }

    /** The phone's Bluetooth adapter, or null when it has none. */
    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /** True when the phone has a Bluetooth adapter and it is on. */
    public boolean isConnected(Context context) {
        BluetoothAdapter adapter = getBluetoothAdapter(context != null ? context : activity);
        return adapter != null && adapter.isEnabled();
    }

    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public BluetoothConnectivityUtil build() {
            return new BluetoothConnectivityUtil(activity);
        }
    }
}
