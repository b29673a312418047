/*
 * Public group model converted from the internal Group. It copies the scalar fields and wraps each
 * internal Achievement in a UacfAchievement, keeping their order. It also keeps a string map named
 * type, which only travels through parcels since no getter exposes it. Parcelable support writes
 * id, name, description, weight, achievements and type, and the public Parcel constructor reads
 * them back in that same order.
 */
package com.fennora.achievements.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennora.achievements.internal.model.Achievement;
import com.fennora.achievements.internal.model.Group;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Group model exposed by the SDK
 */
public class UacfGroup implements Parcelable {

    public static final Parcelable.Creator<UacfGroup> CREATOR = new Parcelable.Creator<UacfGroup>() {
        @Override
        public UacfGroup createFromParcel(Parcel source) {
            return new UacfGroup(source);
        }

        @Override
        public UacfGroup[] newArray(int size) {
            return new UacfGroup[size];
        }
    };
    private String id;
    private String name;
    private String description;
    private long weight;
    private List<UacfAchievement> achievements;
    /**
     * Taken unchanged from the internal group and written to parcels; no getter returns it here.
     */
    private Map<String, String> type;

    /**
     * Reads must follow the order used in writeToParcel.
     */
    public UacfGroup(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.weight = in.readLong();
        this.achievements = in.createTypedArrayList(UacfAchievement.CREATOR);
        // A null class loader is enough here because the map holds only strings, which Parcel
        // handles natively.
        this.type = in.readHashMap(null);
    }

    /**
     * Constructor
     *
     * @param internalModel Group from the internal module
     */
    public UacfGroup(Group internalModel) {
        this.id = internalModel.getId();
        this.name = internalModel.getName();
        this.description = internalModel.getDescription();
        this.weight = internalModel.getWeight();
        this.achievements = new ArrayList<>();

        // A null achievement list on the internal group would fail here; each entry is wrapped in
        // order.
        for (Achievement achievement : internalModel.getAchievements()) {
            achievements.add(new UacfAchievement(achievement));
        }

        this.type = internalModel.getType();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public long getWeight() {
        return weight;
    }

    public List<UacfAchievement> getAchievements() {
        return achievements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeLong(this.weight);
        // Written as a typed list so the Parcel constructor can rebuild it with
        // UacfAchievement.CREATOR.
        dest.writeTypedList(this.achievements);
        dest.writeMap(this.type);
    }
}
