package com.ua.zenvenix.internal.net;

import com.ua.zenvenix.Reference;

import java.net.URL;

/**
 * The URLs of the SDK's internal resources, on top of the premium ones.
 */
public interface UrlBuilderInternal extends com.ua.zenvenix.premium.net.UrlBuilder {

    URL buildDeviceFotaUrl(Reference ref);
}
