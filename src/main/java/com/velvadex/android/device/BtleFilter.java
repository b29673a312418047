package com.velvadex.android.device;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceModule;
import com.ua.dalnelia.SimpleFilter;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.BleModule;

import java.util.Collections;
import java.util.List;

/**
 * The filter of the heart rate connect screens' scans: any Bluetooth LE device (the pre-scan
 * filter that goes with it already limits the scan to the heart rate service), found by LE
 * scanning only; the scan runs until it is stopped.
 */
public class BtleFilter extends SimpleFilter {

    @Override
    public List<Class<? extends DeviceModule>> getRequiredModules() {
        return Collections.<Class<? extends DeviceModule>>singletonList(BleModule.class);
    }

    @Override
    public boolean isMatch(Device device) {
        return device instanceof BleDevice;
    }

    @Override
    public boolean scanBleOnly() {
        return true;
    }
}
