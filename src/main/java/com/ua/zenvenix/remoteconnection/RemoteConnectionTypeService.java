package com.ua.zenvenix.remoteconnection;

import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.net.UrlBuilder;

import java.net.URL;

import okhttp3.OkHttpClient;

/**
 * Remote service for RemoteConnectionTypes, which the app only reads here: fetch one or a page.
 */
public class RemoteConnectionTypeService extends AbstractResourceService<RemoteConnectionType> {

    public RemoteConnectionTypeService(OkHttpClient okHttpClient,
                       AuthenticationManager authManager,
                       UrlBuilder urlBuilder,
                       JsonParser<RemoteConnectionType> jsonParser,
                       JsonParser<? extends EntityList<RemoteConnectionType>> jsonPageParser) {
        super(okHttpClient, authManager, urlBuilder, jsonParser, null, jsonPageParser);
    }

    @Override
    protected URL getCreateUrl() {
        throw new UnsupportedOperationException("Create method is not supported");
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getSaveUrl(RemoteConnectionType resource) {
        throw new UnsupportedOperationException("Save method is not supported");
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
    protected URL getFetchPageUrl(EntityListRef<RemoteConnectionType> ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }
}
