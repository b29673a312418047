package com.ua.zenvenix.group.user;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.lang.reflect.Type;

/** Parses a page of memberships into the concrete GroupUserList. */
public class GroupUserListJsonParser extends AbstractGsonParser<EntityList<GroupUser>> {

    public GroupUserListJsonParser() {
        super(GsonFactory.newGroupInstance());
    }

    @Override
    public EntityList<GroupUser> read(Gson gson, JsonReader reader) throws IOException {
        Type type = new TypeToken<GroupUserList>(){}.getType();
        return gson.fromJson(reader, type);
    }
}
