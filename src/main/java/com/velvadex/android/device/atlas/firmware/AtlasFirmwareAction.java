package com.velvadex.android.device.atlas.firmware;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped step of a firmware update: a patch (its version, download url, checksum, and whether
 * the shoe resets after it) or a minimum app version (the Android version it needs).
 */
public final class AtlasFirmwareAction {

    @SerializedName("type")
    private AtlasFirmwareActionType type;

    @SerializedName("version")
    private String version;

    @SerializedName("url")
    private String url;

    @SerializedName("checksum")
    private String checksum;

    @SerializedName("reset_after")
    private boolean reset_after;

    @SerializedName("android")
    private String android;

    public AtlasFirmwareActionType getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getChecksum() {
        return checksum;
    }

    public boolean getReset_after() {
        return reset_after;
    }

    public String getAndroid() {
        return android;
    }
}
