package com.ua.zenvenix.internal.promotional;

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

/** Promotional consents are made, listed, read and removed; never changed in place. */
public class PromotionalService extends AbstractResourceService<Promotional> {

    public PromotionalService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                                           JsonParser<Promotional> jsonParser,
                                           JsonWriter<Promotional> jsonWriter,
                                           JsonParser<? extends EntityList<Promotional>> listJsonParser) {
        super(httpClient, authManager, urlBuilder, jsonParser, jsonWriter, listJsonParser);
    }

    @Override
    protected URL getCreateUrl() {
        return urlBuilder.buildUrl(PromotionalListRef.PATH);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<Promotional> ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getSaveUrl(Promotional resource) {
        throw new UnsupportedOperationException("Save Promotional is unsupported.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch Promotional is unsupported.");
    }
}
