/*
 * Writes one GroupInvite as JSON onto the given writer, using the group Gson from GsonFactory.
 */
package com.ua.zenvenix.group.invite;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class GroupInviteJsonWriter extends AbstractGsonWriter<GroupInvite> {

    public GroupInviteJsonWriter() {
        super(GsonFactory.newGroupInstance());
    }

    @Override
    public void write(GroupInvite value, Gson gson, OutputStreamWriter writer) throws IOException {
        // With no Type given, Gson uses value's runtime class, and a null value is written as JSON
        // null. The writer is neither flushed nor closed here.
        gson.toJson(value, writer);
    }
}
