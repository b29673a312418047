/*
 * Resource service for a user's terms-of-service acceptance that supplies URLs only for fetching
 * and saving, while the create, delete, patch and page URL hooks return null.
 */
package com.ua.zenvenix.premium.usertosacceptance;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.premium.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

public class UserTosAcceptanceService extends AbstractResourceService<UserTosAcceptance> {

    public UserTosAcceptanceService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder, JsonParser<UserTosAcceptance> parser, JsonWriter<UserTosAcceptance> writer) {
        super(httpClient, authManager, urlBuilder, parser, writer, null);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        // The inherited urlBuilder is cast to the premium UrlBuilder, which the constructor's
        // parameter type guarantees.
        return ((UrlBuilder) urlBuilder).buildGetUserTosAcceptanceUrl(ref);
    }

    @Override
    protected URL getSaveUrl(UserTosAcceptance userTosAcceptance) {
        // The save URL is keyed by the acceptance's user reference rather than by a reference of
        // its own.
        return ((UrlBuilder) urlBuilder).buildSaveUserTosAcceptanceUrl(userTosAcceptance.getUserRef());
    }

    @Override
    protected URL getCreateUrl() {
        return null;
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return null;
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        return null;
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<UserTosAcceptance> entityListRef) {
        return null;
    }

}
