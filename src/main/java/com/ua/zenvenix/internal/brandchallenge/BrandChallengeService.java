package com.ua.zenvenix.internal.brandchallenge;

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

/** Brand challenges are only read, one at a time or a page at a time. */
public class BrandChallengeService extends AbstractResourceService<BrandChallenge> {

    public BrandChallengeService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                                           JsonParser<BrandChallenge> jsonParser,
                                           JsonWriter<BrandChallenge> jsonWriter,
                                           JsonParser<? extends EntityList<BrandChallenge>> listJsonParser) {
        super(httpClient, authManager, urlBuilder, jsonParser, jsonWriter, listJsonParser);
    }

    @Override
    protected URL getCreateUrl() {
        throw new UnsupportedOperationException("Create Brand Challenge is unsupported.");
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<BrandChallenge> ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete Brand Challenge is unsupported.");
    }

    @Override
    protected URL getSaveUrl(BrandChallenge resource) {
        throw new UnsupportedOperationException("Save Brand Challenge is unsupported.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch Brand Challenge is unsupported.");
    }
}
