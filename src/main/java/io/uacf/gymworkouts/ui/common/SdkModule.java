/*
 * Dagger module that builds the gym workouts UI's injectable objects from the static init params
 * held in UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams. Unit formatters and the
 * recent-search helper are built here from the app context and the user's display measurement
 * system. Shared user, service and callback objects are passed straight through as stored.
 * Per-screen configs are looked up in the configs map by Screen key, with a Companion default used
 * when the key is absent. Every method dereferences that static field, so it must be set before
 * the component first resolves any of these bindings, and the SdkModule_*Factory classes call
 * these methods and reject null results.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.Provides;

import io.uacf.core.interfaces.UacfClientEventsCallback;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.gymworkouts.ui.config.screen.ActivitySearchConfig;
import io.uacf.gymworkouts.ui.config.screen.FeedbackPromptConfig;
import io.uacf.gymworkouts.ui.config.screen.GymWorkoutsConfig;
import io.uacf.gymworkouts.ui.config.screen.PlansRoutineDetailsConfig;
import io.uacf.gymworkouts.ui.config.screen.PrivacyDialogConfig;
import io.uacf.gymworkouts.ui.config.screen.RecommendedRoutinesConfig;
import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig;
import io.uacf.gymworkouts.ui.config.screen.RoutinesConfig;
import io.uacf.gymworkouts.ui.config.screen.VideoPlayerConfig;
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider;
import io.uacf.gymworkouts.ui.internal.activitysearch.RecentSearchCacheHelper;
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsFormatter;
import io.uacf.gymworkouts.ui.internal.util.CaloriesFormat;
import io.uacf.gymworkouts.ui.internal.util.DistanceFormat;
import io.uacf.gymworkouts.ui.internal.util.DurationFormat;
import io.uacf.gymworkouts.ui.internal.util.PaceSpeedFormat;
import io.uacf.gymworkouts.ui.internal.util.WeightFormat;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider;
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback;
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkImpl;
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager;

import javax.inject.Singleton;

/**
 * Holds no fields, so every result depends only on the static init params and on whether Dagger
 * caches the binding.
 */
@dagger.Module
public final class SdkModule {

    /**
     * As a singleton, the context and measurement system are looked up only once, when this
     * formatter is first built, and the instance keeps what it got then.
     */
    @Provides
    @Singleton
    public WeightFormat provideWeightFormat() {
        return new WeightFormat(
                UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getContext(),
                UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getGymWorkoutsCurrentUserPreferences().getDisplayMeasurementSystem());
    }

    /**
     * Built from the same two inputs as the weight formatter; this single instance is also the one
     * passed into provideGymWorkoutsFormatter.
     */
    @Provides
    @Singleton
    public DistanceFormat provideDistanceFormat() {
        return new DistanceFormat(
                UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getContext(),
                UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getGymWorkoutsCurrentUserPreferences().getDisplayMeasurementSystem());
    }

    /**
     * Singleton like the other formatters, and shared with provideGymWorkoutsFormatter through its
     * durationFormat parameter.
     */
    @Provides
    @Singleton
    public DurationFormat provideDurationFormat() {
        return new DurationFormat(
                UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getContext(),
                UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getGymWorkoutsCurrentUserPreferences().getDisplayMeasurementSystem());
    }

    /**
     * Not a parameter of provideGymWorkoutsFormatter, so only classes that inject CaloriesFormat
     * directly use this instance.
     */
    @Provides
    @Singleton
    public CaloriesFormat provideCaloriesFormat() {
        // third constructor parameter keeps its default value
        return new CaloriesFormat(
                UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getContext(),
                UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getGymWorkoutsCurrentUserPreferences().getDisplayMeasurementSystem());
    }

    /**
     * Shared with provideGymWorkoutsFormatter, like the distance and duration formatters.
     */
    @Provides
    @Singleton
    public PaceSpeedFormat providePaceSpeedFormat() {
        return new PaceSpeedFormat(
                UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getContext(),
                UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getGymWorkoutsCurrentUserPreferences().getDisplayMeasurementSystem());
    }

    /**
     * Dagger fills the four parameters from the singleton providers above, so this formatter holds
     * the same instances other classes inject, while context and measurement system are read again
     * from the init params.
     */
    @Provides
    @Singleton
    public GymWorkoutsFormatter provideGymWorkoutsFormatter(
            WeightFormat weightFormat,
            DurationFormat durationFormat,
            DistanceFormat distanceFormat,
            PaceSpeedFormat paceSpeedFormat) {

        return new GymWorkoutsFormatter(
                UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getContext(),
                weightFormat,
                durationFormat,
                distanceFormat,
                paceSpeedFormat,
                UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getGymWorkoutsCurrentUserPreferences().getDisplayMeasurementSystem());
    }

    /**
     * Unscoped pass-through: each injection re-reads the init params and returns the object the
     * host stored there, so all injectors share that one host instance.
     */
    @Provides
    public GymWorkoutsUserProvider provideUserProvider() {
        return UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getUserProvider();
    }

    @Provides
    public GymWorkoutsCurrentUserPreferences provideUserPrefs() {
        return UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getGymWorkoutsCurrentUserPreferences();
    }

    /**
     * A null session SDK in the init params makes SdkModule_ProvideFitnessSessionSdkFactory throw
     * instead of injecting null.
     */
    @Provides
    public FitnessSessionServiceSdk provideFitnessSessionSdk() {
        return UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getFitnessSessionServiceSdk();
    }

