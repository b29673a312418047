package com.ua.zenvenix.user;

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
 * Remote service for users: fetch one or a page, create, and save; users are never deleted or
 * patched from the app.
 */
public class UserService extends AbstractResourceService<User> {

    public UserService(OkHttpClient okHttpClient,
                       AuthenticationManager authManager,
                       UrlBuilder urlBuilder,
                       JsonParser<User> jsonParser,
                       JsonWriter<User> jsonWriter,
                       JsonParser<? extends EntityList<User>> jsonPageParser) {
        super(okHttpClient, authManager, urlBuilder, jsonParser, jsonWriter, jsonPageParser);
    }

    @Override
    protected URL getCreateUrl() {
        return urlBuilder.buildCreateUserUrl();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildGetUserUrl(ref);
    }

    @Override
    protected URL getSaveUrl(User resource) {
        return urlBuilder.buildSaveUserUrl(resource.getRef());
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete method is not supported");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch method is not supported");
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<User> ref) {
        return urlBuilder.buildGetUserPageUrl(ref);
    }
}
