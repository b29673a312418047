package com.ua.zenvenix.remoteconnection;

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
 * Remote service for RemoteConnections: fetched one or a page at a time, made and removed; never
 * changed in place.
 */
public class RemoteConnectionService extends AbstractResourceService<RemoteConnection> {

    public RemoteConnectionService(OkHttpClient okHttpClient,
                       AuthenticationManager authManager,
                       UrlBuilder urlBuilder,
                       JsonParser<RemoteConnection> jsonParser,
                       JsonWriter<RemoteConnection> jsonWriter,
                       JsonParser<? extends EntityList<RemoteConnection>> jsonPageParser) {
        super(okHttpClient, authManager, urlBuilder, jsonParser, jsonWriter, jsonPageParser);
    }

    @Override
    protected URL getCreateUrl() {
        return urlBuilder.buildUrl(RemoteConnectionListRef.PATH);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getSaveUrl(RemoteConnection resource) {
        throw new UnsupportedOperationException("Save method is not supported");
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch method is not supported");
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<RemoteConnection> ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }
}
