package com.ua.zenvenix.internal.promotional;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/** One page of promotional consents, under the "promotionals" key of the server's answer. */
public class PromotionalList extends AbstractEntityList<Promotional, PromotionalListRef>
        implements Parcelable {

    public PromotionalList() {
    }

    private PromotionalList(Parcel in) {
        super(in);
    }

    @Override
    public String getListKey() {
        return "promotionals";
    }

    @Override
    public PromotionalListRef createEntityListRef(String url) {
        return new PromotionalListRef(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PromotionalList> CREATOR = new Creator<PromotionalList>() {
        @Override
        public PromotionalList createFromParcel(Parcel in) {
            return new PromotionalList(in);
        }

        @Override
        public PromotionalList[] newArray(int size) {
            return new PromotionalList[size];
        }
    };
}
