package com.ua.zenvenix.internal.net;

import com.ua.zenvenix.Reference;
import com.ua.zenvenix.premium.net.UrlBuilderImpl;

import java.net.URL;

/**
 * Builds the internal resources' URLs on the same base URL as the rest.
 */
public class UrlBuilderInternalImpl extends UrlBuilderImpl implements UrlBuilderInternal {

    public UrlBuilderInternalImpl(String baseUrl) {
        super(baseUrl);
    }

    protected UrlBuilderInternalImpl() {
        super();
    }

    @Override
    public URL buildDeviceFotaUrl(Reference ref) {
        return buildUrl(ref.getHref());
    }
}
