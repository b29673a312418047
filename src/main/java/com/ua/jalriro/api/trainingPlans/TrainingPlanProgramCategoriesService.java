package com.ua.jalriro.api.trainingPlans;

import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOfferingCategories;

import retrofit2.Call;
import retrofit2.http.GET;

public interface TrainingPlanProgramCategoriesService {

    /**
     * The path is chosen here; nothing in the tree gives it.
     */
    @GET("v7.2/training/program_category/")
    Call<TrainingPlanOfferingCategories> getTrainingPlanProgramCategories();
}
