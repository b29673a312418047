/*
 * Turns a scanned BluetoothDevice into a Device on a background thread and returns it to a
 * callback together with the request's filter and RSSI. doInBackground builds a BleScanResponse
 * from the first BleScanRequest. onPostExecute, which AsyncTask runs on the UI thread, hands the
 * response's fields to ScanThreadCallback. If the device type is not supported, the callback still
 * fires, with a null device.
 */
package com.ua.dalnelia.ble.scan;

import android.bluetooth.BluetoothDevice;
import android.os.AsyncTask;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceTypeNotSupportedException;
import com.ua.dalnelia.ble.BleDevice;

public class BleScanAsyncTask extends AsyncTask<BleScanRequest, Void, BleScanResponse> {

    public interface ScanThreadCallback {
        void onBtDeviceCreated(Device device, DeviceFilter mDeviceFilter, Integer scanRssi);
    }

    private ScanThreadCallback scanThreadCallback;

    public BleScanAsyncTask(ScanThreadCallback callback) {
        this.scanThreadCallback = callback;
    }

    @Override
    protected BleScanResponse doInBackground(BleScanRequest... requestsParams) {

        // Only the first request is used; calling execute with no arguments throws
        // ArrayIndexOutOfBoundsException here.
        BleScanRequest request = requestsParams[0];
        Device device = convertToDevice(request.getBleDevice());

        BleScanResponse bleScanResponse = new BleScanResponse();
        // The scan record is attached only when conversion produced a device.
        if (device != null) {
            device.setScanRecord(request.getScanRecord());
        }
        bleScanResponse.setDevice(device);
        bleScanResponse.setDeviceFilter(request.getDeviceFilter());

        bleScanResponse.setRssi(request.getScanRssi());

        return bleScanResponse;
    }

    /**
     * Logs the DeviceTypeNotSupportedException and returns null instead of rethrowing it.
     */
    Device convertToDevice(BluetoothDevice btDevice) {
        Device device = null;
        try {
            device = new BleDevice(btDevice);
        } catch (DeviceTypeNotSupportedException e) {
            DeviceLog.error(e.getMessage());
        }

        return device;
    }

    @Override
    protected void onPostExecute(BleScanResponse bleScanResponse) {
        super.onPostExecute(bleScanResponse);
        // The callback passed to the constructor must be non-null, or this throws on the UI
        // thread.
        scanThreadCallback.onBtDeviceCreated(bleScanResponse.getDevice(), bleScanResponse.getDeviceFilter(), bleScanResponse.getRssi());
    }

}
