package com.ua.jalriro.api.workout;

import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.UrlBuilderProvider;

import com.ua.jalriro.api.workout.model.InsightConfig;

import java.io.IOException;

import retrofit2.Response;

public class InsightConfigManagerImpl implements InsightConfigManager {

    private AuthenticatedRetrofitClient retrofitClient;
    private UrlBuilderProvider urlBuilderProvider;

    public InsightConfigManagerImpl(final AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                    final UrlBuilderProvider urlBuilderProvider) {
        this.retrofitClient = authenticatedRetrofitClient;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    @Override
    public Response<InsightConfig> fetchInsightConfig(final String insightId) throws IOException {
        InsightConfigService service = retrofitClient.getClient(urlBuilderProvider.getBaseUrl()).create(InsightConfigService.class);
        return service.getInsightConfig(insightId).execute();
    }
}
