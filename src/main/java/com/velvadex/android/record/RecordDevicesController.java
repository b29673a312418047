package com.velvadex.android.record;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.common.BaseController;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.data.DeviceWrapper;

import javax.inject.Inject;

/**
 * The record settings' devices: one row a remembered device, named by the device, marked selected
 * while it is connected.
 */
public class RecordDevicesController extends BaseController {

    private final DeviceManagerWrapper deviceManagerWrapper;

    private LinearLayout view;

    @Inject
    public RecordDevicesController(DeviceManagerWrapper deviceManagerWrapper) {
        this.deviceManagerWrapper = deviceManagerWrapper;
    }

    public RecordDevicesController setView(LinearLayout view) {
        this.view = view;
        return this;
    }

    public void loadDevices() {
        view.removeAllViews();
        for (DeviceWrapper deviceWrapper : deviceManagerWrapper.getRememberedDevices(null).values()) {
            TextView row = new TextView(view.getContext());
            row.setText(deviceWrapper.getDevice().getName());
            row.setSelected(deviceWrapper.isConnected());
            view.addView(row);
        }
    }

    @Override
    public RecordDevicesController register() {
        return this;
    }

    @Override
    public RecordDevicesController unregister() {
        return this;
    }
}
