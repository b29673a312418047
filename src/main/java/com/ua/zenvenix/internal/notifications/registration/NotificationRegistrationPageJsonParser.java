/*
 * Deserializes a page of registrations from JSON by reading it as a NotificationRegistrationList,
 * then returns the result through the EntityList interface.
 */
package com.ua.zenvenix.internal.notifications.registration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class NotificationRegistrationPageJsonParser extends AbstractGsonParser<EntityList<NotificationRegistration>> {
    public NotificationRegistrationPageJsonParser() {
        super(GsonFactory.newInstance());
    }

    @Override
    public EntityList<NotificationRegistration> read(Gson gson, JsonReader reader) throws IOException {
        // The concrete list class is named because Gson cannot instantiate the EntityList
        // interface.
        TypeToken<NotificationRegistrationList> typeToken = new TypeToken<NotificationRegistrationList>() {
        };

        return gson.fromJson(reader, typeToken.getType());
    }
}
