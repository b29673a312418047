package com.ua.zenvenix.premium.tos;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.authentication.AuthenticationType;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * The terms of service are only read: a version, or a page of them. They are signed as the app
 * (client), since they are shown before anyone signs in.
 */
public class TosService extends AbstractResourceService<Tos> {

    public TosService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                      JsonParser<Tos> jsonParser, JsonParser<? extends EntityList<Tos>> listJsonParser) {
        super(httpClient, authManager, urlBuilder, jsonParser, null, listJsonParser);
    }

    @Override
    protected AuthenticationType getAuthenticationType() {
        return AuthenticationType.CLIENT;
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<Tos> ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getCreateUrl() {
        throw new UnsupportedOperationException("Create Tos is unsupported.");
    }

    @Override
    protected URL getSaveUrl(Tos resource) {
        throw new UnsupportedOperationException("Save Tos is unsupported.");
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete Tos is unsupported.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch Tos is unsupported.");
    }
}
