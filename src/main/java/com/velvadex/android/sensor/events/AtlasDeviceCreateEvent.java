/*
 * Event that reports the result of creating a wrapped device: the device itself, whether creation
 * succeeded, and whether the gear is new for the user.
 */
package com.velvadex.android.sensor.events;

import com.velvadex.android.device.atlas.AtlasDeviceWrapper;

public class AtlasDeviceCreateEvent {

    private AtlasDeviceWrapper deviceWrapper;
    private boolean success;
    private boolean newUserGear;

    public AtlasDeviceCreateEvent(AtlasDeviceWrapper deviceWrapper, boolean success, boolean isUserGear) {
        this.deviceWrapper = deviceWrapper;
        this.success = success;
        // The isUserGear argument is stored as newUserGear and read back through isNewUserGear.
        this.newUserGear = isUserGear;
    }

    public AtlasDeviceWrapper getDeviceWrapper() {
        return deviceWrapper;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isNewUserGear() {
        return newUserGear;
    }
}
