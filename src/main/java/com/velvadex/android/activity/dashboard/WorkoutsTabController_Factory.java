/*
 * Builds WorkoutsTabController instances for Dagger and holds one Provider per dependency. Each
 * get() constructs a new controller from the context provider, then sets every @Inject field in
 * turn through WorkoutsTabController_MembersInjector. create() wraps a set of providers in a new
 * factory. newWorkoutsTabController runs only the constructor and leaves the fields unset.
 */
package com.velvadex.android.activity.dashboard;

import android.content.Context;

import com.velvadex.android.activity.workout.WorkoutsListAdapter;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.UaExceptionHandler;
import com.velvadex.android.sync.shealth.SHealthSyncManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Class to automatically inject dagger dependencies.
 */
@SuppressWarnings({
        "nullness",
        "raw"
})
public final class WorkoutsTabController_Factory implements Factory<WorkoutsTabController> {
    // Queried twice for each instance, once for the constructor argument and once for the context
    // field. Each of the two receives whatever its own call returns.
    private final Provider<Context> contextProvider;

    private final Provider<WorkoutsListAdapter> workoutsAdapterProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UaExceptionHandler> uaExceptionHandlerProvider;

    private final Provider<WorkoutManager> workoutManagerProvider;

    private final Provider<TrainingPlanSessionManager> tpSessionManagerProvider;

    private final Provider<AnalyticsManager> analyticsProvider;

    private final Provider<SHealthSyncManager> sHealthSyncManagerProvider;

    private final Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider;

    // Only stores the providers. No dependency is resolved until get() or provideInstance runs.
    public WorkoutsTabController_Factory(Provider<Context> contextProvider, Provider<WorkoutsListAdapter> workoutsAdapterProvider, Provider<UserManager> userManagerProvider, Provider<UaExceptionHandler> uaExceptionHandlerProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<TrainingPlanSessionManager> tpSessionManagerProvider, Provider<AnalyticsManager> analyticsProvider, Provider<SHealthSyncManager> sHealthSyncManagerProvider, Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider) {
        this.contextProvider = contextProvider;
        this.workoutsAdapterProvider = workoutsAdapterProvider;
        this.userManagerProvider = userManagerProvider;
        this.uaExceptionHandlerProvider = uaExceptionHandlerProvider;
        this.workoutManagerProvider = workoutManagerProvider;
        this.tpSessionManagerProvider = tpSessionManagerProvider;
        this.analyticsProvider = analyticsProvider;
        this.sHealthSyncManagerProvider = sHealthSyncManagerProvider;
        this.activityFeedAnalyticsHelperProvider = activityFeedAnalyticsHelperProvider;
    }

    @Override
    public WorkoutsTabController get() {
        // Delegates to the static provideInstance, so the same construction path can be reached
        // without a factory instance.
        return provideInstance(contextProvider, workoutsAdapterProvider, userManagerProvider, uaExceptionHandlerProvider, workoutManagerProvider, tpSessionManagerProvider, analyticsProvider, sHealthSyncManagerProvider, activityFeedAnalyticsHelperProvider);
    }

    public static WorkoutsTabController provideInstance(Provider<Context> contextProvider, Provider<WorkoutsListAdapter> workoutsAdapterProvider, Provider<UserManager> userManagerProvider, Provider<UaExceptionHandler> uaExceptionHandlerProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<TrainingPlanSessionManager> tpSessionManagerProvider, Provider<AnalyticsManager> analyticsProvider, Provider<SHealthSyncManager> sHealthSyncManagerProvider, Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider) {
        // The controller is constructed first and injected afterwards. Its fields are still null
        // until the injector calls below run, which is why its constructor only calls the base
        // class.
        WorkoutsTabController instance = new WorkoutsTabController(contextProvider.get());
        WorkoutsTabController_MembersInjector.injectContext(instance, contextProvider.get());
        WorkoutsTabController_MembersInjector.injectWorkoutsAdapter(instance, workoutsAdapterProvider.get());
        WorkoutsTabController_MembersInjector.injectUserManager(instance, userManagerProvider.get());
        WorkoutsTabController_MembersInjector.injectUaExceptionHandler(instance, uaExceptionHandlerProvider.get());
        WorkoutsTabController_MembersInjector.injectWorkoutManager(instance, workoutManagerProvider.get());
        WorkoutsTabController_MembersInjector.injectTpSessionManager(instance, tpSessionManagerProvider.get());
        WorkoutsTabController_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
        WorkoutsTabController_MembersInjector.injectSHealthSyncManager(instance, sHealthSyncManagerProvider.get());
        WorkoutsTabController_MembersInjector.injectActivityFeedAnalyticsHelper(instance, activityFeedAnalyticsHelperProvider.get());
        return instance;
    }

    // Only bundles the providers into a new factory. Nothing is constructed until get() is called.
    public static WorkoutsTabController_Factory create(Provider<Context> contextProvider, Provider<WorkoutsListAdapter> workoutsAdapterProvider, Provider<UserManager> userManagerProvider, Provider<UaExceptionHandler> uaExceptionHandlerProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<TrainingPlanSessionManager> tpSessionManagerProvider, Provider<AnalyticsManager> analyticsProvider, Provider<SHealthSyncManager> sHealthSyncManagerProvider, Provider<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelperProvider) {
        return new WorkoutsTabController_Factory(contextProvider, workoutsAdapterProvider, userManagerProvider, uaExceptionHandlerProvider, workoutManagerProvider, tpSessionManagerProvider, analyticsProvider, sHealthSyncManagerProvider, activityFeedAnalyticsHelperProvider);
    }

    // Runs only the constructor, so every @Inject field stays null. A caller must set them before
    // onCreate or register dereferences them.
    public static WorkoutsTabController newWorkoutsTabController(Context context) {
        return new WorkoutsTabController(context);
    }
}
