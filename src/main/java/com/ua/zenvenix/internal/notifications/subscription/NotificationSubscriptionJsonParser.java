package com.ua.zenvenix.internal.notifications.subscription;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.ua.zenvenix.internal.AbstractGsonParser;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;

public class NotificationSubscriptionJsonParser extends AbstractGsonParser<NotificationSubscription> {

    public NotificationSubscriptionJsonParser() {
        super(GsonFactory.newInstance());
    }

    @Override
    public NotificationSubscription read(Gson gson, JsonReader reader) throws IOException {
        return gson.fromJson(reader, NotificationSubscription.class);
    }
}
