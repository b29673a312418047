package com.ua.jalriro.api.trainingPlans;

import com.ua.jalriro.api.UrlBuilderProvider;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;

import java.io.IOException;

import retrofit2.Response;

public class TrainingPlanOfferingManagerImpl implements TrainingPlanOfferingManager {

    private final AuthenticatedRetrofitClient retrofitClient;
    private final UrlBuilderProvider urlBuilderProvider;

    public TrainingPlanOfferingManagerImpl(final AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                           final UrlBuilderProvider urlBuilderProvider) {
        this.retrofitClient = authenticatedRetrofitClient;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    @Override
    public Response<TrainingPlanOffering> getTrainingPlanOfferings(String offeringId) throws IOException {
        // A fresh service on every call, so a changed base URL takes effect on the next fetch.
        TrainingPlanOfferingService service = retrofitClient.getClient(urlBuilderProvider.getBaseUrl())
                .create(TrainingPlanOfferingService.class);
        // execute() runs on the calling thread, so this must not be called on the main thread.
        return service.getTrainingPlanOffering(offeringId).execute();
    }
}
