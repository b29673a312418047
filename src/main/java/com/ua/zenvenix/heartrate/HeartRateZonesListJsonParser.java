package com.ua.zenvenix.heartrate;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/** Reads a page of heart-rate zones; the entries are read as {@link HeartRateZonesImpl}. */
public class HeartRateZonesListJsonParser extends AbstractGsonParser<HeartRateZonesList> {
    public HeartRateZonesListJsonParser() {
        super(GsonFactory.newInstance().newBuilder()
                .registerTypeAdapter(HeartRateZones.class, (JsonDeserializer<HeartRateZones>) (json, type, context) ->
                        context.deserialize(json, HeartRateZonesImpl.class))
                .create());
    }

    @Override
    public HeartRateZonesList read(Gson gson, JsonReader in) throws IOException {
        return gson.fromJson(in, HeartRateZonesList.class);
    }
}
