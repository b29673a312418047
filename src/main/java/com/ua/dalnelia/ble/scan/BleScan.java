package com.ua.dalnelia.ble.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceScanCallback;
import com.ua.dalnelia.DeviceScanner;
import com.ua.dalnelia.DiscoveryResult;
import com.ua.dalnelia.PreScanFilter;
import com.ua.dalnelia.ScanFailure;
import com.ua.dalnelia.ScanPower;
import com.ua.dalnelia.ble.BleScanUtil;
import com.ua.dalnelia.ble.BleUtil;

/**
 * The BLE scanner: subclasses start and stop the radio's scan, this class turns each scan result
 * that passes the pre-scan filter into a Device and reports those the filter matches.
 */
public abstract class BleScan implements DeviceScanner, BleScanAsyncTask.ScanThreadCallback {

    protected final Context context;
    protected final BleScanUtil bleScanUtil;
    private DeviceScanCallback deviceScanCallback;
    private DeviceFilter deviceFilter;
    private PreScanFilter preScanFilter;
    private boolean scanning;

    protected BleScan(Context context, BleScanUtil bleScanUtil) {
        this.context = context;
        this.bleScanUtil = bleScanUtil;
    }

    public abstract void setupScanCallbacks();

    public abstract boolean startBleScan(Context context, ScanPower power, PreScanFilter filter);

    public abstract void stopBleScan(Context context);

    @Override
    public void setDeviceScanCallback(DeviceScanCallback callback) {
        this.deviceScanCallback = callback;
    }

    @Override
    public void getConnectedDevices(DeviceFilter filter) {
        for (BluetoothDevice bluetoothDevice : bleScanUtil.getConnectedDevices(context)) {
            processScanResult(bluetoothDevice, null, null, filter);
        }
    }

    @Override
    public boolean startScan(DeviceFilter filter, ScanPower scanPower, PreScanFilter preScanFilter) {
        BluetoothAdapter adapter = BleUtil.getBluetoothAdapter(context);
        if (adapter == null) {
            reportFailure(ScanFailure.NOT_SUPPORTED);
            return false;
        }
        if (!adapter.isEnabled()) {
            reportFailure(ScanFailure.NOT_ENABLED);
            return false;
        }
        this.deviceFilter = filter;
        this.preScanFilter = preScanFilter;
        setupScanCallbacks();
        scanning = startBleScan(context, scanPower, preScanFilter);
        if (!scanning) {
            reportFailure(ScanFailure.INTERNAL_ERROR);
        }
        return scanning;
    }

    @Override
    public boolean stopScan() {
        if (scanning) {
            stopBleScan(context);
            scanning = false;
        }
        return true;
    }

    /** Called by subclasses for each result the radio reports. */
    public void processScanResult(BluetoothDevice device, byte[] scanRecord, int rssi) {
        processScanResult(device, scanRecord, rssi, deviceFilter);
    }

    private void processScanResult(BluetoothDevice device, byte[] scanRecord, Integer rssi, DeviceFilter filter) {
        if (device == null || (scanRecord != null && !bleScanUtil.passesPreScanFilter(device, scanRecord, preScanFilter))) {
            return;
        }
        BleScanRequest request = new BleScanRequest();
        request.setBleDevice(device);
        request.setScanRecord(scanRecord);
        request.setScanRssi(rssi);
        request.setDeviceFilter(filter);
        new BleScanAsyncTask(this).execute(request);
    }

    @Override
    public void onBtDeviceCreated(Device device, DeviceFilter filter, Integer scanRssi) {
        DeviceScanCallback callback = deviceScanCallback;
        if (device == null || callback == null) {
            return;
        }
        if (filter == null || filter.isMatch(device)) {
            callback.onDeviceFound(new DiscoveryResult(device, scanRssi), filter);
        }
    }

    private void reportFailure(ScanFailure failure) {
        DeviceLog.error("BLE scan failed: %s", failure);
        if (deviceScanCallback != null) {
            deviceScanCallback.onScanFailed(failure);
        }
    }
}
