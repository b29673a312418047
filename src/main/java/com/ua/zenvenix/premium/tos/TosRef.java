package com.ua.zenvenix.premium.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to one version of the terms of service, as linked from an acceptance.
 */
public class TosRef extends LinkEntityRef<Object> {

    public TosRef(String id, String href) {
        super(id, href);
    }

    private TosRef(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<TosRef> CREATOR = new Parcelable.Creator<TosRef>() {
        @Override
        public TosRef createFromParcel(Parcel source) {
            return new TosRef(source);
        }

        @Override
        public TosRef[] newArray(int size) {
            return new TosRef[size];
        }
    };
}
