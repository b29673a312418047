package com.ua.ralteto;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.ui.common.util.ValidationUtils;

import java.util.List;

/**
 * Utility static class for accessing JBL Device
 */
public class JblUtil {

    /**
     * Returns the JBL device if it is remembered.
     * @return jbl device
     */
    public static Device getJblDevice(DeviceManager deviceManager){
        // Only the first remembered match is returned; null when none is remembered.
        ValidationUtils.notNull(deviceManager, "Device Manager");
        // A fresh filter carries only the default names, not names added to other filter
        // instances.
        List<Device> devices = deviceManager.getRememberedDevices(new JblFilter());
        if (devices != null && !devices.isEmpty()) {
            return devices.get(0);
        }
        return null;
    }
}
