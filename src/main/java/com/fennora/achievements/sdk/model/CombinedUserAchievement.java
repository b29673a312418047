/*
 * Pairs an achievement definition with the user's record of it, where a null record means
 * unearned. Every image, description and date getter picks its earned or unearned variant from
 * whether that record is present. The human-readable description also swaps a shoe-model
 * placeholder for a name set after construction. Instances travel between Android components as
 * Parcelables: writeToParcel and the Parcel constructor must handle the three fields in the same
 * order. The nested comparator orders earned items before unearned ones.
 */
package com.fennora.achievements.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Comparator;
import java.util.Date;

/**
 * Object to hold a combination of {@link UacfAchievement} and {@link UacfUserAchievement}.
 */
public class CombinedUserAchievement implements Parcelable {

    /**
     * Android rebuilds instances from a parcel through this static field.
     */
    public static final Parcelable.Creator<CombinedUserAchievement> CREATOR = new Parcelable.Creator<CombinedUserAchievement>() {
        @Override
        public CombinedUserAchievement createFromParcel(Parcel in) {
            return new CombinedUserAchievement(in);
        }

        @Override
        public CombinedUserAchievement[] newArray(int size) {
            return new CombinedUserAchievement[size];
        }
    };
    /**
     * Placeholder token that getHumanReadableDescription replaces.
     */
    private static final String SHOE_MODEL_FORMAT = "{{shoe_model}}";
    private UacfAchievement achievement;
    private UacfUserAchievement userAchievement;
    /**
     * Set only through the setter, never by the public constructor; it stays null until a caller
     * supplies it.
     */
    private String humanReadableShoeModel;

    /**
     * Constructor
     *
     * @param uacfAchievement     UacfAchievement to be combined. This cannot be nil
     * @param uacfUserAchievement UacfUserAchievement to be combined. This can be nil
     */
    public CombinedUserAchievement(UacfAchievement uacfAchievement, UacfUserAchievement uacfUserAchievement) {
        this.achievement = uacfAchievement;

        // Null when the user has not earned this achievement
        this.userAchievement = uacfUserAchievement;
    }

    // Achievement Methods

    public String getAchievementName() {
        return achievement.getName();
    }

    public String getAchievementId() {
        return achievement.getId();
    }

    public String getUserAchievementId() {
        return userAchievement != null ? userAchievement.getId() : null;
    }

    public String getAchievementImageUrl() {
        // A present user record selects the earned image; otherwise the unearned one is used.
        // Either may be null if the achievement has no image map.
        return userAchievement != null ? achievement.getEarnedImageUrl() : achievement.getUnearnedImageUrl();
    }

    public String getAchievementSmallImageUrl() {
        return userAchievement != null ? achievement.getEarnedSmallImageUrl() : achievement.getUnearnedSmallImageUrl();
    }

    public String getAchievementDescription() {
        return userAchievement != null ? achievement.getEarnedDescrption() : achievement.getUnearnedDescrption();
    }

    public String getHumanReadableDescription() {
        // Example: an earned description of "Ran in {{shoe_model}}" with shoe model "Road" becomes
        // "Ran in Road"; String.replace swaps every occurrence.
        String description = userAchievement != null ? achievement.getEarnedDescrption() : achievement.getUnearnedDescrption();

        // The placeholder stays as is when no shoe model is set. A null description is
        // returned as is.
        if (!TextUtils.isEmpty(humanReadableShoeModel) && description != null && description.contains(SHOE_MODEL_FORMAT)) {
            description = description.replace(SHOE_MODEL_FORMAT, humanReadableShoeModel);
        }
        return description;
    }

    // UserAchievement Methods

    public Date getAwardDate() {
        // Null for unearned achievements; the comparator relies on this to split earned from
        // unearned.
        return userAchievement != null ? userAchievement.getAwardDate() : null;
    }

    public Long getSortingWeight() {
        // Boxes the primitive weight, so it is never null.
        return achievement.getWeight();
    }

    // Helper Methods

    public boolean isEarned() {
        return userAchievement != null;
    }

    public UacfAchievement getAchievement() {
        return achievement;
    }

    public String getHumanReadableShoeModel() {
        return humanReadableShoeModel;
    }

    public void setHumanReadableShoeModel(String humanReadableShoeModel) {
        this.humanReadableShoeModel = humanReadableShoeModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is achievement, user record, shoe model; the Parcel constructor reads in the
        // same order, and changing one side alone corrupts restores.
        dest.writeParcelable(this.achievement, flags);
        dest.writeParcelable(this.userAchievement, flags);
        dest.writeString(this.humanReadableShoeModel);
    }

    protected CombinedUserAchievement(Parcel in) {
        this.achievement = in.readParcelable(UacfAchievement.class.getClassLoader());
        // Reads back the possibly null user record that writeToParcel stored.
        this.userAchievement = in.readParcelable(UacfUserAchievement.class.getClassLoader());
        this.humanReadableShoeModel = in.readString();
    }

    /**
     * Sorts earned items first, newest award date first. Unearned items come after, by descending
     * weight. Example: award times 5 and 9 sort 9 then 5, and unearned weights 2 and 7 sort 7 then
     * 2.
     */
    public static class AtlasShoeBadgeManagerSort implements Comparator<CombinedUserAchievement> {

        @Override
        public int compare(CombinedUserAchievement achievement1, CombinedUserAchievement achievement2) {
            if (achievement1.getAwardDate() != null) {
                if (achievement2.getAwardDate() != null) {
                    // The arguments are swapped to get descending date order.
                    return achievement2.getAwardDate().compareTo(achievement1.getAwardDate());
                } else {
                    return -1;
                }
            } else if (achievement2.getAwardDate() != null) {
                // An unearned first item goes after an earned second one.
                return 1;
            } else {
                // Equal weights compare as equal, so the Comparator contract holds.
                return Long.compare(achievement2.getSortingWeight().longValue(), achievement1.getSortingWeight().longValue());
            }
        }
    }
}
