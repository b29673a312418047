package com.ua.jalriro.api.trainingPlans;

import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;

import java.io.IOException;

import retrofit2.Response;

public interface TrainingPlanOfferingManager {

    /**
     * Blocks on the network and throws IOException on transport failure; server errors come back
     * as a non-success Response.
     */
    Response<TrainingPlanOffering> getTrainingPlanOfferings(String offeringId) throws IOException;
}
