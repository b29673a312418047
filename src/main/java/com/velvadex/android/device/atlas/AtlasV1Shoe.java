package com.velvadex.android.device.atlas;

import com.velvadex.android.dal.workouts.PendingWorkoutSource;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState;
import com.ua.qualevel.core.fota.AtlasFotaUtil;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.zenvenix.user.Gender;

import java.util.Collections;

import javax.inject.Inject;

/**
 * First-generation Atlas shoe: sets the workout source, the firmware update rules, and the gear id
 * chosen from model and user gender.
 */
public class AtlasV1Shoe extends AtlasShoe {
    private static String TAG = AtlasV1Shoe.class.getSimpleName();

    public static final String ATLAS_V1_MINIMUM_REQUIRED_FW_VERSION = "1.3.10";
    /**
     * Equal to the minimum required version, so any version below it counts as both available and
     * required.
     */
    public static final String ATLAS_V1_TARGET_FW_VERSION = "1.3.10";

    public static final String MALE_GEMINI_2_GEAR_ID = "253231";
    public static final String FEMALE_GEMINI_2_GEAR_ID = "253233";

    public static final String MALE_GEMINI_3_GEAR_ID = "468542";
    public static final String FEMALE_GEMINI_3_GEAR_ID = "468545";

    public static final String MALE_EUROPA_GEAR_ID = "468548";
    public static final String FEMALE_EUROPA_GEAR_ID = "468551";

    public static final String MALE_VELOCITI_GEAR_ID = "468554";
    public static final String FEMALE_VELOCITI_GEAR_ID = "468557";

    // Used in determining what Shoe Model is being used
    public enum AtlasShoeModel {
        GEMINI,
        EUROPA,
        VELOCITI
    }

    // Defaults to GEMINI.
    private AtlasShoeModel atlasShoeModel = AtlasShoeModel.GEMINI;

    @Inject
    EventBus eventBus;

    @Inject
    public AtlasV1Shoe() {}

    @Override
    public void init(DeviceManager deviceManager, Device device) {
        // The event bus is registered before the base init runs.
        eventBus.registerAsync(this);
        super.init(deviceManager, device);
    }

    @Override
    public PendingWorkoutSource getWorkoutSource() {
        return PendingWorkoutSource.ATLAS_WORKOUT_FILE;
    }

    @Override
    public void getUpdateState(final AtlasShoeUpdateStateCallback callback) {
        // REQUIRED when an update is also mandatory, AVAILABLE when it is optional, otherwise
        // NONE; the error argument is always null.
        callback.onUpdateStateRetrieved(isFwAvailable(getFirmwareCache())
                ? isFwRequired(getFirmwareCache()) ? AtlasFirmwareUpdateState.REQUIRED : AtlasFirmwareUpdateState.AVAILABLE
                : AtlasFirmwareUpdateState.NONE, null);
    }

    /**
     * Returns true if the incoming firmware version is less than the target firmware version
     *
     * @param firmwareVersion   the current firmware Version installed on the device
     * @return Provides false unless the incoming firmware version is less than the provided string
     */
    public static boolean isFwAvailable(String firmwareVersion) {
        boolean isFwAvailable = false;
        try {
            // An unparseable version throws and is logged, leaving the result false, so no update
            // is offered.
            isFwAvailable = AtlasFotaUtil.compareVersions(firmwareVersion, ATLAS_V1_TARGET_FW_VERSION) < 0;
        } catch (IllegalArgumentException e) {
            DeviceLog.error(Collections.singletonList(LogTags.VERSIONING), TAG, "Error isFwAvailable: ", e);
        }
        return isFwAvailable;
    }

    /**
     * Returns true if the incoming firmware version is less than the minimum required firmware version
     *
     * @param firmwareVersion   the current firmware Version installed on the device
     * @return Provides false unless the incoming firmware version is less than the provided string
     */
    public static boolean isFwRequired(String firmwareVersion) {
        boolean isFwReq = false;
        try {
            // This compares against the target version, not the minimum required constant; because
            // both hold "1.3.10", available and required currently give the same result.
            isFwReq = AtlasFotaUtil.compareVersions(firmwareVersion, ATLAS_V1_TARGET_FW_VERSION) < 0;
        } catch (IllegalArgumentException e) {
            DeviceLog.error(Collections.singletonList(LogTags.VERSIONING), TAG, "Error isFwRequired:", e);
        }
        return isFwReq;
    }

    /**
     * Uses the user's gender to determine which Atlas Shoe Gear ID to attach the user to.
     *
     * @return    the gear ID to associate the user's settings to.
     */
    @Override
    public String getAtlasGearIdFromUserGender() {
        switch(atlasShoeModel) {
            case GEMINI:
                // Any gender other than FEMALE, including unknown, gets the male id.
                return getGender() == Gender.FEMALE ? FEMALE_GEMINI_3_GEAR_ID : MALE_GEMINI_3_GEAR_ID;
            case EUROPA:
                return getGender() == Gender.FEMALE ? FEMALE_EUROPA_GEAR_ID : MALE_EUROPA_GEAR_ID;
            case VELOCITI:
                return getGender() == Gender.FEMALE ? FEMALE_VELOCITI_GEAR_ID : MALE_VELOCITI_GEAR_ID;
            default:
                // Reached only if the enum gains a new value; falls back to the Gemini 2 ids.
                return getGender() == Gender.FEMALE ? FEMALE_GEMINI_2_GEAR_ID : MALE_GEMINI_2_GEAR_ID;
        }
    }

    /**
     * Returns an Atlas Shoe Model given a gear ID.
     *
     * @param    gearId   The gearid to grab the model from
     *
     * @return            the Shoe Model that corresponds to the given Gear ID
     */
    public static AtlasShoeModel getAtlasModelFromGearId(String gearId) {
        // A null gearId throws NullPointerException in a String switch. The Gemini 2 ids and
        // unknown ids return null, so callers must handle null.
        switch(gearId) {
            case FEMALE_GEMINI_3_GEAR_ID:
            case MALE_GEMINI_3_GEAR_ID:
                return AtlasShoeModel.GEMINI;
            case FEMALE_EUROPA_GEAR_ID:
            case MALE_EUROPA_GEAR_ID:
                return AtlasShoeModel.EUROPA;
            case FEMALE_VELOCITI_GEAR_ID:
            case MALE_VELOCITI_GEAR_ID:
                return AtlasShoeModel.VELOCITI;
            default:
                return null;
        }
    }

    @Override
    public String getAttribution() {
        return "ua_footpod";
    }

    @Override
    public boolean shouldShowResetAnalytics() {
        return false;
    }
}
