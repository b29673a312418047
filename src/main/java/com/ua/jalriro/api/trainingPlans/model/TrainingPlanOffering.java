package com.ua.jalriro.api.trainingPlans.model;

import com.google.gson.annotations.SerializedName;

/**
 * A training plan that the server offers: its name and texts, the images shown for it, the plan
 * type it creates and whether it needs a premium membership. Any field absent from the JSON is null.
 */
public class TrainingPlanOffering {

    @SerializedName("href")
    private String href;
    @SerializedName("slug")
    private String slug;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("duration_description")
    private String durationDescription;
    @SerializedName("type")
    private String type;
    @SerializedName("premium_required")
    private Boolean premiumRequired;
    @SerializedName("chiclet_image_template")
    private String chicletImageTemplate;
    @SerializedName("profile_image_template")
    private String profileImageTemplate;
    @SerializedName("sponsored")
    private Boolean sponsored;

    public String getHref() {
        return href;
    }

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDurationDescription() {
        return durationDescription;
    }

    public String getType() {
        return type;
    }

    /**
     * An offering that does not say is free.
     */
    public boolean getPremiumRequired() {
        return premiumRequired != null && premiumRequired;
    }

    public String getChicletImageTemplate() {
        return chicletImageTemplate;
    }

    public String getProfileImageTemplate() {
        return profileImageTemplate;
    }

    /**
     * An offering that does not say is not sponsored.
     */
    public boolean isSponsored() {
        return sponsored != null && sponsored;
    }
}
