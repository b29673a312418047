package com.ua.jalriro.api.trainingPlans.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One program category of the catalogue: its title and the plans it offers. Any field absent from
 * the JSON is null.
 */
public class TrainingPlanOfferingCategory {

    @SerializedName("title")
    private String title;
    @SerializedName("offerings")
    private List<TrainingPlanOffering> offerings;

    public String getTitle() {
        return title;
    }

    public List<TrainingPlanOffering> getOfferings() {
        return offerings;
    }
}
