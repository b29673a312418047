package com.ua.zenvenix.internal.sponsorship;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/** One page of sponsor campaigns, under the "sponsor_campaigns" key of the server's answer. */
public class SponsorCampaignList extends AbstractEntityList<SponsorCampaign, SponsorCampaignListRef>
        implements Parcelable {

    public SponsorCampaignList() {
    }

    private SponsorCampaignList(Parcel in) {
        super(in);
    }

    @Override
    public String getListKey() {
        return "sponsor_campaigns";
    }

    @Override
    public SponsorCampaignListRef createEntityListRef(String url) {
        return new SponsorCampaignListRef(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SponsorCampaignList> CREATOR = new Creator<SponsorCampaignList>() {
        @Override
        public SponsorCampaignList createFromParcel(Parcel in) {
            return new SponsorCampaignList(in);
        }

        @Override
        public SponsorCampaignList[] newArray(int size) {
            return new SponsorCampaignList[size];
        }
    };
}
