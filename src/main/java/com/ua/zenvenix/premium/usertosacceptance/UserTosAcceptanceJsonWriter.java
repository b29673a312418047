/*
 * Writes a UserTosAcceptance as JSON using a Gson from the same factory method the parser uses.
 */
package com.ua.zenvenix.premium.usertosacceptance;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.premium.net.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class UserTosAcceptanceJsonWriter extends AbstractGsonWriter<UserTosAcceptance> {

    public UserTosAcceptanceJsonWriter() {
        super(GsonFactory.newUserTosAcceptanceInstance());
    }

    @Override
    protected void write(UserTosAcceptance entity, Gson gson, OutputStreamWriter out) throws IOException {
        // Gson picks the entity's runtime class here, so the implementation's fields are written.
        gson.toJson(entity, out);
    }
}
