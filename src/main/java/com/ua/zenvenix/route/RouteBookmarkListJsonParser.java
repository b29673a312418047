package com.ua.zenvenix.route;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class RouteBookmarkListJsonParser extends AbstractGsonParser<RouteBookmarkList> {

    public RouteBookmarkListJsonParser() {
        super(GsonFactory.newRouteInstance());
    }

    @Override
    protected RouteBookmarkList read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, RouteBookmarkList.class);
    }
}
