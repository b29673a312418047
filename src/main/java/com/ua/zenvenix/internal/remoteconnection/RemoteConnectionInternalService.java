package com.ua.zenvenix.internal.remoteconnection;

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

/** Remote connections are made, listed, read and removed; never changed in place. */
public class RemoteConnectionInternalService extends AbstractResourceService<RemoteConnectionInternal> {

    public RemoteConnectionInternalService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                                           JsonParser<RemoteConnectionInternal> jsonParser,
                                           JsonWriter<RemoteConnectionInternal> jsonWriter,
                                           JsonParser<? extends EntityList<RemoteConnectionInternal>> listJsonParser) {
        super(httpClient, authManager, urlBuilder, jsonParser, jsonWriter, listJsonParser);
    }

    @Override
    protected URL getCreateUrl() {
        return urlBuilder.buildUrl(RemoteConnectionInternalListRef.PATH);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<RemoteConnectionInternal> ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getSaveUrl(RemoteConnectionInternal resource) {
        throw new UnsupportedOperationException("Save Remote Connection is unsupported.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch Remote Connection is unsupported.");
    }
}
