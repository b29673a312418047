/*
 * Reads a UserTosAcceptance from JSON as a UserTosAcceptanceImpl, using the Gson that
 * GsonFactory.newUserTosAcceptanceInstance returns.
 */
package com.ua.zenvenix.premium.usertosacceptance;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.premium.net.GsonFactory;

import java.io.IOException;

public class UserTosAcceptanceJsonParser extends AbstractGsonParser<UserTosAcceptance> {

    public UserTosAcceptanceJsonParser() {
        super(GsonFactory.newUserTosAcceptanceInstance());
    }

    @Override
    protected UserTosAcceptance read(Gson gson, JsonReader reader) throws IOException {
        // The concrete class is named at the top level, so the adapter is not needed for this
        // call.
        return gson.fromJson(reader, UserTosAcceptanceImpl.class);
    }

}
