/*
 * Decides, for each event the studio filter framework passes in, whether distance should come from
 * a hardware sensor, and inverts that answer after setThis(false). The three collaborators are
 * field-injected by the Dagger adapter after construction, so applyFilter must not run before
 * injection.
 */
package com.velvadex.android.studio.system;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorType;

import io.uacf.studio.Event;
import io.uacf.studio.Filter;

import javax.inject.Inject;

public class ShouldUseSensorDistanceFilter extends Filter {

    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    HwSensorController hwSensorController;


    private final String UUID = java.util.UUID.randomUUID().toString();
    /**
     * The expected outcome: true passes events when sensor distance applies, false passes them
     * when it does not.
     */
    private boolean isThis = true;

    @Inject
    public ShouldUseSensorDistanceFilter() {
    }

    public ShouldUseSensorDistanceFilter setThis(boolean aThis) {
        isThis = aThis;
        return this;
    }



    @Override
    protected String getComponentName() {
        // Polarity plus a per-instance random UUID keeps names distinct between instances.
        return "com.ua.filter." + String.valueOf(isThis) + "-should-use-sensor-distance-" + UUID;
    }

    @Override
    protected boolean applyFilter(Event event) {
        // For atlas, use sensor distance if the selected activity type is not location aware.
        // Otherwise, check if there is a sensor providing distance.
        if (deviceManagerWrapper.isAtlasGearSelected()) {
            // With Atlas gear selected, the condition holds only for a non-location-aware activity
            // type; the event argument is not read in either branch.
            return isThis == !activityTypeManagerHelper.getSelectedRecordActivityType().isLocationAware();
        } else {
            return isThis == (hwSensorController.getSensorForDataUpdateType(HwSensorType.DISTANCE) != null);
        }
    }


}
