/*
 * Passes an event when Atlas gear is selected or a sensor is registered for DISTANCE updates, or
 * the reverse after setThis(false). The injected fields must be set before applyFilter runs.
 */
package com.velvadex.android.studio.system;

import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorType;

import io.uacf.studio.Event;
import io.uacf.studio.Filter;

import javax.inject.Inject;

public class ShouldUseSensorSpeedFilter extends Filter {

    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    @Inject
    HwSensorController hwSensorController;

    private final String UUID = java.util.UUID.randomUUID().toString();
    private boolean isThis = true;

    @Inject
    public ShouldUseSensorSpeedFilter() {
    }

    public ShouldUseSensorSpeedFilter setThis(boolean aThis) {
        isThis = aThis;
        return this;
    }

    @Override
    protected String getComponentName() {
        return "com.ua.filter." + String.valueOf(isThis) + "-should-use-sensor-speed-" + UUID;
    }

    @Override
    protected boolean applyFilter(Event event) {
        // Atlas gear short-circuits the sensor lookup; for example, with isThis false and neither
        // condition true, the method returns true.
        return isThis == ((deviceManagerWrapper.isAtlasGearSelected())
                || (hwSensorController.getSensorForDataUpdateType(HwSensorType.DISTANCE) != null));
    }

}
