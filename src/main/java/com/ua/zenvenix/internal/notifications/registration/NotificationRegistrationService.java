/*
 * Supplies the endpoint URLs for NotificationRegistration requests to AbstractResourceService. The
 * service is built with the HTTP client, authentication, a UrlBuilder, and the parsers and writer
 * for single entities and pages. Each override delegates to a registration-specific UrlBuilder
 * method, except save, which throws.
 */
package com.ua.zenvenix.internal.notifications.registration;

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
 * Used to handle all requests that interact with Notification Registrations.
 */
public class NotificationRegistrationService extends AbstractResourceService<NotificationRegistration> {


    public NotificationRegistrationService(OkHttpClient httpClient, AuthenticationManager authenticationManager, UrlBuilder urlBuilder, JsonParser<NotificationRegistration> jsonParser, JsonWriter<NotificationRegistration> jsonWriter, JsonParser<? extends EntityList<NotificationRegistration>> pageJsonParser) {
        super(httpClient, authenticationManager, urlBuilder, jsonParser, jsonWriter, pageJsonParser);
    }

    @Override
    public URL getFetchUrl(Reference ref) {
        return urlBuilder.buildGetNotificationRegistrationUrl(ref);
    }

    @Override
    public URL getFetchPageUrl(EntityListRef<NotificationRegistration> entityListRef) {
        // The list ref's href carries the query. For example, a NotificationRegistrationPageRef
        // built with setUser and setClientType has user_id and client_type params.
        return urlBuilder.buildGetNotificationRegistrationPageUrl(entityListRef);
    }

    @Override
    public URL getCreateUrl() {
        return urlBuilder.buildCreateNotificationRegistrationUrl();
    }

    @Override
    public URL getSaveUrl(NotificationRegistration notificationRegistration) {
        // Throws instead of returning a URL, so a full-replacement save fails as soon as its URL
        // is requested. Changes to an existing registration go through getPatchUrl instead.
        throw new UnsupportedOperationException("Save Notification Registration is unsupported.");
    }

    @Override
    public URL getPatchUrl(Reference ref) {
        // Takes a Reference, the same kind that fetch and delete accept, so one registration ref
        // can drive all three calls.
        return urlBuilder.buildPatchNotificationRegistrationUrl(ref);
    }

    @Override
    public URL getDeleteUrl(Reference ref) {
        return urlBuilder.buildDeleteNotificationRegistrationUrl(ref);
    }
}
