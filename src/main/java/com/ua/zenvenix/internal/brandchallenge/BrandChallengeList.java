package com.ua.zenvenix.internal.brandchallenge;

import android.os.Parcel;
import android.os.Parcelable;

import com.ua.zenvenix.internal.AbstractEntityList;

/** One page of brand challenges, under the "brand_challenges" key of the server's answer. */
public class BrandChallengeList extends AbstractEntityList<BrandChallenge, BrandChallengeListRef>
        implements Parcelable {

    public BrandChallengeList() {
    }

    private BrandChallengeList(Parcel in) {
        super(in);
    }

    @Override
    public String getListKey() {
        return "brand_challenges";
    }

    @Override
    public BrandChallengeListRef createEntityListRef(String url) {
        return new BrandChallengeListRef(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BrandChallengeList> CREATOR = new Creator<BrandChallengeList>() {
        @Override
        public BrandChallengeList createFromParcel(Parcel in) {
            return new BrandChallengeList(in);
        }

        @Override
        public BrandChallengeList[] newArray(int size) {
            return new BrandChallengeList[size];
        }
    };
}
