package com.ua.jalriro.api.trainingPlans;

import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TrainingPlanOfferingService {

    /**
     * offeringId fills the {offering_id} segment.
     */
    @GET("v7.2/training/offering/{offering_id}/")
    Call<TrainingPlanOffering> getTrainingPlanOffering(@Path("offering_id") String offeringId);
}
