/*
 * Turns connection changes of Atlas shoes into AtlasShoeHomeStateChangedEvent posts on the same
 * bus. It also hands the device manager and the setup and firmware callbacks to AtlasUiManager.
 * initialize() reads the injected fields, so it has to run after injection. It also registers this
 * object on the bus, and onDeviceStateConnectionChangedEvent receives nothing before that call.
 */
package com.velvadex.android.device.atlas.shoehome;

import com.velvadex.android.activity.device.atlas.AtlasFirmwareIntegrationCallback;
import com.velvadex.android.common.Utils;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.DeviceStateConnectionChangedEvent;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.sensor.HwSensorEnum;
import com.squareup.otto.Subscribe;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCallback;

import javax.inject.Inject;

public class AtlasShoeHomeListener {

    @Inject
    SelectedGearManager selectedGearManager;

    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    @Inject
    EventBus eventBus;

    @Inject
    AtlasOobeGearCallback atlasOobeGearCallback;

    @Inject
    AtlasFirmwareIntegrationCallback atlasFirmwareIntegrationCallback;


    @Inject
    public AtlasShoeHomeListener() {

    }

    /**
     * Registers on the bus first, then sets AtlasUiManager's static device manager and callbacks,
     * replacing any it held before.
     */
    public void initialize() {
        eventBus.registerAsync(this);
        AtlasUiManager.setDeviceManager(deviceManagerWrapper.getBaseDeviceManager());
        AtlasUiManager.setAtlasOobeGearCallback(atlasOobeGearCallback);
        AtlasUiManager.setAtlasOobeFirmwareIntegrationCallback(atlasFirmwareIntegrationCallback);
    }

    @Subscribe
    public void onDeviceStateConnectionChangedEvent(final DeviceStateConnectionChangedEvent deviceStateConnectionChangedEvent) {
        // Events for every other sensor type are dropped.
        if (deviceStateConnectionChangedEvent.getSensorType() == HwSensorEnum.ATLAS
                || deviceStateConnectionChangedEvent.getSensorType() ==  HwSensorEnum.ATLAS_V2) {
            // When a first connected gear is set, only events for the selected gear's address go
            // through. Otherwise every Atlas event is passed on, even one with an empty address.
            if (selectedGearManager.isFirstConnectedGearSet()) {
                // An empty address can't match the selected gear, so such an event stops here.
                if (Utils.isEmpty(deviceStateConnectionChangedEvent.getDeviceAddress())) {
                    return; //ignore events without MAC address
                }
                final String primaryGearMacAddress = selectedGearManager.getSelectedGearDeviceAddress();
                // For example, with selected gear "A", an event for "A" is posted and an event for
                // "B" is not; an empty selected address blocks every event.
                if (!Utils.isEmpty(primaryGearMacAddress)
                        && primaryGearMacAddress.equals(deviceStateConnectionChangedEvent.getDeviceAddress())) {
                    eventBus.post(new AtlasShoeHomeStateChangedEvent(
                            deviceStateConnectionChangedEvent.getStatus(),
                            deviceStateConnectionChangedEvent.getDeviceAddress()));
                }
            } else {
                eventBus.post(new AtlasShoeHomeStateChangedEvent(
                        deviceStateConnectionChangedEvent.getStatus(),
                        deviceStateConnectionChangedEvent.getDeviceAddress()));
            }
        }
    }

}
