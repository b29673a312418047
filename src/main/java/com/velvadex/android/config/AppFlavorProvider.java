package com.velvadex.android.config;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The flavour this build runs as ({@link AppConfig#getAppType()}) in the forms its users want: the
 * name the server filters challenges, the community feed and interstitials by, and the workout
 * routines theme that goes with it.
 */
@Singleton
public class AppFlavorProvider {

    private final AppConfig appConfig;

    @Inject
    public AppFlavorProvider(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    /** The app type's name in lower case ("run", "ride", "walk", "hike", "fitness"). */
    public String getAppFlavor() {
        return appConfig.getAppType().name().toLowerCase(Locale.US);
    }

    public String getChallengeListFlavor() {
        return getAppFlavor();
    }

    public String getCommunityFeedFlavor() {
        return getAppFlavor();
    }

    public CollectionTheme getWorkoutRoutinesTheme() {
        return CollectionTheme.Companion.forFlavor(appConfig.getAppType());
    }

    public TrainingPlanFlavorLayout getTrainingPlansLayout() {
        return TrainingPlanFlavorLayout.Companion.forFlavor(appConfig.getAppType());
    }
}
