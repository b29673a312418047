package com.ua.zenvenix.group.user;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

/** Parses the membership the server answers with. */
public class GroupUserJsonParser extends AbstractGsonParser<GroupUser> {

    public GroupUserJsonParser() {
        super(GsonFactory.newGroupInstance());
    }

    @Override
    public GroupUser read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, GroupUserImpl.class);
    }
}
