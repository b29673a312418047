package com.ua.zenvenix.internal;

import com.ua.zenvenix.internal.activitystory.ActivityStoryManager;
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeManager;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareManager;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationManager;
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionManager;
import com.ua.zenvenix.internal.promotional.PromotionalManager;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.usergoal.UserGoalManager;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager;
import com.ua.zenvenix.premium.net.UrlBuilderImpl;

/** The managers that only the internal provider gives. */
public interface UaProviderInternal {

    ActivityStoryManager getActivityStoryManager();

    BrandChallengeManager getBrandChallengeManager();

    DeviceFirmwareManager getDeviceFirmwareManager();

    NotificationRegistrationManager getNotificationRegistrationManager();

    NotificationSubscriptionManager getNotificationSubscriptionManager();

    PromotionalManager getPromotionalManager();

    RemoteConnectionInternalManager getRemoteConnectionInternalManager();

    TrainingPlanDynamicManager getTrainingPlanDynamicManager();

    TrainingPlanRecurringManager getTrainingPlanRecurringManager();

    TrainingPlanSessionManager getTrainingPlanSessionManager();

    TrainingPlanProgramManager getTrainingPlanTrainingPlanProgramManager();

    TrainingPlanWorkoutStatsManager getTrainingPlanTrainingPlanWorkoutStatsManager();

    UrlBuilderImpl getUrlBuilder();

    UserGoalManager getUserGoalManager();

    UserGoalProgressManager getUserGoalProgressManager();
}
