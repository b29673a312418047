package com.ua.zenvenix.internal.brandchallenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/** Reference to a user's brand challenges (joined or not, active or not), a page at a time. */
public class BrandChallengeListRef implements EntityListRef<BrandChallenge> {

    static final String PATH = "/v7.2/brand_challenge/";

    private final String href;

    public BrandChallengeListRef(String href) {
        this.href = href;
    }

    private BrandChallengeListRef(Parcel in) {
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

    public static final Parcelable.Creator<BrandChallengeListRef> CREATOR = new Parcelable.Creator<BrandChallengeListRef>() {
        @Override
        public BrandChallengeListRef createFromParcel(Parcel in) {
            return new BrandChallengeListRef(in);
        }

        @Override
        public BrandChallengeListRef[] newArray(int size) {
            return new BrandChallengeListRef[size];
        }
    };

    public static final class Builder extends BaseReferenceBuilder {
        private Builder() {
            super(PATH);
        }

        /** The user whose challenges are listed. */
        public Builder setUser(String userId) {
            setParam("user", userId);
            return this;
        }

        /** Only challenges that are running now (true) or not (false). */
        public Builder setActive(boolean active) {
            setParam("active", String.valueOf(active));
            return this;
        }

        /** Only challenges the user has joined (true) or not (false). */
        public Builder setJoined(boolean joined) {
            setParam("joined", String.valueOf(joined));
            return this;
        }

        public BrandChallengeListRef build() {
            return new BrandChallengeListRef(getHref());
        }
    }
}
