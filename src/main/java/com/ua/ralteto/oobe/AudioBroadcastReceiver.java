/*
 * Watches the system ACL connect and disconnect broadcasts and passes on those for devices whose
 * name matches JblFilter to an AudioConnectionListener. registerReceiver and unregisterReceiver
 * set or clear the listener and register with the Activity. pauseReceiver and resumeReceiver keep
 * the listener and only switch the system registration, so a paused receiver resumes with the same
 * listener. The registered flag tracks whether the Activity currently holds this receiver.
 */
package com.ua.ralteto.oobe;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.ua.ralteto.JblFilter;
import com.ua.ralteto.ui.oobe.connection.AudioConnectionListener;

public class AudioBroadcastReceiver extends BroadcastReceiver {

    private AudioConnectionListener listener;
    private JblFilter filter = new JblFilter();
    /**
     * Guards unregister so that the Activity is never asked to drop a receiver it no longer holds.
     */
    private boolean registered;

    public void registerReceiver(@NonNull AudioConnectionListener listener, @NonNull Activity context) {
        this.listener = listener;
        register(context);
    }

    /**
     * Clearing the listener first turns later pause and resume calls into no-ops.
     */
    public void unregisterReceiver(@NonNull Activity activity) {
        this.listener = null;
        unregister(activity);
    }

    /**
     * Unregisters only while a listener is set; a receiver that is not registered is skipped, so a
     * later unregisterReceiver does not unregister it twice.
     */
    public void pauseReceiver(@NonNull Activity activity) {
        if (listener != null) {
            unregister(activity);
        }
    }

    public void resumeReceiver(@NonNull Activity activity) {
        if (listener != null) {
            register(activity);
        }
    }

    /**
     * Registers for both ACL actions only, so no other broadcast reaches onReceive through this
     * filter.
     */
    private void register(@NonNull Activity context) {
        if (context != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            context.registerReceiver(this, filter);
            registered = true;
        }
    }

    private void unregister(@NonNull Activity activity) {
        if (activity != null && registered) {
            activity.unregisterReceiver(this);
            registered = false;
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();

        switch (action) {
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                // Both branches drop events for devices that are not matched, and also drop them
                // when no listener is set.
                if (isCorrectDevice(intent)) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (listener != null) {
                        listener.onAudioDeviceConnected(device);
                    }
                }
                break;
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                if (isCorrectDevice(intent)) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (listener != null) {
                        listener.onAudioDeviceDisconnected(device);
                    }
                }
                break;
        }
    }

    /**
     * Returns false when the intent carries no device; otherwise the device name decides, through
     * JblFilter.isMatch.
     */
    private boolean isCorrectDevice(Intent intent) {
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        return device != null && filter.isMatch(device.getName());
    }
    
}
