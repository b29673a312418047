/*
 * Drives the gear step of Atlas shoe setup. It looks up a shoe's catalog gear by style number and
 * color code, and it creates the user's gear through a task drawn from an injected provider.
 * Lookup answers arrive in onFetched and become AtlasShoeData for the lookup callback. Creation
 * answers arrive in onSuccess or onFailure: on success the device is remembered and connected, its
 * cached wrapper is refreshed, a badge may be awarded, and a pair event is posted.
 * startGearCreation must run first, because both result handlers read the bundle and completion
 * callback it stores.
 */
package com.velvadex.android.device.atlas;

import com.velvadex.android.achievements.AchievementsManager;
import com.velvadex.android.achievements.AwardAchievementsCallback;
import com.velvadex.android.activity.device.atlas.DeviceWrapperCache;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.atlas.shoehome.AtlasPairEvent;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.sensor.HwSensorEnum;
import com.ua.qualevel.common.AtlasDevice;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.ui.oobe.gear.AtlasGearCreationBundle;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCallback;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearCompletionCallback;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearLookupCallback;
import com.ua.belrefen.common.AtlasV2Device;
import com.ua.belrefen.common.AtlasV2XDevice;
import com.ua.belrefen.fota.AtlasV2FotaUtil;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.GearListRef;
import com.ua.zenvenix.gear.GearManager;
import com.ua.zenvenix.gear.user.UserGear;
import com.fennora.achievements.sdk.UacfAchievementsSdk;
import com.fennora.achievements.sdk.model.UacfUserAchievement;

import io.uacf.core.api.UacfApiException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * One instance plays three roles: the setup-facing gear callback, the fetch callback handed to the
 * gear manager, and the response callback set on each creation task. State stored by one call is
 * read by the later callbacks rather than passed through them.
 */
