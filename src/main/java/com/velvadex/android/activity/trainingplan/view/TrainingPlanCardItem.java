/*
 * Adapts a TrainingPlanOffering for display as a card, together with an optional bundled profile
 * image resource id. Every getter except getBundledProfileImageRes simply delegates to the wrapped
 * offering.
 */
package com.velvadex.android.activity.trainingplan.view;

import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;

public class TrainingPlanCardItem
{

    /**
     * Boxed Integer, so a card can carry no bundled image by holding null.
     */
    private final Integer bundledProfileImageRes;
    private final TrainingPlanOffering offering;

    /**
     * The offering is not checked for null; every offering getter below dereferences it.
     */
    public TrainingPlanCardItem(TrainingPlanOffering offering, Integer bundledProfileImageRes)
    {
        this.offering = offering;
        this.bundledProfileImageRes = bundledProfileImageRes;
    }

    public Integer getBundledProfileImageRes()
    {
        return bundledProfileImageRes;
    }

    public String getChicletImageUrl()
    {
        return offering.getChicletImageTemplate();
    }

    public TrainingPlanOffering getOffering(){
        return offering;
    }
    public String getProfileImageUrl()
    {
        return offering.getProfileImageTemplate();
    }

    public String getTrainingPlanDetails() {
        return offering.getDescription();
    }

    public String getTrainingPlanDurationDescription()
    {
        return offering.getDurationDescription();
    }

    public String getTrainingPlanTitle()
    {
        return offering.getName();
    }
    public String getTrainingPlanType(){
        return offering.getType();
    }
    public String getTrainingPlanAnalyticsSlug() {
        return offering.getSlug();
    }

    public boolean isPremiumRequired()
    {
        return offering.getPremiumRequired();
    }

}
