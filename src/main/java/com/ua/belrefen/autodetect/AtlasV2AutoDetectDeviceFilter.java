/*
 * Narrows the AtlasV2 device filter to BleDevices that also advertise test mode 99; anything else
 * fails, including a parent match that is not a BleDevice.
 */
package com.ua.belrefen.autodetect;

import com.ua.belrefen.common.AtlasV2DeviceFilter;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.ble.BleDevice;

public class AtlasV2AutoDetectDeviceFilter extends AtlasV2DeviceFilter {

    @Override
    public boolean isMatch(Device device) {
        boolean isMatch = super.isMatch(device);
        return isMatch && device instanceof BleDevice ? AutoDetectDeviceUtil.isDeviceTestMode99((BleDevice)device) : false;
    }

}
