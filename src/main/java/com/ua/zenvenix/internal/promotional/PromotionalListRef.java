package com.ua.zenvenix.internal.promotional;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/** Reference to the signed-in user's promotional consents, a page at a time. */
public class PromotionalListRef implements EntityListRef<Promotional> {

    static final String PATH = "/v7.2/promotional/";

    private final String href;

    public PromotionalListRef(String href) {
        this.href = href;
    }

    private PromotionalListRef(Parcel in) {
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

    public static final Parcelable.Creator<PromotionalListRef> CREATOR = new Parcelable.Creator<PromotionalListRef>() {
        @Override
        public PromotionalListRef createFromParcel(Parcel in) {
            return new PromotionalListRef(in);
        }

        @Override
        public PromotionalListRef[] newArray(int size) {
            return new PromotionalListRef[size];
        }
    };

    public static final class Builder extends BaseReferenceBuilder {
        private Builder() {
            super(PATH);
        }

        public PromotionalListRef build() {
            return new PromotionalListRef(getHref());
        }
    }
}
