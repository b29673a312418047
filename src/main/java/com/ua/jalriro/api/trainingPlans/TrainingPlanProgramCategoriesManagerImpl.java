package com.ua.jalriro.api.trainingPlans;

import com.ua.jalriro.api.UrlBuilderProvider;
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient;
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOfferingCategories;

import java.io.IOException;

import retrofit2.Response;

public class TrainingPlanProgramCategoriesManagerImpl implements TrainingPlanProgramCategoriesManager {

    private final AuthenticatedRetrofitClient retrofitClient;
    private final UrlBuilderProvider urlBuilderProvider;

    public TrainingPlanProgramCategoriesManagerImpl(final AuthenticatedRetrofitClient authenticatedRetrofitClient,
                                                    final UrlBuilderProvider urlBuilderProvider) {
        this.retrofitClient = authenticatedRetrofitClient;
        this.urlBuilderProvider = urlBuilderProvider;
    }

    @Override
    public Response<TrainingPlanOfferingCategories> getTrainingPlans() throws IOException {
        TrainingPlanProgramCategoriesService service = retrofitClient.getClient(urlBuilderProvider.getBaseUrl())
                .create(TrainingPlanProgramCategoriesService.class);
        return service.getTrainingPlanProgramCategories().execute();
    }
}
