package com.velvadex.android.dal.settings.version;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The version rules: the oldest version still allowed, the version users are asked to move to
 * (with its message per language), where to get it, when the rules last changed, and the
 * platforms and devices they don't apply to.
 */
public class VersionData {

    @SerializedName("min_version")
    private String minVersion;

    @SerializedName("preferred_version")
    private String preferredVersion;

    @SerializedName("preferred_messages")
    private Map<String, String> preferredMessages;

    @SerializedName("store_url")
    private String storeUrl;

    @SerializedName("update_date")
    private Date updateDate;

    @SerializedName("excluded_platforms")
    private List<String> excludedPlatforms;

    @SerializedName("exclude_devices")
    private List<String> excludeDevices;

    public String getMinVersion() {
        return minVersion;
    }

    public String getPreferredVersion() {
        return preferredVersion;
    }

    public Map<String, String> getPreferredMessages() {
        return preferredMessages;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public List<String> getExcludedPlatforms() {
        return excludedPlatforms;
    }

    public List<String> getExcludeDevices() {
        return excludeDevices;
    }
}
