package com.ua.zenvenix.internal.trainingplan.dynamic;

import com.ua.zenvenix.internal.sponsorship.SponsorCampaignRef;
import com.ua.zenvenix.internal.trainingplan.TrainingPlan;
import com.ua.zenvenix.internal.trainingplan.WeekDay;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoal;

/**
 * A plan the server makes for the user's goal, on the program it was made from.
 */
public interface TrainingPlanDynamic extends TrainingPlan {

    WeekDay getLongDay();

    String getDynamicProgramTypeHref();

    TrainingPlanGoal getTrainingPlanGoal();

    SponsorCampaignRef getCampaignHref();
}
