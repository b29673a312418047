package com.ua.zenvenix.internal.net;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareVersionList;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareVersionListAdapter;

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
}
