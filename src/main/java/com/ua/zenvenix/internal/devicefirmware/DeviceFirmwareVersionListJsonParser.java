/*
 * Builds a DeviceFirmwareVersionList from JSON with the Gson instance that GsonFactory sets up for
 * this type. Any exception thrown during parsing is printed and read returns null, so callers must
 * handle null instead of catching an exception.
 */
package com.ua.zenvenix.internal.devicefirmware;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

public class DeviceFirmwareVersionListJsonParser extends AbstractGsonParser<DeviceFirmwareVersionList> {

    public DeviceFirmwareVersionListJsonParser() {
        super(GsonFactory.newDeviceFirmwareVersionListInstance());
    }

    @Override
    public DeviceFirmwareVersionList read(final Gson gson, final JsonReader jsonReader) {
        try {
            // The anonymous TypeToken subclass captures the full DeviceFirmwareVersionList type
            // for Gson.
            return gson.fromJson(jsonReader, new TypeToken<DeviceFirmwareVersionList>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
