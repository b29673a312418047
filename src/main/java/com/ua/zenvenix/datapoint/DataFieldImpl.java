package com.ua.zenvenix.datapoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** The server's form of a data field: "id" and "type". */
public class DataFieldImpl implements DataField, Parcelable {

    @SerializedName("id")
    String id;

    @SerializedName("type")
    String type;

    public DataFieldImpl() {
    }

    DataFieldImpl(String id, String type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getType() {
        return type;
    }

    /** Two data fields are the same when their ids are (a goal read back names its field by id). */
    @Override
    public boolean equals(Object o) {
        return o instanceof DataField && id != null && id.equals(((DataField) o).getId());
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    protected DataFieldImpl(Parcel in) {
        id = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DataFieldImpl> CREATOR = new Parcelable.Creator<DataFieldImpl>() {
        @Override
        public DataFieldImpl createFromParcel(Parcel source) {
            return new DataFieldImpl(source);
        }

        @Override
        public DataFieldImpl[] newArray(int size) {
            return new DataFieldImpl[size];
        }
    };
}
