package com.ua.zenvenix.actigraphy.datasource;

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
 * Remote service for data sources: fetch one and save it, each at the source's own href.
 */
public class DataSourceService extends AbstractResourceService<DataSource> {

    public DataSourceService(OkHttpClient okHttpClient,
                             AuthenticationManager authManager,
                             UrlBuilder urlBuilder,
                             JsonParser<DataSource> jsonParser,
                             JsonWriter<DataSource> jsonWriter) {
        super(okHttpClient, authManager, urlBuilder, jsonParser, jsonWriter, null);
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
    protected URL getSaveUrl(DataSource resource) {
        return urlBuilder.buildUrl(resource.getRef().getHref());
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete method is not supported");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<DataSource> ref) {
        throw new UnsupportedOperationException("Fetch page method is not supported");
    }
}
