package com.ua.zenvenix.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Which messages the user agrees to receive, as the user resource's "communication" holds it.
 */
public class Communication implements Parcelable {

    @SerializedName("promotions")
    private Boolean promotions;

    @SerializedName("newsletter")
    private Boolean newsletter;

    @SerializedName("system_messages")
    private Boolean systemMessages;

    public Communication() {
    }

    public Boolean getPromotions() {
        return promotions;
    }

    public void setPromotions(Boolean promotions) {
        this.promotions = promotions;
    }

    public Boolean getNewsletter() {
        return newsletter;
    }

    public void setNewsletter(Boolean newsletter) {
        this.newsletter = newsletter;
    }

    public Boolean getSystemMessages() {
        return systemMessages;
    }

    public void setSystemMessages(Boolean systemMessages) {
        this.systemMessages = systemMessages;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(promotions);
        dest.writeValue(newsletter);
        dest.writeValue(systemMessages);
    }

    private Communication(Parcel in) {
        promotions = (Boolean) in.readValue(Boolean.class.getClassLoader());
        newsletter = (Boolean) in.readValue(Boolean.class.getClassLoader());
        systemMessages = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<Communication> CREATOR = new Creator<Communication>() {
        @Override
        public Communication createFromParcel(Parcel source) {
            return new Communication(source);
        }

        @Override
        public Communication[] newArray(int size) {
            return new Communication[size];
        }
    };
}
