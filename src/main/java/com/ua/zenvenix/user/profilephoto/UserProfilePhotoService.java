package com.ua.zenvenix.user.profilephoto;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

/** Profile photos are read here, one by its href; they are uploaded elsewhere. */
public class UserProfilePhotoService extends AbstractResourceService<UserProfilePhoto> {

    public UserProfilePhotoService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                                   JsonParser<UserProfilePhoto> jsonParser) {
        super(httpClient, authManager, urlBuilder, jsonParser, null, null);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<UserProfilePhoto> ref) {
        throw new UnsupportedOperationException("Fetch UserProfilePhoto page is unsupported.");
    }

    @Override
    protected URL getCreateUrl() {
        throw new UnsupportedOperationException("Create UserProfilePhoto is unsupported.");
    }

    @Override
    protected URL getSaveUrl(UserProfilePhoto resource) {
        throw new UnsupportedOperationException("Save UserProfilePhoto is unsupported.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch UserProfilePhoto is unsupported.");
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete UserProfilePhoto is unsupported.");
    }
}
