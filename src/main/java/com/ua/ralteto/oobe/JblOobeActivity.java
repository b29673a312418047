/*
 * Drives the out-of-box pairing flow. It finds a bonded Bluetooth audio device whose name matches
 * JblFilter, scans for a BLE device with the same address and connects to it. Once connected it
 * runs SyncTask.remember; when that completes, the ready screen is shown and completeProcess
 * finishes with RESULT_OK. connectionProcessStarted, isRememberingDevice, jblDevice and connection
 * carry progress across pause and resume, and onResume picks the step to continue from them.
 * onCreate must run before onResume because it builds syncTask and its listener.
 */
package com.ua.ralteto.oobe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.DiscoveryCallback;
import com.ua.dalnelia.DiscoveryResult;
import com.ua.dalnelia.ScanFailure;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.dalnelia.ui.connection.BluetoothConnectivityUtil;
import com.ua.ralteto.JblFilter;
import com.ua.ralteto.JblUtil;
import com.ua.ralteto.sync.InvalidSyncException;
import com.ua.ralteto.sync.SyncTask;
import com.ua.ralteto.ui.oobe.connection.AudioConnectionListener;
import com.ua.ralteto.ui.oobe.connection.JblConnectionActivity;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;

import java.util.Collection;

public abstract class JblOobeActivity extends JblConnectionActivity
{
    private static final String JBL_OOBE_REMEMBERING_DEVICE = "jblOobeRememberingDevice";

    /**
     * Passed to startUiTimer when a connection attempt begins; each status change stops that
     * timer.
     */
    private static final long CONNECTION_INTERVAL = 12000L;

