/*
 * Holds the layers of one workout photo composition, plus a workout reference, workout id and
 * index. These three are transient, so Gson skips them, but they are used locally for database
 * keys and the resource id. Parceling carries the layers, reference and id, but not the index.
 * getId builds "workout:<id>:photo:<index>", getHref adds the "/composition/" prefix, and getRef
 * wraps both for callers that need a Reference.
 */
package com.ua.zenvenix.activitystory.attachmentcomposition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Resource;
import com.ua.zenvenix.internal.LinkEntityRef;

import java.util.ArrayList;

public class AttachmentComposition implements Resource {
    @SerializedName("layers")
    ArrayList<AttachmentCompositionLayer> layers;
    /**
     * Transient, so it never appears in JSON; the database uses it as the lookup key for stored
     * compositions.
     */
    private transient String workoutRef;
    private transient String workoutId;
    /**
     * Nothing shown assigns it, so every id built by getId ends in ":photo:0".
     */
    private transient int index = 0;

    public static final Parcelable.Creator<AttachmentComposition> CREATOR = new Parcelable.Creator<AttachmentComposition>() {
        @Override
        public AttachmentComposition createFromParcel(Parcel parcel) {
            return new AttachmentComposition(parcel);
        }

        @Override
        public AttachmentComposition[] newArray(int size) {
            return new AttachmentComposition[size];
        }
    };

    public AttachmentComposition() {
        layers = new ArrayList<>();
    }

    public AttachmentComposition(String workoutRef, String workoutId) {
        this();

        this.workoutRef = workoutRef;
        this.workoutId = workoutId;
    }

    private AttachmentComposition(Parcel parcel) {
        // Reads in the same order writeToParcel writes (layers, reference, id); the index is not
        // parceled and stays 0.
        layers = parcel.readArrayList(AttachmentCompositionLayer.class.getClassLoader());

        workoutRef = parcel.readString();
        workoutId = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(layers);

        parcel.writeString(workoutRef);
        parcel.writeString(workoutId);
    }

    @Override
    public Reference getRef() {
        return new LinkEntityRef(getId(), getHref());
    }

    public String getWorkoutRef() {
        return workoutRef;
    }

    public void setWorkoutRef(String workoutRef) {
        this.workoutRef = workoutRef;
    }

    public String getWorkoutId() {
        return workoutId;
    }

    public String getId() {
        // Example: workout id "42" and index 0 give "workout:42:photo:0"; a null id becomes
        // "workout:null:photo:0" through string concatenation.
        return "workout:" + getWorkoutId() + ":photo:" + getIndex();
    }

    public String getHref() {
        // Example: "/composition/workout:42:photo:0".
        return "/composition/" + getId();
    }

    public int getIndex() {
        return index;
    }

    public ArrayList<AttachmentCompositionLayer> getLayers() {
        return layers;
    }
}
