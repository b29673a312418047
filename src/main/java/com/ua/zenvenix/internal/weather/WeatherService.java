package com.ua.zenvenix.internal.weather;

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

/** Weather reports are read one at a time, at the href of their reference. */
public class WeatherService extends AbstractResourceService<Weather> {

    public WeatherService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                          JsonParser<Weather> jsonParser, JsonWriter<Weather> jsonWriter,
                          JsonParser<? extends EntityList<Weather>> listJsonParser) {
        super(httpClient, authManager, urlBuilder, jsonParser, jsonWriter, listJsonParser);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getCreateUrl() {
        throw new UnsupportedOperationException("Create Weather is unsupported.");
    }

    @Override
    protected URL getSaveUrl(Weather resource) {
        throw new UnsupportedOperationException("Save Weather is unsupported.");
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete Weather is unsupported.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch Weather is unsupported.");
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<Weather> ref) {
        throw new UnsupportedOperationException("Fetch Weather pages is unsupported.");
    }
}
