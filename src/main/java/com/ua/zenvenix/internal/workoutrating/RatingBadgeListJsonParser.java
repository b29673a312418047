/*
 * Parses a page of rating badges from a JSON stream into a RatingBadgeList, using the Gson
 * instance GsonFactory builds for rating badges; read simply hands the reader to it.
 */
package com.ua.zenvenix.internal.workoutrating;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.internal.net.GsonFactory;

import java.io.IOException;

public class RatingBadgeListJsonParser extends AbstractGsonParser<RatingBadgeList> {

    public RatingBadgeListJsonParser() {
        super(GsonFactory.newRatingBadgeInstance());
    }

    @Override
    protected RatingBadgeList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, RatingBadgeList.class);
    }
}
