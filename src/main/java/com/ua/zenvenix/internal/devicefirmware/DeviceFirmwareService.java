/*
 * Supplies the URL used to fetch a device's firmware version list; fetching is the only operation
 * this service supports. Every other URL getter throws UnsupportedOperationException, and the
 * constructor passes null as the base class's last argument.
 */
package com.ua.zenvenix.internal.devicefirmware;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.authentication.AuthenticationManager;
import com.ua.zenvenix.internal.AbstractResourceService;
import com.ua.zenvenix.internal.JsonParser;
import com.ua.zenvenix.internal.JsonWriter;
import com.ua.zenvenix.internal.net.UrlBuilder;
import com.ua.zenvenix.internal.net.UrlBuilderInternal;

import java.net.URL;

import okhttp3.OkHttpClient;

public class DeviceFirmwareService extends AbstractResourceService<DeviceFirmwareVersionList> {

    public DeviceFirmwareService(OkHttpClient httpClient, AuthenticationManager authManager, UrlBuilder urlBuilder,
                                 JsonParser<DeviceFirmwareVersionList> jsonToObject, JsonWriter<DeviceFirmwareVersionList> parser) {
        super(httpClient, authManager, urlBuilder, jsonToObject, parser, null);
    }

    @Override
    public URL getFetchUrl(Reference ref) {
        // The cast requires the injected UrlBuilder to be a UrlBuilderInternal; any other
        // implementation throws ClassCastException here.
        return ((UrlBuilderInternal) urlBuilder).buildDeviceFotaUrl(ref);
    }

    @Override
    public URL getFetchPageUrl(EntityListRef<DeviceFirmwareVersionList> ref) {
        // Paged lists, create, save, patch and delete are not offered for this resource, so
        // anything that asks the base service for these URLs fails immediately.
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getCreateUrl() {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getSaveUrl(DeviceFirmwareVersionList entity) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getPatchUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }

    @Override
    public URL getDeleteUrl(Reference ref) {
        throw new UnsupportedOperationException();
    }
}
