/*
 * Describes one layer of a composition: a type (filter or layout), a key naming a preset, and the
 * list of values to show. Gson maps the enums through their SerializedName strings; alternate
 * names are accepted on read, but the primary name is always written. Parceling writes the type
 * and key names followed by the value list as a Serializable, and the database stores constant
 * names. Because different paths use different encodings, renaming a constant affects parcels and
 * stored rows, while renaming a SerializedName affects JSON only.
 */
package com.ua.zenvenix.activitystory.attachmentcomposition;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.Resource;

import java.io.Serializable;
import java.util.ArrayList;

public class AttachmentCompositionLayer implements Resource {
    public enum Type {
        @SerializedName("filter")
        FILTER,
        @SerializedName("layout")
        LAYOUT
    }

    public enum Key {
        @SerializedName("stats-3s-logo-ne")
        STATS_3_SOUTH_LOGO_NORTHEAST,
        @SerializedName("sepia")
        SEPIA
    }

    public enum Value {
        //Stats
        @SerializedName("duration")
        DURATION,
        @SerializedName("distance")
        DISTANCE,
        @SerializedName("calories")
        CALORIES,
        /**
         * Gson reads "average_pace" or "avg_pace" but always writes "average_pace"; the same
         * pattern holds for the entries below.
         */
        @SerializedName(value = "average_pace", alternate = "avg_pace")
        AVG_PACE,
        @SerializedName(value = "average_speed", alternate = "avg_speed")
        AVG_SPEED,
        @SerializedName(value = "average_stride_cadence", alternate = "avg_cadence")
        AVG_STRIDE_CADENCE,
        @SerializedName(value = "average_heart_rate", alternate = "avg_hr")
        AVG_HEART_RATE,
        @SerializedName("intensity")
        INTENSITY,
        //Map
        @SerializedName("map")
        MAP,
        //Empty
        @SerializedName(value = "empty", alternate = "")
        EMPTY,
    }

    @SerializedName("type")
    Type type;

    @SerializedName("key")
    Key key;

    /**
     * Gson uses the no-argument constructor, so JSON without "values" leaves this as an empty list
     * rather than null.
     */
    @SerializedName("values")
    ArrayList<Value> values;

    public static final Parcelable.Creator<AttachmentCompositionLayer> CREATOR = new Parcelable.Creator<AttachmentCompositionLayer>() {
        @Override
        public AttachmentCompositionLayer createFromParcel(Parcel parcel) {
            return new AttachmentCompositionLayer(parcel);
        }

        @Override
        public AttachmentCompositionLayer[] newArray(int size) {
            return new AttachmentCompositionLayer[size];
        }
    };

    public AttachmentCompositionLayer() {
        values = new ArrayList<>();
    }

    private AttachmentCompositionLayer(Parcel parcel) {
        // Reads in write order: type name, key name, then the serialized list. The names come from
        // toString, which is the constant name for these enums.
        type = AttachmentCompositionLayer.Type.valueOf(parcel.readString());
        key = AttachmentCompositionLayer.Key.valueOf(parcel.readString());

        Serializable serializable = parcel.readSerializable();

        // ArrayList is Serializable, so the list written by writeToParcel comes back as an
        // ArrayList and the unchecked cast holds for parcels made by this class.
        values = (ArrayList<Value>) serializable;
    }

    @Override
    public Reference getRef() {
        // A layer has no reference of its own.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Both type and key must be set before parceling; a null either one fails on toString.
        parcel.writeString(type.toString());
        parcel.writeString(key.toString());

        parcel.writeSerializable(values);
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Key getKey() {
        return key;
    }

    public void setKey(Key key) {
        this.key = key;
    }

    public ArrayList<Value> getValues() {
        return values;
    }

    public void setValues(ArrayList<Value> values) {
        this.values = values;
    }
}
