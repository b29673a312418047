package com.ua.zenvenix.premium.livetracking;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/** Reads a page of live tracking sessions; the list's entries are read as {@link LiveTrackingImpl}. */
public class LiveTrackingListJsonParser extends AbstractGsonParser<LiveTrackingList> {

    public LiveTrackingListJsonParser() {
        super(GsonFactory.newWorkoutInstance().newBuilder()
                .registerTypeAdapter(LiveTracking.class,
                        (com.google.gson.JsonDeserializer<LiveTracking>) (json, type, context) ->
                                context.deserialize(json, LiveTrackingImpl.class))
                .create());
    }

    @Override
    public LiveTrackingList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, LiveTrackingList.class);
    }
}
