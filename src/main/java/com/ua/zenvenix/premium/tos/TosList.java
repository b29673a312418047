package com.ua.zenvenix.premium.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/** One page of terms of service versions, under the "tos" key of the server's answer. */
public class TosList extends AbstractEntityList<Tos, TosEntityListRef> implements Parcelable {

    public TosList() {
    }

    private TosList(Parcel in) {
        super(in);
    }

    @Override
    public String getListKey() {
        return "tos";
    }

    @Override
    public TosEntityListRef createEntityListRef(String url) {
        return new TosEntityListRef(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TosList> CREATOR = new Creator<TosList>() {
        @Override
        public TosList createFromParcel(Parcel in) {
            return new TosList(in);
        }

        @Override
        public TosList[] newArray(int size) {
            return new TosList[size];
        }
    };
}
