package com.velvadex.android.config;

import android.content.Context;

import com.velvadex.android.auth.AuthenticationManager;
import com.velvadex.android.auth.ClientId;
import com.velvadex.android.common.CustomUrlBuilder;
import com.ua.zenvenix.internal.UaProviderInternalImpl;
import com.ua.zenvenix.premium.net.UrlBuilderImpl;

import okhttp3.OkHttpClient;

/**
 * The app's provider of the data SDK's managers: the internal provider over the app's client
 * credentials, whose managers build their URLs with the app's {@link CustomUrlBuilder} (the server
 * of the API environment that UacfSdkConfig has loaded) instead of the SDK's own builder.
 */
public class CustomUaProviderImpl extends UaProviderInternalImpl {

    private final CustomUrlBuilder customUrlBuilder;

    public CustomUaProviderImpl(Context context, CustomUrlBuilder customUrlBuilder, ClientId clientId,
                                OkHttpClient okHttpClient, AuthenticationManager authManager) {
        super(clientId.getClientId(), clientId.getClientSecret(), context, okHttpClient, authManager);
        this.customUrlBuilder = customUrlBuilder;
    }

    @Override
    public UrlBuilderImpl getUrlBuilder() {
        return customUrlBuilder;
    }
}
