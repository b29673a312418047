package com.ua.zenvenix.internal.notifications.subscription;

import com.google.gson.Gson;
import com.ua.zenvenix.internal.AbstractGsonWriter;
import com.ua.zenvenix.net.json.GsonFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;

public class NotificationSubscriptionJsonWriter extends AbstractGsonWriter<NotificationSubscription> {

    public NotificationSubscriptionJsonWriter() {
        super(GsonFactory.newInstance());
    }

    @Override
    public void write(NotificationSubscription subscription, Gson gson, OutputStreamWriter writer) throws IOException {
        gson.toJson(subscription, NotificationSubscription.class, writer);
    }
}
