package com.ua.zenvenix.user.stats;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

/** A user's stats are read here, by the reference's href. */
public class UserStatsService extends AbstractResourceService<UserStats> {

    public UserStatsService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                            JsonParser<UserStats> jsonParser) {
        super(httpClient, authManager, urlBuilder, jsonParser, null, null);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<UserStats> ref) {
        throw new UnsupportedOperationException("Fetch UserStats page is unsupported.");
    }

    @Override
    protected URL getCreateUrl() {
        throw new UnsupportedOperationException("Create UserStats is unsupported.");
    }

    @Override
    protected URL getSaveUrl(UserStats resource) {
        throw new UnsupportedOperationException("Save UserStats is unsupported.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch UserStats is unsupported.");
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete UserStats is unsupported.");
    }
}
