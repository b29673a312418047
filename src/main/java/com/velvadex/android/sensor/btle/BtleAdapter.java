package com.velvadex.android.sensor.btle;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.common.MmfLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The phone's Bluetooth LE radio as the sensor screens use it: whether it is on, the devices
 * already paired with the phone, a timed scan for devices nearby, and the radio going on or off.
 */
@SuppressLint("MissingPermission")
public class BtleAdapter {

    /** A scan ends by itself after this many milliseconds. */
    static final long SCAN_PERIOD = 10000L;

    public interface ScanListener {
        void scanStarted();

        void deviceDetected(BtleDescriptor btleDescriptor);

        void scanFinished();
    }

    public interface BluetoothConnectedListener {
        void connectionChange(boolean isConnected);
    }

    private final Context context;
    private final BluetoothAdapter bluetoothAdapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScanListener scanListener;
    private BluetoothConnectedListener connectedListener;
    private BroadcastReceiver stateReceiver;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanListener listener = scanListener;
            if (listener != null && result != null && result.getDevice() != null) {
                listener.deviceDetected(describe(result.getDevice()));
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            MmfLogger.warn(BtleAdapter.class, "BTLE scan failed: " + errorCode);
            finishScan();
        }
    };

    private final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            cancelScanForDevices();
        }
    };

    public BtleAdapter(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = manager != null ? manager.getAdapter() : null;
    }

    /**
     * Whether the phone has a Bluetooth radio and it is on.
     */
    public boolean isConnected() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * The devices paired with the phone, each as a PAIRED row.
     */
    public List<BtleDescriptor> getPairedDevices() {
        List<BtleDescriptor> paired = new ArrayList<>();
        if (isConnected()) {
            Set<BluetoothDevice> bonded = bluetoothAdapter.getBondedDevices();
            if (bonded != null) {
                for (BluetoothDevice device : bonded) {
                    BtleDescriptor descriptor = describe(device);
                    descriptor.setState(BtleDescriptor.BluetoothState.PAIRED);
                    paired.add(descriptor);
                }
            }
        }
        return paired;
    }

    /**
     * Starts a scan that reports each device found to the listener, and ends after
     * {@link #SCAN_PERIOD} or at {@link #cancelScanForDevices()}. A scan already running is
     * replaced.
     */
    public void scanForDevices(ScanListener listener) {
        if (!isConnected()) {
            return;
        }
        cancelScanForDevices();
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        if (scanner == null) {
            return;
        }
        scanListener = listener;
        listener.scanStarted();
        scanner.startScan(scanCallback);
        handler.postDelayed(scanTimeout, SCAN_PERIOD);
    }

    /**
     * Stops the running scan, if any, and tells its listener that it finished.
     */
    public void cancelScanForDevices() {
        handler.removeCallbacks(scanTimeout);
        if (scanListener == null) {
            return;
        }
        if (isConnected()) {
            BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
            if (scanner != null) {
                scanner.stopScan(scanCallback);
            }
        }
        finishScan();
    }

    private void finishScan() {
        handler.removeCallbacks(scanTimeout);
        ScanListener listener = scanListener;
        scanListener = null;
        if (listener != null) {
            listener.scanFinished();
        }
    }

    /**
     * Tells the listener each time the radio is turned on or off.
     */
    public void listenerForBluetoothConnectionChanges(BluetoothConnectedListener listener) {
        connectedListener = listener;
        if (stateReceiver == null) {
            stateReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    BluetoothConnectedListener current = connectedListener;
                    if (current == null) {
                        return;
                    }
                    if (state == BluetoothAdapter.STATE_ON) {
                        current.connectionChange(true);
                    } else if (state == BluetoothAdapter.STATE_OFF) {
                        current.connectionChange(false);
                    }
                }
            };
            context.registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        }
    }

    /**
     * Stops any scan and stops listening to the radio.
     */
    public void destroy() {
        cancelScanForDevices();
        connectedListener = null;
        if (stateReceiver != null) {
            context.unregisterReceiver(stateReceiver);
            stateReceiver = null;
        }
    }

    private static BtleDescriptor describe(BluetoothDevice device) {
        BtleDescriptor descriptor = new BtleDescriptor();
        descriptor.setBluetoothDevice(device);
        descriptor.setName(device.getName() != null ? device.getName() : device.getAddress());
        descriptor.setState(device.getBondState() == BluetoothDevice.BOND_BONDED
                ? BtleDescriptor.BluetoothState.PAIRED : BtleDescriptor.BluetoothState.NOT_PAIRED);
        return descriptor;
    }
}
