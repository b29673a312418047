package com.ua.zenvenix.gear;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;
import com.ua.zenvenix.internal.LinkEntityRef;

/**
 * Reference to one catalogue gear, at "/v7.1/gear/{id}/".
 */
public class GearRef extends LinkEntityRef<Gear> implements EntityRef<Gear> {

    public GearRef(String id, String href) {
        super(id, href);
    }

    private GearRef(Builder builder) {
        super(builder.id, builder.getHref());
    }

    private GearRef(Parcel in) {
        super(in);
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static class Builder extends BaseReferenceBuilder {

        private String id;

        private Builder() {
            super("/v7.1/gear/{id}/");
        }

        public Builder setId(String id) {
            this.id = id;
            setParam("id", id);
            return this;
        }

        public GearRef build() {
            if (id == null) {
                throw new IllegalArgumentException("A gear id must be set");
            }
            return new GearRef(this);
        }
    }

    public static final Parcelable.Creator<GearRef> CREATOR = new Parcelable.Creator<GearRef>() {
        @Override
        public GearRef createFromParcel(Parcel source) {
            return new GearRef(source);
        }

        @Override
        public GearRef[] newArray(int size) {
            return new GearRef[size];
        }
    };
}
