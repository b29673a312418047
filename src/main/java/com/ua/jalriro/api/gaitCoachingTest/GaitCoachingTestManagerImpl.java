package com.ua.jalriro.api.gaitCoachingTest;

import com.ua.jalriro.api.UrlBuilderProvider;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;

public class GaitCoachingTestManagerImpl implements GaitCoachingTestManager {

    private AuthenticatedRetrofitClient retrofitClient;
    private UrlBuilderProvider urlBuilderProvider;

    public GaitCoachingTestManagerImpl(final AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                   final UrlBuilderProvider urlBuilderProvider) {
        this.retrofitClient = authenticatedRetrofitClient;
        this.urlBuilderProvider = urlBuilderProvider;
    }
}
