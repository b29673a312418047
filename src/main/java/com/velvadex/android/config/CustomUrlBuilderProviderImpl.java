package com.velvadex.android.config;

import com.velvadex.android.common.CustomUrlBuilder;
import com.ua.jalriro.api.UrlBuilderProvider;

/**
 * Gives the server API clients the base URL of the app's {@link CustomUrlBuilder}.
 */
public class CustomUrlBuilderProviderImpl implements UrlBuilderProvider {

    private final CustomUrlBuilder customUrlBuilder;

    public CustomUrlBuilderProviderImpl(CustomUrlBuilder customUrlBuilder) {
        this.customUrlBuilder = customUrlBuilder;
    }

    @Override
    public String getBaseUrl() {
        return customUrlBuilder.getBaseUrl();
    }
}
