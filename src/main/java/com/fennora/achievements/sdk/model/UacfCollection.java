/*
 * Public collection model built from the internal Collection: each internal Group is converted to
 * a UacfGroup in order. A null internal model leaves id, name, slug and groups null. As a
 * Parcelable it writes id, name, slug and then the typed group list, and the Parcel constructor
 * reads them back in that order.
 */
package com.fennora.achievements.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennora.achievements.internal.model.Collection;
import com.fennora.achievements.internal.model.Group;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection model exposed by the SDK
 */
public class UacfCollection implements Parcelable {

    public static final Parcelable.Creator<UacfCollection> CREATOR = new Parcelable.Creator<UacfCollection>() {
        @Override
        public UacfCollection createFromParcel(Parcel source) {
            return new UacfCollection(source);
        }

        @Override
        public UacfCollection[] newArray(int size) {
            return new UacfCollection[size];
        }
    };
    private String id;
    private String name;
    private String slug;
    private List<UacfGroup> groups;

    /**
     * Constructor
     *
     * @param internalModel Collection from the internal model
     */
    public UacfCollection(Collection internalModel) {
        // With a null model every field stays null, including groups, so callers of getGroups must
        // allow for null.
        if (internalModel != null) {
            this.id = internalModel.getId();
            this.name = internalModel.getName();
            this.slug = internalModel.getSlug();
            this.groups = new ArrayList<>();

            // Converts groups in the internal order; each UacfGroup in turn converts its
            // achievements.
            for (Group group : internalModel.getGroups()) {
                groups.add(new UacfGroup(group));
            }
        }
    }

    protected UacfCollection(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.slug = in.readString();
        // Pairs with writeTypedList below; UacfGroup.CREATOR rebuilds each element.
        this.groups = in.createTypedArrayList(UacfGroup.CREATOR);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public List<UacfGroup> getGroups() {
        return groups;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor above.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.slug);
        dest.writeTypedList(this.groups);
    }
}
