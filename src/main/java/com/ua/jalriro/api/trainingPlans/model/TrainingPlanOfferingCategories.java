package com.ua.jalriro.api.trainingPlans.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The server's training plan catalogue: its program categories, in the server's order. Absent from
 * the JSON, the list is null.
 */
public class TrainingPlanOfferingCategories {

    @SerializedName("program_categories")
    private List<TrainingPlanOfferingCategory> programCategories;

    public List<TrainingPlanOfferingCategory> getProgramCategories() {
        return programCategories;
    }
}
