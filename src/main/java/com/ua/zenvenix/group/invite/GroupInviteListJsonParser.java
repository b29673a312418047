/*
 * Parses a JSON stream into a GroupInviteList, the page type of invites, using the group Gson from
 * GsonFactory.
 */
package com.ua.zenvenix.group.invite;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.lang.reflect.Type;

public class GroupInviteListJsonParser extends AbstractGsonParser<GroupInviteList> {

    public GroupInviteListJsonParser() {
        super(GsonFactory.newGroupInstance());
    }

    @Override
    public GroupInviteList read(Gson gson, JsonReader reader) throws IOException {
        // The TypeToken resolves to the GroupInviteList class itself, so Gson fills that concrete
        // type and returns it directly.
        Type type = new TypeToken<GroupInviteList>(){}.getType();
        return gson.fromJson(reader, type);
    }
}
