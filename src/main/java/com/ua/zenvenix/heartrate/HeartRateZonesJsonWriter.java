package com.ua.zenvenix.heartrate;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class HeartRateZonesJsonWriter extends AbstractGsonWriter<HeartRateZones> {
    public HeartRateZonesJsonWriter() {
        super(GsonFactory.newInstance());
    }

    @Override
    public void write(HeartRateZones zones, Gson gson, OutputStreamWriter out) throws IOException {
        gson.toJson(zones, zones.getClass(), out);
    }
}
