package com.ua.zenvenix.route;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class RouteBookmarkJsonWriter extends AbstractGsonWriter<RouteBookmark> {

    public RouteBookmarkJsonWriter() {
        super(GsonFactory.newRouteInstance());
    }

    @Override
    protected void write(RouteBookmark entity, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(entity, entity.getClass(), writer);
    }
}
