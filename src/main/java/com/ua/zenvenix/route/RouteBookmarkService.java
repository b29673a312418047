package com.ua.zenvenix.route;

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
 * Remote service for route bookmarks: create, delete and fetch a page.
 */
public class RouteBookmarkService extends AbstractResourceService<RouteBookmark> {

    public RouteBookmarkService(OkHttpClient okHttpClient,
                                AuthenticationManager authManager,
                                UrlBuilder urlBuilder,
                                JsonParser<RouteBookmark> jsonParser,
                                JsonWriter<RouteBookmark> jsonWriter,
                                JsonParser<? extends EntityList<RouteBookmark>> jsonPageParser) {
        super(okHttpClient, authManager, urlBuilder, jsonParser, jsonWriter, jsonPageParser);
    }

    @Override
    protected URL getCreateUrl() {
        return urlBuilder.buildCreateRouteBookmarkUrl();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        throw new UnsupportedOperationException("Fetch RouteBookmark is unsupported.");
    }

    @Override
    protected URL getSaveUrl(RouteBookmark resource) {
        throw new UnsupportedOperationException("Save RouteBookmark is unsupported.");
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return urlBuilder.buildDeleteRouteBookmarkUrl(ref);
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch RouteBookmark is unsupported.");
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<RouteBookmark> ref) {
        return urlBuilder.buildGetRouteBookmarkPageUrl(ref);
    }
}
