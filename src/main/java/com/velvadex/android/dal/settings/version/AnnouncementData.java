package com.velvadex.android.dal.settings.version;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.Map;

/**
 * An announcement: its message per language, how it is shown ("toast", "modal" or "alert"), how
 * often ("always", or once per update) and when it last changed.
 */
public class AnnouncementData {

    @SerializedName("messages")
    private Map<String, String> messages;

    @SerializedName("display_type")
    private String displayType;

    @SerializedName("frequency")
    private String frequency;

    @SerializedName("update_date")
    private Date updateDate;

    public Map<String, String> getMessages() {
        return messages;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getFrequency() {
        return frequency;
    }

    public Date getUpdateDate() {
        return updateDate;
    }
}
