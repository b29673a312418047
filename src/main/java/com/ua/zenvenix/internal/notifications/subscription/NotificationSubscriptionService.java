package com.ua.zenvenix.internal.notifications.subscription;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * Subscriptions are read one at a time or a registration's page at a time, and changed by patch;
 * the server makes and removes them with the registration.
 */
public class NotificationSubscriptionService extends AbstractResourceService<NotificationSubscription> {

    public NotificationSubscriptionService(OkHttpClient httpClient, AuthenticationManager authenticationManager, UrlBuilder urlBuilder,
                                           JsonParser<NotificationSubscription> jsonParser, JsonWriter<NotificationSubscription> jsonWriter,
                                           JsonParser<? extends EntityList<NotificationSubscription>> pageJsonParser) {
        super(httpClient, authenticationManager, urlBuilder, jsonParser, jsonWriter, pageJsonParser);
    }

    @Override
    public URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    public URL getFetchPageUrl(EntityListRef<NotificationSubscription> ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    public URL getPatchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    public URL getCreateUrl() {
        throw new UnsupportedOperationException("Create Notification Subscription is unsupported.");
    }

    @Override
    public URL getSaveUrl(NotificationSubscription subscription) {
        throw new UnsupportedOperationException("Save Notification Subscription is unsupported.");
    }

    @Override
    public URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete Notification Subscription is unsupported.");
    }
}
