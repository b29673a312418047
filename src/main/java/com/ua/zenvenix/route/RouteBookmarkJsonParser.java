package com.ua.zenvenix.route;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class RouteBookmarkJsonParser extends AbstractGsonParser<RouteBookmark> {

    public RouteBookmarkJsonParser() {
        super(GsonFactory.newRouteInstance());
    }

    @Override
    protected RouteBookmark read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, RouteBookmarkImpl.class);
    }
}
