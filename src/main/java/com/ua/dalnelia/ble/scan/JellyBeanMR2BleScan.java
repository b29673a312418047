/*
 * Runs Bluetooth LE scans through the BluetoothAdapter LeScanCallback API and forwards each
 * advertisement to the inherited processScanResult. setupScanCallbacks must run before
 * startBleScan or stopBleScan, because both of them hand the adapter the callback that it creates.
 */
package com.ua.dalnelia.ble.scan;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Build;

import com.ua.dalnelia.PreScanFilter;
import com.ua.dalnelia.ScanPower;
import com.ua.dalnelia.ble.BleScanUtil;
import com.ua.dalnelia.ble.BleUtil;

import java.util.UUID;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class JellyBeanMR2BleScan extends BleScan {

    /**
     * Holds the single callback instance, so the stop call can pass the same object that started
     * the scan.
     */
    BluetoothAdapter.LeScanCallback mLeScanCallBack;

    public JellyBeanMR2BleScan(Context context) {
        super(context, new BleScanUtil());
    }

    public JellyBeanMR2BleScan(Context context, BleScanUtil bleScanUtil) {
        super(context, bleScanUtil);
    }

    @Override
    public void setupScanCallbacks() {
        mLeScanCallBack = new BluetoothAdapter.LeScanCallback() {
            @Override
            public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
                // The arguments are reordered from the platform callback: device, raw
                // advertisement bytes, then signal strength.
                processScanResult(device, scanRecord, rssi);
            }

        };
    }

    @Override
    public void stopBleScan(Context context) {
        BluetoothAdapter adapter = BleUtil.getBluetoothAdapter(context);
        // Stopping is skipped when no adapter exists or Bluetooth is off, so the call does nothing
        // in those states.
        if (adapter != null && adapter.isEnabled()) {
            adapter.stopLeScan(mLeScanCallBack);
        }
    }

    @Override
    public boolean startBleScan(Context context, ScanPower power, PreScanFilter filter) {
        // The power level is not used on this path; only the filter affects the scan.
        return scanBleJellyBean(context, filter);
    }

    @SuppressWarnings("deprecation")
    private boolean scanBleJellyBean(Context context, PreScanFilter filter) {
        BluetoothAdapter adapter = BleUtil.getBluetoothAdapter(context);
        if (adapter != null && adapter.isEnabled()) {
            // With a filter, its service UUIDs are turned into an array so the platform reports
            // only devices advertising those services; without one, every advertisement is
            // reported.
            if (filter != null) {
                UUID[] serviceUuids = filter.getServiceUuids().toArray(new UUID[filter.getServiceUuids().size()]);
                return adapter.startLeScan(serviceUuids, mLeScanCallBack);
            } else {
                return adapter.startLeScan(mLeScanCallBack);
            }
        }
        // Returns false without scanning when there is no adapter or Bluetooth is disabled.
        return false;
    }
}
