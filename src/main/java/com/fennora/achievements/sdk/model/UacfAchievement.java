package com.fennora.achievements.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennora.achievements.internal.model.Achievement;

import java.util.List;
import java.util.Map;

/**
 * Achievement model exposed by the SDK.
 */
public class UacfAchievement implements Parcelable {

    public static final Parcelable.Creator<UacfAchievement> CREATOR = new Parcelable.Creator<UacfAchievement>() {
        @Override
        public UacfAchievement createFromParcel(Parcel source) {
            return new UacfAchievement(source);
        }

        @Override
        public UacfAchievement[] newArray(int size) {
            return new UacfAchievement[size];
        }
    };
    private String id;
    private String name;
    private Map<String, String> descriptions;
    private Map<String, String> imageUrls;
    private long weight;
    private String type;
    private List<String> tags;

    /**
     * Constructor
     *
     * @param internalModel Achievement from the internal module
     */
    public UacfAchievement(Achievement internalModel) {
        this.id = internalModel.getId();
        this.name = internalModel.getName();
        this.weight = internalModel.getWeight();
        this.type = internalModel.getType();
        this.tags = internalModel.getTags();
        this.descriptions = internalModel.getDescriptions();
        this.imageUrls = internalModel.getImageUrls();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getDescriptions() {
        return descriptions;
    }

    /**
     * Helper method to get the unearned description.
     *
     * @return returns the unearned description for this achievement, or null if there are no descriptions
     */
    public String getUnearnedDescrption() {
        // Description keys are "earned" and "unearned". A missing key gives null.
        return descriptions != null ? descriptions.get("unearned") : null;
    }

    /**
     * Helper method to get the earned description.
     *
     * @return returns the earned description for this achievement, or null if there are no descriptions
     */
    public String getEarnedDescrption() {
        return descriptions != null ? descriptions.get("earned") : null;
    }

    public Map<String, String> getImageUrls() {
        return imageUrls;
    }

    /**
     * Helper method to get the large unearned image for achievement.
     *
     * @return the unearned image for achievement, or null if there are no image urls
     */
    public String getUnearnedImageUrl() {
        // Image keys are "large_earned", "large_unearned", "small_earned" and "small_unearned".
        return imageUrls != null ? imageUrls.get("large_unearned") : null;
    }

    /**
     * Helper method to get the large earned image for achievement.
     *
     * @return the earned image for achievement, or null if there are no image urls
     */
    public String getEarnedImageUrl() {
        return imageUrls != null ? imageUrls.get("large_earned") : null;
    }

    /**
     * Helper method to get the small unearned image for achievement.
     *
     * @return the small unearned image for achievement, or null if there are no image urls
     */
    public String getUnearnedSmallImageUrl() {
        return imageUrls != null ? imageUrls.get("small_unearned") : null;
    }

    /**
     * Helper method to get the small earned image for achievement.
     *
     * @return the small earned image for achievement, or null if there are no image urls
     */
    public String getEarnedSmallImageUrl() {
        return imageUrls != null ? imageUrls.get("small_earned") : null;
    }

    public long getWeight() {
        return weight;
    }

    public String getType() {
        return type;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Reads in the exact order that writeToParcel writes.
     */
    protected UacfAchievement(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // A null class loader means the platform default loader, which is enough for String
        // values.
        this.descriptions = in.readHashMap(null);
        this.imageUrls = in.readHashMap(null);
        this.weight = in.readLong();
        this.type = in.readString();
        this.tags = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeMap(this.descriptions);
        dest.writeMap(this.imageUrls);
        dest.writeLong(this.weight);
        dest.writeString(this.type);
        dest.writeStringList(this.tags);
    }
}