    @Provides
    public UacfGymWorkoutsUiSdkCallback provideUiSdkCallback() {
        return UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getUacfGymWorkoutsUiSdkCallback();
    }

    @Provides
    public GymWorkoutsRolloutManager provideRolloutManager() {
        return UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getGymWorkoutsRolloutManager();
    }

    /**
     * Uses the default only when WORKOUT_TABS is absent from the map, not when the key maps to
     * null; any value stored there must be a GymWorkoutsConfig or the cast throws
     * ClassCastException.
     */
    @Provides
    public RecommendedRoutinesConfig provideRecommendedRoutinesConfig() {
        if(UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS)) {
            return ((GymWorkoutsConfig)UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS)).getRecommendedRoutinesConfig();
        } else {
            return RecommendedRoutinesConfig.Companion.getMfpConfig();
        }
    }
    /**
     * The privacy dialog config lives inside the routine details screen config, so it is keyed by
     * ROUTINE_DETAILS rather than by a screen of its own.
     */
    @Provides
    public PrivacyDialogConfig providePrivacyDialogConfig() {
        if(UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.ROUTINE_DETAILS)) {
            return ((RoutineDetailsConfig)UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.ROUTINE_DETAILS)).getPrivacyDialogConfig();
        } else {
            return PrivacyDialogConfig.Companion.getMfpConfig();
        }
    }
    /**
     * Reads two levels down, from the WORKOUT_TABS config through its RoutinesConfig to the
     * feedback prompt, falling back to a separate Companion default.
     */
    @Provides
    public FeedbackPromptConfig provideFeedbackConfig() {
        if(UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS)) {
            return ((GymWorkoutsConfig)UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS)).getRoutinesConfig().getFeedbackPromptConfig();
        } else {
            return FeedbackPromptConfig.Companion.getDefaultMfpFeedbackPromptConfig();
        }
    }

    /**
     * Returns the stored object itself, the same one the nested lookups in this module read from.
     */
    @Provides
    public GymWorkoutsConfig provideGymWorkoutsConfig() {
        if(UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS)) {
            return (GymWorkoutsConfig)UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS);
        } else {
            return GymWorkoutsConfig.Companion.getMfpConfig();
        }
    }

    /**
     * When WORKOUT_TABS is supplied, this is the same RoutinesConfig whose feedback prompt
     * provideFeedbackConfig returns; in the fallback case the two defaults come from separate
     * Companion getters.
     */
    @Provides
    public RoutinesConfig provideRoutinesConfig() {
        if(UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS)) {
            return ((GymWorkoutsConfig)UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS)).getRoutinesConfig();
        } else {
            return RoutinesConfig.Companion.getMfpRoutinesConfig();
        }
    }


    /**
     * Same ROUTINE_DETAILS entry that providePrivacyDialogConfig reads its nested config from.
     */
    @Provides
    public RoutineDetailsConfig provideRoutineDetailsConfig() {
        if(UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.ROUTINE_DETAILS)) {
            return (RoutineDetailsConfig)UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.ROUTINE_DETAILS);
        } else {
            return RoutineDetailsConfig.Companion.getDefaultMfpRoutineDetailsConfig();
        }
    }

    @Provides
    @Singleton
    public PlansRoutineDetailsConfig providePlansRoutineDetailsConfig() {
        if(UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.PLANS_ROUTINE_DETAILS)) {
            return (PlansRoutineDetailsConfig)UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.PLANS_ROUTINE_DETAILS);
        } else {
            return PlansRoutineDetailsConfig.Companion.getDefaultMfpPlansRoutineDetailsConfig();
        }
    }

    /**
     * Keyed by ACTIVITY_SELECTION; a value of another type under that key fails at the cast.
     */
    @Provides
    public ActivitySearchConfig provideActivitySearchConfig() {
        if(UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.ACTIVITY_SELECTION)) {
            return (ActivitySearchConfig)UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.ACTIVITY_SELECTION);
        } else {
            return ActivitySearchConfig.Companion.getDefaultMfpActivitySearchConfig();
        }
    }

    /**
     * Singleton, so every injection shares one RecentSearchCacheHelper built with the init params'
     * context.
     */
    @Provides
    @Singleton
    public RecentSearchCacheHelper provideActivitySearchHelper() {
        return new RecentSearchCacheHelper(UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getContext());
    }

    /**
     * Unscoped, so each injection repeats the VIDEO_PLAYER lookup and may return a different
     * default instance.
     */
    @Provides
    public VideoPlayerConfig provideVideoPlayerConfig() {
        if(UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.VIDEO_PLAYER)) {
            return (VideoPlayerConfig)UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.VIDEO_PLAYER);
        } else {
            return VideoPlayerConfig.Companion.getMfpConfig();
        }
    }

    /**
     * Hands out the host's style provider as stored, re-read on each injection.
     */
    @Provides
    public UacfStyleProvider provideStyleProvider() {
        return UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getStyleProvider();
    }

    /**
     * SdkModule_ProvideClientEventsFactory rejects a null result, so the host must supply this
     * callback before anything injects it.
     */
    @Provides
    public UacfClientEventsCallback provideClientEvents() {
        return UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getUacfClientEventsCallback();
    }
}
