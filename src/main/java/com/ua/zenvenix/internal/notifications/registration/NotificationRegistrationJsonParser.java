/*
 * Deserializes one NotificationRegistration from JSON. The Gson instance comes from GsonFactory
 * and is passed to the superclass, and read is handed a Gson and a JsonReader.
 */
package com.ua.zenvenix.internal.notifications.registration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class NotificationRegistrationJsonParser extends AbstractGsonParser<NotificationRegistration> {
    public NotificationRegistrationJsonParser() {
        super(GsonFactory.newInstance());
    }

    @Override
    public NotificationRegistration read(Gson gson, JsonReader reader) throws IOException {
        // The anonymous subclass captures the concrete type for fromJson. The object is read from
        // the reader's current position.
        TypeToken<NotificationRegistration> typeToken = new TypeToken<NotificationRegistration>() {
        };

        return gson.fromJson(reader, typeToken.getType());
    }
}
