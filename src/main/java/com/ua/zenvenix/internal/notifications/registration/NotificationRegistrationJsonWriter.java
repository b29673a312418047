package com.ua.zenvenix.internal.notifications.registration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * Serializes one NotificationRegistration to JSON with a GsonFactory-built Gson. This mirrors the
 * parser, so the SerializedName keys on the entity govern both directions.
 */
public class NotificationRegistrationJsonWriter extends AbstractGsonWriter<NotificationRegistration> {
    public NotificationRegistrationJsonWriter() {
        super(GsonFactory.newInstance());
    }

    @Override
    public void write(NotificationRegistration registration, Gson gson, OutputStreamWriter osw) throws IOException {
        TypeToken<NotificationRegistration> typeToken
                = new TypeToken<NotificationRegistration>() {
        };

        // Output goes straight into the given writer. Neither flushing nor closing happens here.
        gson.toJson(registration, typeToken.getType(), osw);
    }
}
