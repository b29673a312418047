package com.ua.zenvenix.internal.sponsorship;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;

/** The server's form of a sponsor campaign, at "/v7.2/sponsor_campaign/{id}/". */
public class SponsorCampaignImpl extends ApiTransferObject implements SponsorCampaign {

    private static final String LINK_SELF = "self";

    @SerializedName("type")
    String type;

    @SerializedName("sponsor_name")
    String sponsorName;

    public SponsorCampaignImpl() {
    }

    private SponsorCampaignImpl(Parcel in) {
        super(in);
        type = in.readString();
        sponsorName = in.readString();
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getSponsorName() {
        return sponsorName;
    }

    @Override
    @SuppressWarnings("unchecked")
    public EntityRef<SponsorCampaign> getRef() {
        Link self = getLink(LINK_SELF);
        return self == null ? null : new SponsorCampaignRef(self.getHref());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(type);
        dest.writeString(sponsorName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SponsorCampaignImpl> CREATOR = new Parcelable.Creator<SponsorCampaignImpl>() {
        @Override
        public SponsorCampaignImpl createFromParcel(Parcel source) {
            return new SponsorCampaignImpl(source);
        }

        @Override
        public SponsorCampaignImpl[] newArray(int size) {
            return new SponsorCampaignImpl[size];
        }
    };
}
