/*
 * Parses a JSON stream holding a page of groups into an EntityList of Group. It uses the same Gson
 * factory as the single-group parser.
 */
package com.ua.zenvenix.group;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.lang.reflect.Type;

public class GroupListJsonParser extends AbstractGsonParser<EntityList<Group>> {

    public GroupListJsonParser() {
        super(GsonFactory.newGroupInstance());
    }

    @Override
    public EntityList<Group> read(Gson gson, JsonReader reader) throws IOException {
        // The token names GroupList, so Gson instantiates that concrete class and not the declared
        // return type. The result is handed back as EntityList<Group> with no compile-time check.
        Type type = new TypeToken<GroupList>(){}.getType();
        return gson.fromJson(reader, type);
    }
}
