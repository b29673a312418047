package com.ua.zenvenix.internal.weather.association;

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

/** A workout's weather association is read at the href of its reference. */
public class WeatherAssociationService extends AbstractResourceService<WeatherAssociation> {

    public WeatherAssociationService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                          JsonParser<WeatherAssociation> jsonParser, JsonWriter<WeatherAssociation> jsonWriter,
                          JsonParser<? extends EntityList<WeatherAssociation>> listJsonParser) {
        super(httpClient, authManager, urlBuilder, jsonParser, jsonWriter, listJsonParser);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getCreateUrl() {
        throw new UnsupportedOperationException("Create Weather Association is unsupported.");
    }

    @Override
    protected URL getSaveUrl(WeatherAssociation resource) {
        throw new UnsupportedOperationException("Save Weather Association is unsupported.");
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete Weather Association is unsupported.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch Weather Association is unsupported.");
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<WeatherAssociation> ref) {
        throw new UnsupportedOperationException("Fetch Weather Association pages is unsupported.");
    }
}
