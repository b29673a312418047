/*
 * Serializes one Group as JSON onto an OutputStreamWriter. The Gson it uses comes from
 * GsonFactory.newGroupInstance() and is passed to the base writer in the constructor.
 */
package com.ua.zenvenix.group;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;

public class GroupJsonWriter extends AbstractGsonWriter<Group> {

    public GroupJsonWriter() {
        super(GsonFactory.newGroupInstance());
    }

    @Override
    public void write(Group value, Gson gson, OutputStreamWriter writer) throws IOException {
        // Because the Group type is passed, Gson serializes by that declared type and not by the
        // runtime class of value.
        Type type = new TypeToken<Group>(){}.getType();
        gson.toJson(value, type, writer);
    }
}
