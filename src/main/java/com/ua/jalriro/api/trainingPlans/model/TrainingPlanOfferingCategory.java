package com.ua.jalriro.api.trainingPlans.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One of the server's program categories: its title and the offerings in it. Absent in the JSON
 * is null.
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
