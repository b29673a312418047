package com.ua.zenvenix.premium.livetracking;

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

/** Live tracking sessions are only read, a page at a time. */
public class LiveTrackingService extends AbstractResourceService<LiveTracking> {

    public LiveTrackingService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                                           JsonParser<LiveTracking> jsonParser,
                                           JsonWriter<LiveTracking> jsonWriter,
                                           JsonParser<? extends EntityList<LiveTracking>> listJsonParser) {
        super(httpClient, authManager, urlBuilder, jsonParser, jsonWriter, listJsonParser);
    }

    @Override
    protected URL getCreateUrl() {
        throw new UnsupportedOperationException("Create Live Tracking is unsupported.");
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<LiveTracking> ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete Live Tracking is unsupported.");
    }

    @Override
    protected URL getSaveUrl(LiveTracking resource) {
        throw new UnsupportedOperationException("Save Live Tracking is unsupported.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch Live Tracking is unsupported.");
    }
}