    private boolean isRememberingDevice;
    private JblFilter filter = new JblFilter();
    private DeviceConnection connection = null;
    private DeviceManager deviceManager;
    private SyncTask syncTask;
    /**
     * True from startConnectionProcess until the first status change; onPause does not clear it,
     * so onResume restarts the attempt.
     */
    private boolean connectionProcessStarted = false;
    /**
     * Kept after a match so that onResume can reconnect without scanning again; cleared on
     * disconnect.
     */
    private Device jblDevice;
    private SyncTask.OnSyncTaskCompletedListener syncTaskListener;
    private AudioBroadcastReceiver broadcastReceiver;
    private DeviceCallback deviceCallback = new DeviceCallback()
    {
        @Override
        public void onStatusChanged(DeviceConnection connection,
                                    int status,
                                    DeviceCallbackException exception)
        {
            // Any status, including values other than 0 and 2, ends the attempt and stops the
            // timer; other statuses take no further step.
            connectionProcessStarted = false;
            stopUiTimer();
            switch (status)
            {
                case 2: // connected
                    setupForCompletion();
                    break;
                case 0: // disconnected
                    // stopConnection removes this callback before disconnecting, so its own
                    // disconnect does not re-enter this branch.
                    stopConnection();
                    showLostConnectionDialog();
                    jblDevice = null;
                    break;
            }
        }

        @Override
        public void onFeaturesDiscovered(DeviceConnection connection,
                                         DeviceCallbackException exception)
        {
            // do nothing
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        deviceManager = getDeviceManager();
        syncTask = new SyncTask(deviceManager, getDataSourceManager());
        syncTaskListener = new SyncTask.OnSyncTaskCompletedListener()
        {
            @Override
            public void onCompleted()
            {
                // The flag is cleared on both outcomes so that the next onResume does not restart
                // remembering.
                isRememberingDevice = false;
                handleRememberedDevice();
            }

            @Override
            public void onError(@NonNull InvalidSyncException e)
            {
                isRememberingDevice = false;
                showGenericErrorDialog();
            }
        };
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Discovery and the connection are torn down only during an attempt; jblDevice and
        // connectionProcessStarted are kept for onResume.
        if (connectionProcessStarted)
        {
            deviceManager.stopDiscovery();
            if (connection != null)
            {
                stopConnection();
            }
        }

        if (broadcastReceiver != null)
        {
            broadcastReceiver.pauseReceiver(this);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        syncTask.registerListener(syncTaskListener);
        // Example: if the activity was paused while scanning with no match yet,
        // connectionProcessStarted is true and jblDevice is null, so scanning restarts. If
        // remembering was under way but the connection is gone, the same reconnect path runs, and
        // the connected status then calls setupForCompletion again.
        if (connectionProcessStarted || (isRememberingDevice && !hasActiveConnection()))
        {
            if (jblDevice != null)
            {
                connectToDevice(jblDevice); // the device was already found
            }
            else
            {
                // we need to start from scratch to establish the connection
                startConnectionProcess();
            }
        }
        else if (isRememberingDevice)
        {
            // If a sync is still in flight, setupForCompletion does nothing and the sync listener
            // moves the flow on.
            setupForCompletion(); // we needed time to remember
        }
        else if (JblUtil.getJblDevice(getDeviceManager()) != null)
        {
            handleRememberedDevice(); // the device has been remembered already
        }
        else if (broadcastReceiver != null) // else restart the broadcast receiver
        {
            broadcastReceiver.resumeReceiver(this);
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();

        // Cancelled and unregistered so that no result reaches the listener while stopped;
        // isRememberingDevice stays set so that onResume can retry.
        if (syncTask != null)
        {
            syncTask.cancel();
            syncTask.unregisterListener(syncTaskListener);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putBoolean(JBL_OOBE_REMEMBERING_DEVICE, isRememberingDevice);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        // Only this flag is restored; connection and device fields start empty, so a restored true
        // flag leads onResume into the reconnect branch.
        isRememberingDevice = savedInstanceState.getBoolean(JBL_OOBE_REMEMBERING_DEVICE);
    }

    protected abstract DeviceManager getDeviceManager();

    protected abstract DataSourceManager getDataSourceManager();

    @Override
    protected boolean isAudioDeviceConnected()
    {
        // True whenever a matching device is bonded, whether or not it is connected at the moment.
        return getBondedDevice() != null;
    }

    @Override
    protected void startConnectionProcess()
    {
        final BluetoothDevice audioDevice = getBondedDevice();

        // Without a bonded match the user is sent to the Bluetooth connect screen, and no timer or
        // scan starts.
        if (audioDevice == null)
        {
            showBtConnectScreen();
        }
        else
        {
            connectionProcessStarted = true;
            startUiTimer(CONNECTION_INTERVAL);
            scanAndConnect(audioDevice);
        }
    }

    private void scanAndConnect(BluetoothDevice audioDevice)
    {
        // The BLE device is matched to the bonded audio device by address alone.
        final String audioDeviceAddress = audioDevice.getAddress();

        startScanning(audioDeviceAddress);
    }

    private boolean hasActiveConnection()
    {
        return (connection != null && !connection.isClosed() &&
                connection.isConnected());
    }

    private BluetoothDevice getBondedDevice()
    {
        BluetoothAdapter adapter = BluetoothConnectivityUtil.getBluetoothAdapter(this);
        if (adapter == null)
        {
            return null;
        }
        Collection<BluetoothDevice> bondedDevices = adapter.getBondedDevices();
        // Returns the first bonded device with a matching name; the adapter returns a set, so with
        // two matches either may be picked.
        for (BluetoothDevice device : bondedDevices)
        {
            if (device != null && filter.isMatch(device.getName()))
            {
                return device;
            }
        }
        return null;
    }

    /**
     * Scans for the JBL device filtered by {@code macAddress}.
     *
     * @param macAddress The mac address used to filter the device list.
     */
    private void startScanning(final String macAddress)
    {
        deviceManager.discoverDevice(filter, new DiscoveryCallback()
        {
            @Override
            public void onScanStarted()
            {
                // no op
            }

            @Override
            public void onScanStopped()
            {
                // no op
            }

            @Override
            public void onDeviceDiscovered(DiscoveryResult discovery)
            {
                final Device device = discovery != null ? discovery.getDevice() : null;
                if (device != null)
                {
                    final String deviceAddress = device.getAddress();
                    // Discoveries with no device or address, or with another address, are ignored
                    // and scanning continues.
                    if (deviceAddress != null && deviceAddress.equals(macAddress))
                    {
                        // Discovery stops at the first match so that only one connect is started;
                        // the refreshed device is kept in jblDevice.
                        jblDevice = getDeviceManager().refreshDevice(device);
                        deviceManager.stopDiscovery();
                        connectToDevice(jblDevice);
                    }
                }
            }

            @Override
            public void onDeviceUpdated(DiscoveryResult discovery)
            {
                // no op
            }

            @Override
            public void onScanFailed(ScanFailure scanFailure)
            {
                // no op
            }
        }, -1L); // scan without a time limit
    }

    private void connectToDevice(Device device)
    {
        // The returned connection is stored for hasActiveConnection, setupForCompletion and
        // stopConnection.
        connection = deviceManager.connect(device, false, deviceCallback);
    }

    private void setupForCompletion()
    {
        // Prevents a second remember when both a connected status and onResume reach this method.
        if (syncTask.hasTaskInFLight())
        {
            return;
        }
        // Set before remember so that a pause or recreation during it resumes in the remembering
        // branches of onResume.
        isRememberingDevice = true;

        syncTask.remember(connection);
    }

    /**
     * Completes the workflow by showing the ready fragment and resuming the delayed
     * connection flow.
     */
    private void handleRememberedDevice()
    {
        if (connection != null)
        {
            // Detaching the callback means a later disconnect no longer shows the lost-connection
            // dialog.
            connection.removeCallback(deviceCallback);
        }
        setButtonForCompletion();
        showBackButton(false);
        showReadyFragment();
        resumeConnectionFlow();
    }

    /**
     * Sets the result of the workflow as ok and finishes the flow.
     */
    @Override
    protected void completeProcess()
    {
        stopConnection();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void beginAudioDeviceSearch(@NonNull AudioConnectionListener listener)
    {
        // A receiver is created only once; later calls, even with another listener, are ignored
        // until stopAudioDeviceSearch.
        if (broadcastReceiver == null)
        {
            broadcastReceiver = new AudioBroadcastReceiver();
            broadcastReceiver.registerReceiver(listener, this);
        }
    }

    @Override
    protected void stopAudioDeviceSearch()
    {
        if (broadcastReceiver != null)
        {
            broadcastReceiver.unregisterReceiver(this);
            broadcastReceiver = null;
        }
    }

    /**
     * Disconnects BLE connection and removes callbacks.
     */
    private void stopConnection()
    {
        if (connection != null)
        {
            // Removed first so that the disconnect below does not trigger the lost-connection path
            // in deviceCallback.
            connection.removeCallback(deviceCallback);
            if (connection.isConnected())
            {
                connection.disconnect();
            }
            if (!connection.isClosed())
            {
                connection.close();
            }
            // Cleared so that a repeated call does nothing, as when completeProcess calls this and
            // then finish calls it again.
            connection = null;
        }
    }

    @Override
    public void finish()
    {
        // Both calls check for null first, so they may repeat after completeProcess or
        // stopAudioDeviceSearch.
        stopConnection();
        stopAudioDeviceSearch();
        super.finish();
    }
}
