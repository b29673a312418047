/*
 * Gson target for a JSON object whose ad_unit_configuration array becomes a list of AdUnitItem;
 * the list stays null when that key is absent.
 */
package com.velvadex.android.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdUnitConfigurations
{
    @SerializedName("ad_unit_configuration")
    private List<AdUnitItem> adUnitConfigurations;

    public AdUnitConfigurations()
    {

    }

    public List<AdUnitItem> getAdUnitConfigurations()
    {
        return adUnitConfigurations;
    }
}
