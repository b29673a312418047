package com.ua.zenvenix.internal.brandchallenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;

/** The server's form of a brand challenge, at "/v7.2/brand_challenge/{id}/". */
public class BrandChallengeImpl extends ApiTransferObject implements BrandChallenge {

    private static final String LINK_SELF = "self";

    @SerializedName("name")
    String name;

    @SerializedName("web_endpoint")
    String webEndpoint;

    public BrandChallengeImpl() {
    }

    private BrandChallengeImpl(Parcel in) {
        super(in);
        name = in.readString();
        webEndpoint = in.readString();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getWebEndpoint() {
        return webEndpoint;
    }

    @Override
    public EntityRef<BrandChallenge> getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : new LinkEntityRef<BrandChallenge>(self.getId(), self.getHref());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(webEndpoint);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BrandChallengeImpl> CREATOR = new Parcelable.Creator<BrandChallengeImpl>() {
        @Override
        public BrandChallengeImpl createFromParcel(Parcel source) {
            return new BrandChallengeImpl(source);
        }

        @Override
        public BrandChallengeImpl[] newArray(int size) {
            return new BrandChallengeImpl[size];
        }
    };
}
