/*
 * Reads one GroupInvite from a JSON stream, using the Gson from GsonFactory.newGroupInstance(),
 * which is the same factory the group parsers use.
 */
package com.ua.zenvenix.group.invite;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class GroupInviteJsonParser extends AbstractGsonParser<GroupInvite> {

    public GroupInviteJsonParser() {
        super(GsonFactory.newGroupInstance());
    }

    @Override
    public GroupInvite read(Gson gson, JsonReader reader) throws IOException {
        // Passes a plain class literal and no TypeToken, because GroupInvite appears without type
        // arguments.
        return gson.fromJson(reader, GroupInvite.class);
    }
}
