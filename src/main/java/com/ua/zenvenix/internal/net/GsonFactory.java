package com.ua.zenvenix.internal.net;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareVersionList;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareVersionListAdapter;
import com.ua.zenvenix.internal.workoutrating.RatingBadge;
import com.ua.zenvenix.internal.workoutrating.RatingBadgeAdapter;
import com.ua.zenvenix.internal.workoutrating.RatingCampaign;
import com.ua.zenvenix.internal.workoutrating.RatingCampaignAdapter;

/**
 * The Gson configurations of the SDK's internal resources, on the SDK's base configuration.
 */
public final class GsonFactory {

    private GsonFactory() {
    }

    public static Gson newDeviceFirmwareVersionListInstance() {
        return com.ua.zenvenix.net.json.GsonFactory.baseGson()
                .registerTypeAdapter(DeviceFirmwareVersionList.class, new DeviceFirmwareVersionListAdapter())
                .create();
    }

    public static Gson newRatingCampaignInstance() {
        return com.ua.zenvenix.net.json.GsonFactory.baseGson()
                .registerTypeAdapter(RatingCampaign.class, new RatingCampaignAdapter())
                .create();
    }

    public static Gson newRatingBadgeInstance() {
        return com.ua.zenvenix.net.json.GsonFactory.baseGson()
                .registerTypeAdapter(RatingBadge.class, new RatingBadgeAdapter())
                .create();
    }
}
