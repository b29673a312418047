package com.ua.jalriro.api.gaitCoaching;

import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.UrlBuilderProvider;

import java.io.IOException;

import retrofit2.Response;

public class GaitCoachingManagerImpl implements GaitCoachingManager {

    private AuthenticatedRetrofitClient retrofitClient;
    private UrlBuilderProvider urlBuilderProvider;

    public GaitCoachingManagerImpl(final AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                   final UrlBuilderProvider urlBuilderProvider) {
        this.retrofitClient = authenticatedRetrofitClient;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    @Override
    public Response<GaitCoachingResponseBody> getInsightData(final String workoutId, final String fields) throws IOException {
        GaitCoachingService service = retrofitClient.getClient(urlBuilderProvider.getBaseUrl()).create(GaitCoachingService.class);
        return service.getInsightData(workoutId, fields).execute();
    }
}
