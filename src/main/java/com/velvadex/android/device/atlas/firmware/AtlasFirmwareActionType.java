package com.velvadex.android.device.atlas.firmware;

import com.google.gson.annotations.SerializedName;

/**
 * What one step of a firmware upgrade path does: install a firmware patch, or require a minimum
 * app version before the path may be taken.
 */
public enum AtlasFirmwareActionType {
    @SerializedName("patch")
    PATCH,
    @SerializedName("min_app_version")
    MIN_APP_VERSION
}
