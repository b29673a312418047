package com.ua.dalnelia.ui.connection;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.ua.dalnelia.ui.common.util.AlertDialogUtil;
import com.ua.zenvenix.device.R;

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
            BluetoothConnectivityUtil util = new BluetoothConnectivityUtil(activity);
            util.builder = this;
            return util;
        }

        // the fonts and button colours of the "Bluetooth is off" alert.
        private final java.util.Map<Integer, Integer> buttonColors = new java.util.HashMap<>();
        private final java.util.Map<Integer, Typeface> buttonTypefaces = new java.util.HashMap<>();
        private Typeface titleTypeface;
        private Typeface messageTypeface;

        public Builder setButtonColor(int whichButton, int colorId) {
            buttonColors.put(whichButton, colorId);
            return this;
        }

        public Builder setButtonTypeface(int whichButton, Typeface typeface) {
            buttonTypefaces.put(whichButton, typeface);
            return this;
        }

        public Builder setTitleTypeface(Typeface typeface) {
            titleTypeface = typeface;
            return this;
        }

        public Builder setMessageTypeface(Typeface typeface) {
            messageTypeface = typeface;
            return this;
        }
    }

    private Builder builder;
    private AlertDialog dialog;
    private boolean receiverRegistered;

    /** Closes the alert once Bluetooth is turned on. */
    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_ON && dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    };

    /** Asks the user to turn Bluetooth on (its settings, or cancel), unless that alert is up. */
    public void showIfNotAlreadyShown(final Activity activity) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        AlertDialog.Builder alert = new AlertDialog.Builder(activity)
                .setMessage(R.string.bluetoothErrorBluetoothNotOn)
                .setPositiveButton(R.string.bluetoothSettings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface di, int which) {
                        activity.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null);
        AlertDialogUtil util = new AlertDialogUtil(alert)
                .setTitleTypeface(builder.titleTypeface)
                .setMessageTypeface(builder.messageTypeface);
        for (java.util.Map.Entry<Integer, Integer> color : builder.buttonColors.entrySet()) {
            util.setButtonColor(color.getKey(), color.getValue());
        }
        for (java.util.Map.Entry<Integer, Typeface> typeface : builder.buttonTypefaces.entrySet()) {
            util.setButtonTypeface(typeface.getKey(), typeface.getValue());
        }
        dialog = util.show();
    }

    public void registerBroadcastReceiver(Activity activity) {
        if (!receiverRegistered) {
            activity.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            receiverRegistered = true;
        }
    }

    public void unRegisterBroadcastReceiver(Activity activity) {
        if (receiverRegistered) {
            activity.unregisterReceiver(stateReceiver);
            receiverRegistered = false;
        }
    }
}
