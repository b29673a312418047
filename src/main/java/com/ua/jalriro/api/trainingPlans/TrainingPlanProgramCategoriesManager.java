package com.ua.jalriro.api.trainingPlans;

import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOfferingCategories;

import java.io.IOException;

import retrofit2.Response;

public interface TrainingPlanProgramCategoriesManager {

    /**
     * The server's training plan offerings by category. Blocks on the network and throws
     * IOException on transport failure; server errors come back as a non-success Response.
     */
    Response<TrainingPlanOfferingCategories> getTrainingPlans() throws IOException;
}
