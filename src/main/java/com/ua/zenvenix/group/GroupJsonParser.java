/*
 * Parses a JSON stream into one Group. The constructor hands the Gson built by
 * GsonFactory.newGroupInstance() to the base parser, and read deserializes with whichever Gson it
 * is given.
 */
package com.ua.zenvenix.group;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.lang.reflect.Type;

public class GroupJsonParser extends AbstractGsonParser<Group> {

    public GroupJsonParser() {
        super(GsonFactory.newGroupInstance());
    }

    @Override
    public Group read(Gson gson, JsonReader reader) throws IOException {
        // The anonymous TypeToken subclass captures Group as a reflective Type, which is what
        // fromJson needs.
        Type type = new TypeToken<Group>(){}.getType();
        return gson.fromJson(reader, type);
    }
}
