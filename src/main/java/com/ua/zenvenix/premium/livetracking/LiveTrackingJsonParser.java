package com.ua.zenvenix.premium.livetracking;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/** Reads one live tracking session, its "time_series" as a workout's. */
public class LiveTrackingJsonParser extends AbstractGsonParser<LiveTracking> {

    public LiveTrackingJsonParser() {
        super(GsonFactory.newWorkoutInstance());
    }

    @Override
    public LiveTracking read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, LiveTrackingImpl.class);
    }
}
