/*
 * Builds ShareContentGatewayImpl for Dagger from seven providers: workouts, activity types, the
 * activity-type helper, activity stories, routes, story composition and coroutine dispatchers.
 * create stores the providers, and get() resolves all seven and hands them to newInstance, which
 * calls the constructor. Code with the values already at hand can also call newInstance directly.
 */
package com.velvadex.android.social.bridge;

import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.social.StoryComposerHelper;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.route.RouteManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShareContentGatewayImpl_Factory implements Factory<ShareContentGatewayImpl> {
  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<RouteManager> routeManagerProvider;

  private final Provider<StoryComposerHelper> storyComposerHelperProvider;

  /**
   * Supplies the DispatcherProvider that newInstance receives as its dispatcher argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so instances come only from create. The providers are kept without null checks.
   */
  private ShareContentGatewayImpl_Factory(Provider<WorkoutManager> workoutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<StoryComposerHelper> storyComposerHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.workoutManagerProvider = workoutManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.routeManagerProvider = routeManagerProvider;
    this.storyComposerHelperProvider = storyComposerHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShareContentGatewayImpl get() {
    // Every get() builds a new gateway and resolves the seven providers in argument order. If
    // resolving StoryComposerHelper or any other dependency throws, no gateway is built and the
    // later providers are not asked.
    return newInstance(workoutManagerProvider.get(), activityTypeManagerProvider.get(), activityTypeManagerHelperProvider.get(), activityStoryManagerProvider.get(), routeManagerProvider.get(), storyComposerHelperProvider.get(), dispatcherProvider.get());
  }

  public static ShareContentGatewayImpl_Factory create(
      Provider<WorkoutManager> workoutManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider,
      Provider<RouteManager> routeManagerProvider,
      Provider<StoryComposerHelper> storyComposerHelperProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Returns a new factory on each call and resolves nothing; resolution waits until get().
    return new ShareContentGatewayImpl_Factory(workoutManagerProvider, activityTypeManagerProvider, activityTypeManagerHelperProvider, activityStoryManagerProvider, routeManagerProvider, storyComposerHelperProvider, dispatcherProvider);
  }

  public static ShareContentGatewayImpl newInstance(WorkoutManager workoutManager,
      ActivityTypeManager activityTypeManager,
      ActivityTypeManagerHelper activityTypeManagerHelper,
      ActivityStoryManager activityStoryManager, RouteManager routeManager,
      StoryComposerHelper storyComposerHelper, DispatcherProvider dispatcher) {
    // Passes the seven values through in the constructor's parameter order. Because all seven
    // types differ, a swapped argument fails to compile.
    return new ShareContentGatewayImpl(workoutManager, activityTypeManager, activityTypeManagerHelper, activityStoryManager, routeManager, storyComposerHelper, dispatcher);
  }
}