public class AtlasOobeGearCreationCallback implements AtlasOobeGearCallback,
        FetchCallback<EntityList<Gear>>,
        AtlasGearCreationTask.ResponseCallback {
    private static final String TAG = AtlasOobeGearCreationCallback.class.getSimpleName();

    /**
     * The three placeholders take the achievement id, the user id and the award date, in that
     * order.
     */
    private static final String BADGE_AWARD_LOG = "Badge %s Awarded to %s on %s";
    private static final String DEFY_GRAVITY_NAME = "DEFY_GRAVITY";
    /**
     * Reported as badges_earned_count in the badge analytic; the value is fixed, not counted.
     */
    private static final int FIRST_BADGE_COUNT = 1;

    /**
     * Used to provides network errors.
     */
    private static final int FAILURE_CODE_NETWORK = 1;

    /**
     * Used to provides general errors (not type Network).
     */
    private static final int FAILURE_CODE_GENERAL_ERROR = 2;

    /**
     * Used to provides an injected {@link AtlasGearCreationTask}.
     */
    Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider;

    /**
     * Used to register for any messages that can receive.
     */
    EventBus eventBus;

    /**
     * Used to provides any gear related methods.
     */
    GearManager gearManager;

    /**
     * Used to provide methods for remembering activity devices.
     */
    DeviceManagerWrapper deviceManagerWrapper;

    /**
     * Used to provide methods to create and send badges
     */
    UacfAchievementsSdk uacfAchievementsSdk;

    /**
     * Used to provide methods to create and send badges
     */
    AchievementsManager achievementsManager;

    /**
     * Used for tracking
     */
    AnalyticsManager analyticsManager;

    /**
     * Non-null only while a creation request is in flight. It is set in startGearCreation and
     * cleared first in onSuccess and onFailure, which is what lets a later creation start.
     */
    private AtlasGearCreationTask atlasGearCreationTask;

    /**
     * Holds only the latest lookup callback, so a second lookUpGearModel made before the first
     * fetch returns sends both results to the newer callback.
     */
    private AtlasOobeGearLookupCallback atlasOobeGearLookupCallback;

    /**
     * Set by startGearCreation and read by onSuccess and onFailure; it is not reset after the task
     * answers.
     */
    private AtlasOobeGearCompletionCallback atlasOobeGearCompletionCallback;

    /**
     * The current creation's bundle; onSuccess reads its device, firmware version and calibration
     * factor.
     */
    private AtlasGearCreationBundle atlasGearCreationBundle;

    /**
     * Constructor for {@link AtlasOobeGearCreationCallback}.
     * @param deviceManagerWrapper used to remember and connect the device
     * @param atlasGearCreationTaskProvider a gear creation task provider
     */
    @Inject
    public AtlasOobeGearCreationCallback(
            DeviceManagerWrapper deviceManagerWrapper,
            Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider,
            EventBus eventBus,
            GearManager gearManager,
            AchievementsManager achievementsManager,
            UacfAchievementsSdk uacfAchievementsSdk,
            AnalyticsManager analyticsManager) {
        // Keeps the provider itself rather than one task, so each accepted startGearCreation call
        // draws a fresh task from it.
        this.deviceManagerWrapper = deviceManagerWrapper;
        this.atlasGearCreationTaskProvider = atlasGearCreationTaskProvider;
        this.gearManager = gearManager;
        this.eventBus = eventBus;
        this.achievementsManager = achievementsManager;
        this.uacfAchievementsSdk = uacfAchievementsSdk;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public void startGearCreation(
            AtlasGearCreationBundle atlasGearCreationBundle,
            AtlasOobeGearCompletionCallback atlasOobeGearCompletionCallback) {
        // A call made while a task is in flight is only logged. Its bundle and completion callback
        // are dropped and never answered, while the earlier call's callback still gets the result.
        if (atlasGearCreationTask == null) {
            String atlasSerialNumber = atlasGearCreationBundle.getSerialNumber();
            MmfLogger.info(AtlasOobeGearCreationCallback.class, "Starting gear creation for serial number - " + atlasSerialNumber, LogTags.ATLAS, LogTags.OOBE, LogTags.GEAR);
            this.atlasGearCreationBundle = atlasGearCreationBundle;
            this.atlasOobeGearCompletionCallback = atlasOobeGearCompletionCallback;
            atlasGearCreationTask = atlasGearCreationTaskProvider.get();
            // Set before execute so the task's answer reaches onSuccess or onFailure on this
            // instance.
            atlasGearCreationTask.setResponseCallback(this);
            atlasGearCreationTask.execute(atlasGearCreationBundle);
        } else {
            MmfLogger.warn(AtlasOobeGearCreationCallback.class, "Gear creation ignored, task already in flight", LogTags.ATLAS, LogTags.OOBE, LogTags.GEAR);
        }
    }

    @Override
    public void lookUpGearModel(int styleNumber, int colorCode, AtlasOobeGearLookupCallback atlasOobeGearLookupCallback) {
        this.atlasOobeGearLookupCallback = atlasOobeGearLookupCallback;
        GearListRef gearListRef = GearListRef.getBuilder()
                .setStyleNumber(styleNumber)
                .setColorCode(colorCode)
                .build();

        gearManager.fetchGearList(gearListRef, this);
    }

    @Override
    public void register() {
        eventBus.register(this);
    }

    @Override
    public void unRegister() {
        eventBus.unregister(this);
    }

    @Override
    public void onSuccess(UserGear userGear) {
        // Cleared first, so a new creation can start even if a later step here throws.
        atlasGearCreationTask = null;

        DeviceWrapperCache deviceWrapperCache = null;
        Device device = atlasGearCreationBundle.getDevice();
        // With no device in the bundle, nothing is remembered or connected, yet the completion
        // callback and pair event below still fire.
        if(device != null) {
            deviceManagerWrapper.getBaseDeviceManager().rememberDevice(device);

            // The device type picks the sensor kind: AtlasDevice connects as ATLAS, while
            // AtlasV2Device and AtlasV2XDevice both connect as ATLAS_V2. Only the two V2 branches
            // may award the creation badge, and only when the bundle's firmware passes
            // isV2xFirmware. A device of any other type is remembered but not connected.
            if ( device instanceof AtlasDevice) {
                deviceManagerWrapper.connect(HwSensorEnum.ATLAS, device);
            } else if(device instanceof AtlasV2Device) {
                deviceManagerWrapper.connect(HwSensorEnum.ATLAS_V2, device);
                if (isV2xFirmware(atlasGearCreationBundle.getFirmwareVersion())) {
                    sendCreationBadge(userGear);
                }
            } else if(device instanceof AtlasV2XDevice) {
                deviceManagerWrapper.connect(HwSensorEnum.ATLAS_V2, device);
                // send creation badge for V2x device
                if (isV2xFirmware(atlasGearCreationBundle.getFirmwareVersion())) {
                    sendCreationBadge(userGear);
                }
            }

            // Looked up by address after rememberDevice above. When the shoe or its cache is
            // missing, neither the user gear nor the calibration factor is stored.
            AtlasShoe atlasShoe = deviceManagerWrapper.getRememberedAtlasDevice(device.getAddress());
            if (atlasShoe != null) {
                deviceWrapperCache = atlasShoe.getDeviceWrapperCache();
            }
            if(deviceWrapperCache != null) {
                deviceWrapperCache.updateFromUserGear(userGear);
                Double calibrationFactor = atlasGearCreationBundle.getCalibrationFactor();
                // A null factor leaves whatever value the cache already holds.
                if (calibrationFactor != null) {
                    deviceWrapperCache.setCalibrationFactor(calibrationFactor);
                }
            }
        }
        // The completion callback is told first; then the pair event carrying the user gear is
        // posted asynchronously.
        atlasOobeGearCompletionCallback.onSuccess();
        eventBus.postAsync(new AtlasPairEvent(userGear));
    }

    // Checks if the firmware version passed is a V2x FW version
    private boolean isV2xFirmware(String fwVersion) {
        boolean isV2x = true;
        try {
            // Versions of 2.0 and above count as V2x firmware.
            isV2x = AtlasV2FotaUtil.compareVersions("2.0", fwVersion) <= 0;
        } catch (IllegalArgumentException e) {
            DeviceLog.error(Arrays.asList(LogTags.OOBE, LogTags.GEAR), TAG, "Illegal Argument in V2x Firmware check");
            // A version the comparison rejects with IllegalArgumentException counts as not V2x, so
            // onSuccess sends no badge.
            isV2x = false;
        }
        return isV2x;
    }

    /**
     * Awards the fixed creation achievement, keyed to the new gear's id. The award result arrives
     * later in the callback, where a result is logged and tracked and a null result is logged as
     * an error. A null userGear awards nothing and is only logged.
     */
    void sendCreationBadge(UserGear userGear) {

        if (userGear != null) {

            achievementsManager.awardAchievement("ec826e31-a91e-4dd1-87dc-0e9fc0e38c89", userGear.getRef().getId(),
                    true, new AwardAchievementsCallback() {
                        @Override
                        public void onAchievementAwarded(UacfUserAchievement uacfUserAchievement) {
                            if (uacfUserAchievement != null) {
                                String msg = String.format(BADGE_AWARD_LOG, uacfUserAchievement.getAchievementId(),
                                        uacfUserAchievement.getUserId(), uacfUserAchievement.getAwardDate().toString());
                                sendBadgeAchievementAnalytic(uacfUserAchievement);
                                MmfLogger.info(AtlasOobeGearCreationCallback.class, msg, LogTags.BELREFEN);
                            } else {
                                MmfLogger.error(AtlasOobeGearCreationCallback.class, "Error awarding creation badge", LogTags.BELREFEN);
                            }
                        }
                    });

            // Requested right after the award request, without waiting for its result.
            achievementsManager.prefetchAchievementImages();
        } else {
            MmfLogger.error(AtlasOobeGearCreationCallback.class, "Could Not Award badge to null user gear", LogTags.ATLAS, LogTags.OOBE, LogTags.GEAR);
        }
    }

    private void sendBadgeAchievementAnalytic(UacfUserAchievement uacfUserAchievement) {
        // Falls back to the DEFY_GRAVITY name when the SDK throws UacfApiException, so the
        // analytic is still sent with a name.
        String achievementName = DEFY_GRAVITY_NAME;
        try {
            achievementName = uacfAchievementsSdk.getAchievement(uacfUserAchievement.getAchievementId()).getName();
        } catch (UacfApiException e) {
            MmfLogger.error(AtlasOobeGearCreationCallback.class, "Error retrieving achievement", e, LogTags.ATLAS, LogTags.OOBE, LogTags.GEAR);
        }

        Map<String, Object> trackEventsMap = new HashMap<String, Object>();
        trackEventsMap.put("badge_name", achievementName);
        trackEventsMap.put("achievement_id", uacfUserAchievement.getAchievementId());
        trackEventsMap.put("badges_earned_count", FIRST_BADGE_COUNT);
        trackEventsMap.put("screen_name", "shoe_pairing_badge");

        analyticsManager.trackGenericEvent("badge_earned", trackEventsMap);
    }

    @Override
    public void onFailure(Exception e) {
        atlasGearCreationTask = null;

        // A UaException whose code is NOT_CONNECTED, NETWORK or TRANSIT_ERROR maps to 1 (network).
        // Any other exception, including null, maps to 2. For example, a UaException with code
        // NETWORK yields 1.
        int failureCode = FAILURE_CODE_GENERAL_ERROR;
        if (e instanceof UaException) {
            UaException.Code code = ((UaException) e).getCode();

            if (code.equals(UaException.Code.NOT_CONNECTED)
                    || code.equals(UaException.Code.NETWORK)
                    || code.equals(UaException.Code.TRANSIT_ERROR)) {
                failureCode = FAILURE_CODE_NETWORK;
            }
        }

        String errorMessage = "Failed to Create Gear";
        // The default text is used only for a null exception; otherwise the exception's own
        // message is passed on as it is.
        if (e != null) {
            errorMessage = e.getMessage();
        }

        atlasOobeGearCompletionCallback.onFailure(errorMessage, failureCode);
    }

    @Override
    public void onFetched(EntityList<Gear> result, UaException exception) {
        // Success needs both no exception and a non-empty result; gearListSize stays 0 on failure
        // and is only logged.
        boolean success = true;

        int gearListSize = 0;

        if (exception != null || result.isEmpty()) {
            success = false;
        } else {
            gearListSize = result.getSize();
        }

        if (success) {
            MmfLogger.info(AtlasOobeGearCreationCallback.class, "Gears Retrieved: " + String.valueOf(gearListSize), LogTags.ATLAS, LogTags.OOBE, LogTags.GEAR);


            // Only the first match is used; for example, three results log "Gears Retrieved: 3"
            // and take the gear at index 0.
            Gear gear = result.get(0);

            // Create a list of images in order to be used in the initial gear setup
            List<String> imageUrls = new ArrayList<>();
            imageUrls.add(gear.getTiltedPhotoUrl());

            // Build the shoe data handed to the lookup callback
            AtlasShoeData atlasShoeData = new AtlasShoeData();
            atlasShoeData.setHumanReadableModelName(gear.getModel());
            atlasShoeData.setHumanReadableColorWay(gear.getColor());
            atlasShoeData.setImageUrls(imageUrls);
            atlasShoeData.setGearId(gear.getRef().getId());
            atlasShoeData.setGradient(gear.getGradient());

            atlasOobeGearLookupCallback.onGearLookup(atlasShoeData);

        } else {
            MmfLogger.error(AtlasOobeGearCreationCallback.class, "Unable to fetch Gear via model and color",
                    exception, LogTags.ATLAS, LogTags.GEAR, LogTags.OOBE);
            // Failure reaches the lookup callback as a null result, so that callback must handle
            // null.
            atlasOobeGearLookupCallback.onGearLookup(null);
        }
    }

}
