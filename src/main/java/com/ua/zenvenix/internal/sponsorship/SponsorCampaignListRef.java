package com.ua.zenvenix.internal.sponsorship;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.internal.BaseReferenceBuilder;

/** Reference to the sponsor campaigns offered to a user, a page at a time. */
public class SponsorCampaignListRef implements EntityListRef<SponsorCampaign> {

    static final String PATH = "/v7.2/sponsor_campaign/";

    private final String href;

    public SponsorCampaignListRef(String href) {
        this.href = href;
    }

    private SponsorCampaignListRef(Parcel in) {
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

    public static final Parcelable.Creator<SponsorCampaignListRef> CREATOR = new Parcelable.Creator<SponsorCampaignListRef>() {
        @Override
        public SponsorCampaignListRef createFromParcel(Parcel in) {
            return new SponsorCampaignListRef(in);
        }

        @Override
        public SponsorCampaignListRef[] newArray(int size) {
            return new SponsorCampaignListRef[size];
        }
    };

    public static final class Builder extends BaseReferenceBuilder {
        private Builder() {
            super(PATH);
        }

        /** The user the campaigns are offered to. */
        public Builder setUser(String userId) {
            setParam("user", userId);
            return this;
        }

        public SponsorCampaignListRef build() {
            return new SponsorCampaignListRef(getHref());
        }
    }
}
