/*
 * Serves the shoe pairing flow in two independent ways. lookUpGearModel asks GearManager for gear
 * matching a model and color, and onFetched converts the first match into an AtlasShoeData for the
 * stored lookup callback. startGearCreation runs a single AtlasGearCreationTask at a time. When
 * that task succeeds, onSuccess remembers and connects the device, updates its cached gear data,
 * notifies the completion callback and emits the paired event. When it fails, onFailure reports a
 * message and a failure type.
 */
package com.velvadex.android.device.atlas;

import com.velvadex.android.activity.device.atlas.DeviceWrapperCache;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.ShoeGearCreationBundle;
import com.velvadex.android.device.oobe.ShoeOobeGearCallback;
import com.velvadex.android.device.oobe.ShoeOobeGearCompletionCallback;
import com.velvadex.android.device.oobe.ShoeOobeGearLookupCallback;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.dalnelia.Device;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.GearListRef;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGear;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class ShoeOobeGearCreationCallback implements ShoeOobeGearCallback, FetchCallback<EntityList<Gear>>, AtlasGearCreationTask.ResponseCallback {

    DeviceManagerWrapper deviceManagerWrapper;

    Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider;

    GearManager gearManager;

    AnalyticsManager analyticsManager;

    AtlasDataEmitter atlasDataEmitter;

    /**
     * Non-null while a creation task is running; startGearCreation ignores new requests until
     * onSuccess or onFailure clears it.
     */
    private AtlasGearCreationTask atlasGearCreationTask;
    private ShoeOobeGearCompletionCallback shoeOobeGearCompletionCallback;
    private ShoeGearCreationBundle shoeGearCreationBundle;

    /**
     * Holds only the latest requester. A second lookUpGearModel call made before the first fetch
     * returns replaces it, so both fetch results go to the second requester.
     */
    private ShoeOobeGearLookupCallback shoeOobeGearLookupCallback;

    @Inject
    public ShoeOobeGearCreationCallback(DeviceManagerWrapper deviceManagerWrapper,
                                        Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider,
                                        GearManager gearManager,
                                        AnalyticsManager analyticsManager,
                                        AtlasDataEmitter atlasDataEmitter) {
        this.deviceManagerWrapper = deviceManagerWrapper;
        this.atlasGearCreationTaskProvider = atlasGearCreationTaskProvider;
        this.gearManager = gearManager;
        this.analyticsManager = analyticsManager;
        this.atlasDataEmitter = atlasDataEmitter;
    }

    //region ShoeOobeGearCallback
    @Override
    public void startGearCreation(ShoeGearCreationBundle bundle, ShoeOobeGearCompletionCallback callback) {
        if (atlasGearCreationTask == null) {
            MmfLogger.info(ShoeOobeGearCreationCallback.class, "Starting gear creation for serial number - "
                    + bundle.getSerialNumber(), LogTags.ATLAS, LogTags.OOBE, LogTags.GEAR);

            // The bundle and completion callback are kept because onSuccess and onFailure read
            // them when the task responds.
            shoeGearCreationBundle = bundle;
            shoeOobeGearCompletionCallback = callback;
            // Each creation takes a fresh task from the provider; the task answers through the
            // ResponseCallback methods below.
            atlasGearCreationTask = atlasGearCreationTaskProvider.get();
            atlasGearCreationTask.setResponseCallback(this);
            atlasGearCreationTask.execute(shoeGearCreationBundle);
        } else {
            MmfLogger.warn(ShoeOobeGearCreationCallback.class, "Gear creation ignored, task already in flight", LogTags.ATLAS, LogTags.OOBE, LogTags.GEAR);
        }
    }

    @Override
    public void lookUpGearModel(int model, int color, ShoeOobeGearLookupCallback lookupCallback) {
        shoeOobeGearLookupCallback = lookupCallback;
        // Model and color are sent as decimal strings: model 3021 and color 5 become style number
        // "3021" and color code "5".
        GearListRef gearListRef = GearListRef.getBuilder().setStyleNumber(String.valueOf(model)).setColorCode(String.valueOf(color)).build();
        gearManager.fetchGearList(gearListRef, ShoeOobeGearCreationCallback.this);
    }
    //endregion

    //region AtlasGearCreationTask.ResponseCallback

    @Override
    public void onSuccess(UserGear userGear) {
        // Cleared first so that a later startGearCreation can start a new task.
        atlasGearCreationTask = null;

        // When the bundle holds no device, the device steps are skipped, but the completion
        // callback and the emitter still run.
        Device device = shoeGearCreationBundle.getDevice();
        if (device != null) {
            // The device is remembered and connected before the AtlasShoe is fetched by address.
            // If that fetch returns null, or the shoe has no cache, no gear data is stored.
            deviceManagerWrapper.getBaseDeviceManager().rememberDevice(device);
            deviceManagerWrapper.connect(HwSensorEnum.ATLAS_V2, device);
            AtlasShoe atlasShoe = deviceManagerWrapper.getRememberedAtlasDevice(device.getAddress());
            DeviceWrapperCache deviceWrapperCache = null;
            if (atlasShoe != null) {
                deviceWrapperCache = atlasShoe.getDeviceWrapperCache();
            }
            if (deviceWrapperCache != null) {
                deviceWrapperCache.updateFromUserGear(userGear);
                Double calibrationFactor = shoeGearCreationBundle.getCalibrationFactor();
                // A null calibration factor leaves the cache's existing value as it is.
                if (calibrationFactor != null) {
                    deviceWrapperCache.setCalibrationFactor(calibrationFactor);
                }
            }
        }
        shoeOobeGearCompletionCallback.onSuccess();
        atlasDataEmitter.updateAtlasDevicePaired(userGear);
    }

    @Override
    public void onFailure(Exception e) {
        atlasGearCreationTask = null;
        // 1 for connectivity failures, 2 for any other failure
        int failureType;
        // A UaException with code NOT_CONNECTED gives type 1, and one with any other code gives
        // type 2. A null exception fails the instanceof test, so it gives type 2 with the message
        // "Failed to Create Gear".
        if (e instanceof UaException) {
            UaException.Code code = ((UaException) e).getCode();
            if (code.equals(UaException.Code.NOT_CONNECTED) ||
                    code.equals(UaException.Code.NETWORK) ||
                    code.equals(UaException.Code.TRANSIT_ERROR)) {
                failureType = 1;
            } else {
                failureType = 2;
            }
        } else {
            failureType = 2;
        }

        String errorMsg = e != null ? e.getMessage() : "Failed to Create Gear";
        shoeOobeGearCompletionCallback.onFailure(errorMsg, failureType);
    }
    //endregion

    //region FetchCallback

    @Override
    public void onFetched(EntityList<Gear> entityList, UaException e) {
        // Emptiness is checked only when no error came back, and only the first gear of a
        // non-empty list is used.
        if (e == null && !entityList.isEmpty()) {
            MmfLogger.info(ShoeOobeGearCreationCallback.class, "Gears Retrieved: " + entityList.getSize(), LogTags.ATLAS, LogTags.OOBE, LogTags.GEAR);

            Gear gear = entityList.get(0);
            List<String> imageUrls = new ArrayList<>();
            // The image list holds just the tilted photo URL of that gear.
            imageUrls.add(gear.getTiltedPhotoUrl());

            AtlasShoeData atlasShoeData = new AtlasShoeData();
            atlasShoeData.setHumanReadableModelName(gear.getModel());
            atlasShoeData.setHumanReadableColorWay(gear.getColor());
            atlasShoeData.setImageUrls(imageUrls);
            atlasShoeData.setGearId(gear.getRef().getId());
            atlasShoeData.setGradient(gear.getGradient());

            shoeOobeGearLookupCallback.onGearLookup(atlasShoeData);
        } else {
            // Errors and empty results both reach the requester as null, and onGearLookup handles
            // null by logging it.
            MmfLogger.error(ShoeOobeGearCreationCallback.class, "Unable to fetch Gear via model and color", e, LogTags.ATLAS, LogTags.GEAR, LogTags.OOBE);

            shoeOobeGearLookupCallback.onGearLookup(null);
        }
    }

    //endregion
}
