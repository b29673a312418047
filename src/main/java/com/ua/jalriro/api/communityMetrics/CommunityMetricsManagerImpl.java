package com.ua.jalriro.api.communityMetrics;

import com.ua.jalriro.api.UrlBuilderProvider;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;

public class CommunityMetricsManagerImpl implements CommunityMetricsManager {

    private AuthenticatedRetrofitClient retrofitClient;
    private UrlBuilderProvider urlBuilderProvider;

    public CommunityMetricsManagerImpl(final AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                   final UrlBuilderProvider urlBuilderProvider) {
        this.retrofitClient = authenticatedRetrofitClient;
        this.urlBuilderProvider = urlBuilderProvider;
    }
}
