/*
 * Fixed reference to the rating campaign list: it has no id, always returns the same path, and
 * writes nothing when parcelled.
 */
package com.ua.zenvenix.internal.workoutrating;

import android.os.Parcel;

import com.ua.zenvenix.EntityListRef;

public class RatingCampaignListRef implements EntityListRef<RatingCampaign> {
    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getHref() {
        return "/v7.2/rating_campaign/";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
