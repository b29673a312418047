package com.ua.zenvenix.heartrate;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class HeartRateZonesJsonParser extends AbstractGsonParser<HeartRateZones> {
    public HeartRateZonesJsonParser() {
        super(GsonFactory.newInstance());
    }

    @Override
    public HeartRateZones read(Gson gson, JsonReader in) throws IOException {
        return gson.fromJson(in, HeartRateZonesImpl.class);
    }
}
