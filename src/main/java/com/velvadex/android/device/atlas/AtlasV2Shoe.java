package com.velvadex.android.device.atlas;

import com.velvadex.android.dal.workouts.PendingWorkoutSource;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateManager;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateStateCallback;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.core.fota.AtlasFotaUtil;
import com.ua.belrefen.common.AtlasV2XDevice;
import com.ua.dalnelia.DeviceLog;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Second-generation shoe (the V2 pod and its V2X successor): its workouts and attribution name the
 * pod generation, and its firmware update state comes from the upgrade paths the firmware update
 * manager reads.
 */
public class AtlasV2Shoe extends AtlasShoe {
    private static final String TAG = AtlasV2Shoe.class.getSimpleName();

    /** Firmware above this version has the reset analytics. */
    public static final String ATLAS_V2_MINIMUM_RESET_ANALYTICS_VERSION = "1.1.10";

    @Inject
    AtlasFirmwareUpdateManager atlasFirmwareUpdateManager;

    @Inject
    public AtlasV2Shoe() {
    }

    private boolean isV2X() {
        return getDevice() instanceof AtlasV2XDevice;
    }

    @Override
    public String getAttribution() {
        return isV2X() ? "ua_footpod_2x" : "ua_footpod_2";
    }

    @Override
    public PendingWorkoutSource getWorkoutSource() {
        return isV2X() ? PendingWorkoutSource.ATLAS_V2X_WORKOUT_FILE : PendingWorkoutSource.ATLAS_V2_WORKOUT_FILE;
    }

    @Override
    public void getUpdateState(final AtlasShoeUpdateStateCallback callback) {
        atlasFirmwareUpdateManager.getFirmwareUpdateState(getShoeData(), new AtlasFirmwareUpdateStateCallback() {
            @Override
            public void onGetFirmwareUpdateState(AtlasShoeData atlasShoeData, AtlasFirmwareUpdateState state, Exception exception) {
                callback.onUpdateStateRetrieved(state, exception);
            }
        });
    }

    /**
     * Strictly above the minimum: firmware exactly at it does not show the reset. An unreadable
     * version shows none.
     */
    @Override
    public boolean shouldShowResetAnalytics() {
        try {
            return AtlasFotaUtil.compareVersions(getFirmwareCache(), ATLAS_V2_MINIMUM_RESET_ANALYTICS_VERSION) > 0;
        } catch (IllegalArgumentException e) {
            DeviceLog.error(Collections.singletonList(LogTags.VERSIONING), TAG, e, "Error shouldShowResetAnalytics");
            return false;
        }
    }

    /** The V2 pod is not tied to a gear chosen by the wearer's gender. */
    @Override
    public String getAtlasGearIdFromUserGender() {
        return null;
    }
}
