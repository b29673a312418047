package com.velvadex.android.device.atlas.firmware;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped upgrade path: the firmware version it starts from and the updates offered to it, one
 * per hardware revision and model.
 */
public final class AtlasFirmwareUpgradePath {

    @SerializedName("firmware")
    public String firmware;

    @SerializedName("updates")
    public AtlasFirmwareUpdate[] updates;
}
