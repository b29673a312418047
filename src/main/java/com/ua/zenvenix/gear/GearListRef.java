package com.ua.zenvenix.gear;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/**
 * A page of the gear catalogue, by its href: built from a style number and a colour code, or as
 * the server links the next and previous pages.
 */
public class GearListRef implements EntityListRef<Gear> {

    private final String href;

    public GearListRef(String href) {
        this.href = href;
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return href;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GearListRef> CREATOR = new Parcelable.Creator<GearListRef>() {
        @Override
        public GearListRef createFromParcel(Parcel source) {
            return new GearListRef(source.readString());
        }

        @Override
        public GearListRef[] newArray(int size) {
            return new GearListRef[size];
        }
    };

    public static class Builder extends BaseReferenceBuilder {

        private Builder() {
            super("/v7.1/gear/");
        }

        public Builder setStyleNumber(String styleNumber) {
            setParam("style_number", styleNumber);
            return this;
        }

        public Builder setColorCode(String colorCode) {
            setParam("color_code", colorCode);
            return this;
        }

        public GearListRef build() {
            return new GearListRef(getHref());
        }
    }
}
