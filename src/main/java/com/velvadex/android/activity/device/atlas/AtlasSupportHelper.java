package com.velvadex.android.activity.device.atlas;

import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.gear.SelectedGearManager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the shoe that the next support request is about: the screens that open shoe support name
 * its address first ("noGear" when they have no shoe).
 */
@Singleton
public class AtlasSupportHelper {

    private final DeviceManagerWrapper deviceManagerWrapper;
    private final SelectedGearManager selectedGearManager;

    private String atlasHardwareId;
    private AtlasShoe atlasShoe;

    @Inject
    public AtlasSupportHelper(DeviceManagerWrapper deviceManagerWrapper, SelectedGearManager selectedGearManager) {
        this.deviceManagerWrapper = deviceManagerWrapper;
        this.selectedGearManager = selectedGearManager;
    }

    /**
     * The remembered shoe at this address, or the selected gear's shoe when no shoe is remembered
     * there.
     */
    public void init(String atlasHardwareId) {
        this.atlasHardwareId = atlasHardwareId;
        atlasShoe = deviceManagerWrapper.getRememberedAtlasDevice(atlasHardwareId);
        if (atlasShoe == null) {
            atlasShoe = selectedGearManager.getSelectedAtlasDeviceWrapper();
        }
    }
}
