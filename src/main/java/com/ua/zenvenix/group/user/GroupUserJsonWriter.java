package com.ua.zenvenix.group.user;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/** Writes a membership for the server. */
public class GroupUserJsonWriter extends AbstractGsonWriter<GroupUser> {

    public GroupUserJsonWriter() {
        super(GsonFactory.newGroupInstance());
    }

    @Override
    public void write(GroupUser value, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(value, value.getClass(), writer);
    }
}
