package com.ua.zenvenix.premium.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/**
 * Reference to the terms of service versions, a page at a time; with latest set, only the
 * version in force.
 */
public class TosEntityListRef implements EntityListRef<Tos> {

    static final String PATH = "/v7.2/tos/";

    private final String href;

    public TosEntityListRef(String href) {
        this.href = href;
    }

    private TosEntityListRef(Parcel in) {
        href = in.readString();
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getHref() {
        return href;
    }

    /** A page has no id of its own. */
    @Override
    public String getId() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    public static final Parcelable.Creator<TosEntityListRef> CREATOR = new Parcelable.Creator<TosEntityListRef>() {
        @Override
        public TosEntityListRef createFromParcel(Parcel in) {
            return new TosEntityListRef(in);
        }

        @Override
        public TosEntityListRef[] newArray(int size) {
            return new TosEntityListRef[size];
        }
    };

    public static final class Builder extends BaseReferenceBuilder {
        private static final String LATEST = "latest";

        private Builder() {
            super(PATH);
        }

        public Builder setLatest(boolean latest) {
            setParam(LATEST, Boolean.toString(latest));
            return this;
        }

        public TosEntityListRef build() {
            return new TosEntityListRef(getHref());
        }
    }
}
