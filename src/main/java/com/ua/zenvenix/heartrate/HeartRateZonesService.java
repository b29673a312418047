package com.ua.zenvenix.heartrate;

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

/** Heart-rate zones are made and read at "/v7.0/heart_rate_zones/". */
public class HeartRateZonesService extends AbstractResourceService<HeartRateZones> {

    public HeartRateZonesService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                                 JsonParser<HeartRateZones> jsonParser, JsonWriter<HeartRateZones> jsonWriter,
                                 JsonParser<? extends EntityList<HeartRateZones>> listJsonParser) {
        super(httpClient, authManager, urlBuilder, jsonParser, jsonWriter, listJsonParser);
    }

    @Override
    protected URL getCreateUrl() {
        return urlBuilder.buildUrl(HeartRateZonesListRef.PATH);
    }

    @Override
    protected URL getFetchUrl(Reference ref) {
        return urlBuilder.buildUrl(ref.getHref() != null ? ref.getHref() : HeartRateZonesListRef.PATH + ref.getId() + "/");
    }

    @Override
    protected URL getFetchPageUrl(EntityListRef<HeartRateZones> ref) {
        return urlBuilder.buildUrl(ref.getHref());
    }

    @Override
    protected URL getSaveUrl(HeartRateZones resource) {
        throw new UnsupportedOperationException("Save HeartRateZones is unsupported; create new zones.");
    }

    @Override
    protected URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException("Patch HeartRateZones is unsupported.");
    }

    @Override
    protected URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException("Delete HeartRateZones is unsupported.");
    }
}
