package com.ua.zenvenix.datapoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.LinkEntityRef;

/** The server's form of a data type: its "id". Two data types are the same when their ids are. */
public class DataTypeImpl implements DataType {

    @SerializedName("id")
    String id;

    public DataTypeImpl() {
    }

    DataTypeImpl(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public EntityRef<DataType> getRef() {
        return new LinkEntityRef<DataType>(id, null);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataType && id != null && id.equals(((DataType) o).getId());
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    protected DataTypeImpl(Parcel in) {
        id = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DataTypeImpl> CREATOR = new Parcelable.Creator<DataTypeImpl>() {
        @Override
        public DataTypeImpl createFromParcel(Parcel source) {
            return new DataTypeImpl(source);
        }

        @Override
        public DataTypeImpl[] newArray(int size) {
            return new DataTypeImpl[size];
        }
    };
}
