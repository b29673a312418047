package com.fennora.achievements.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennora.achievements.internal.model.UserAchievement;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * User achievement model exposed by the SDK: an app builds one to award an achievement, and the
 * SDK wraps each stored or fetched user achievement in one.
 */
public class UacfUserAchievement implements Parcelable {

    public static final Parcelable.Creator<UacfUserAchievement> CREATOR = new Parcelable.Creator<UacfUserAchievement>() {
        @Override
        public UacfUserAchievement createFromParcel(Parcel source) {
            return new UacfUserAchievement(source);
        }

        @Override
        public UacfUserAchievement[] newArray(int size) {
            return new UacfUserAchievement[size];
        }
    };
    private String id;
    private String userId;
    private String achievementId;
    private Date awardDate;
    private boolean celebrated;
    private Map<String, String> context;

    /**
     * A new award, not yet stored: it has no id until the SDK creates it.
     */
    public UacfUserAchievement(String achievementId, String userId, boolean celebrated, Date awardDate, Map<String, String> context) {
        this.achievementId = achievementId;
        this.userId = userId;
        this.celebrated = celebrated;
        this.awardDate = awardDate;
        this.context = context != null ? context : new HashMap<String, String>();
    }

    /**
     * Constructor
     *
     * @param internalModel UserAchievement from the internal module
     */
    public UacfUserAchievement(UserAchievement internalModel) {
        this.id = internalModel.getId();
        this.userId = internalModel.getUserId();
        this.achievementId = internalModel.getAchievementId();
        this.awardDate = internalModel.getAwardedDate();
        this.celebrated = internalModel.getCelebrated();
        this.context = internalModel.getContext();
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getAchievementId() {
        return achievementId;
    }

    public Date getAwardDate() {
        return awardDate;
    }

    public boolean isCelebrated() {
        return celebrated;
    }

    public Map<String, String> getContext() {
        return context;
    }

    /**
     * Reads in the exact order that writeToParcel writes.
     */
    protected UacfUserAchievement(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.achievementId = in.readString();
        long time = in.readLong();
        this.awardDate = time == -1 ? null : new Date(time);
        this.celebrated = in.readByte() != 0;
        this.context = in.readHashMap(String.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.achievementId);
        dest.writeLong(this.awardDate != null ? this.awardDate.getTime() : -1);
        dest.writeByte(this.celebrated ? (byte) 1 : (byte) 0);
        dest.writeMap(this.context);
    }
}
