package com.ua.zenvenix.gear.user;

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
 * Remote service for a user's gear: create, fetch one or a page, save, patch and delete, each at
 * the gear's own href under "/v7.1/usergear/".
 */
public class UserGearService extends AbstractResourceService<UserGear> {

    private static final String USER_GEAR_PATH = "/v7.1/usergear/";

    public UserGearService(OkHttpClient okHttpClient,
                           AuthenticationManager authManager,
                           UrlBuilder urlBuilder,
                           JsonParser<UserGear> jsonParser,
                           JsonWriter<UserGear> jsonWriter,
                           JsonParser<? extends EntityList<UserGear>> jsonPageParser) {
        super(okHttpClient, authManager, urlBuilder, jsonParser, jsonWriter, jsonPageParser);
    }

    @Override
    protected URL getCreateUrl() {
        return urlBuilder.buildUrl(USER_GEAR_PATH);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getSaveUrl(UserGear resource) {
        return urlBuilder.buildUrl(resource.getRef().getHref());
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<UserGear> ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }
}
