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
 * Remote service for workouts: create, fetch one or a page, save and delete.
 */
public class RouteService extends AbstractResourceService<Route> {

    public RouteService(OkHttpClient okHttpClient,
                          AuthenticationManager authManager,
                          UrlBuilder urlBuilder,
                          JsonParser<Route> jsonParser,
                          JsonWriter<Route> jsonWriter,
                          JsonParser<? extends EntityList<Route>> jsonPageParser) {
        super(okHttpClient, authManager, urlBuilder, jsonParser, jsonWriter, jsonPageParser);
    }

    @Override
    protected URL getCreateUrl() {
        return urlBuilder.buildCreateRouteUrl();
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildGetRouteUrl(ref);
    }

    @Override
    protected URL getSaveUrl(Route resource) {
        return urlBuilder.buildSaveRouteUrl(resource.getRef());
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        return urlBuilder.buildDeleteRouteUrl(ref);
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch method is not supported");
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<Route> ref) {
        return urlBuilder.buildGetRoutePageUrl(ref);
    }
}
