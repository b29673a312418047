package com.velvadex.android.dal.settings.version;

import com.google.gson.annotations.SerializedName;

/**
 * The version status document the app reads at start: the version rules for this app, and an
 * announcement to show, each absent when the document has none.
 */
public class VersionStatusData {

    @SerializedName("version")
    private VersionData version;

    @SerializedName("announcement")
    private AnnouncementData announcement;

    public VersionData getVersion() {
        return version;
    }

    public AnnouncementData getAnnouncement() {
        return announcement;
    }
}
