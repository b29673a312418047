package com.ua.jalriro.api.trainingPlans.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's training plan offerings, grouped in its program categories. Absent in the JSON is
 * null.
 */
public class TrainingPlanOfferingCategories {

    @SerializedName("program_categories")
    private List<TrainingPlanOfferingCategory> programCategories;

    public List<TrainingPlanOfferingCategory> getProgramCategories() {
        return programCategories;
    }
}
