/*
 * One ad unit entry parsed by Gson, naming the screen and position where it applies, the unit id
 * and a frequency. Gson fills the fields by reflection, so a missing key leaves a string null and
 * frequency 0.
 */
package com.velvadex.android.ads;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class AdUnitItem
{
    @SerializedName("screen_name")
    @NonNull
    private String screenName;

    @SerializedName("position")
    @NonNull
    private String position;

    @SerializedName("ad_unit_id")
    @NonNull
    private String adUnitId;

    @SerializedName("frequency")
    @NonNull
    private int frequency;

    public String getScreenName()
    {
        return screenName;
    }

    public String getPosition()
    {
        return position;
    }

    public String getAdUnitId()
    {
        return adUnitId;
    }

    public int getFrequency()
    {
        return frequency;
    }
}
