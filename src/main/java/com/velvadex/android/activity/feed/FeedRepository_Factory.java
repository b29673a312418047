package com.velvadex.android.activity.feed;

import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.friendship.FriendshipManager;
import com.ua.zenvenix.group.user.GroupUserManager;
import com.ua.zenvenix.moderation.ModerationManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;
import com.velvadex.android.cache.WorkoutInfoMemoryCache;
import com.velvadex.android.dal.workouts.pending.PendingWorkoutManager;
import com.velvadex.android.dal.workouts.pending.WorkoutConverter;
import com.velvadex.core.coroutines.DispatcherProvider;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.Provider;

/**
 * Builds the feed repository from the SDK managers, the pending workouts and the caches it reads.
 */
@ScopeMetadata("javax.inject.Singleton")
public final class FeedRepository_Factory implements Factory<FeedRepository> {
  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProviderProvider;

  private final Provider<PendingWorkoutManager> pendingWorkoutManagerProvider;

  private final Provider<WorkoutConverter> workoutConverterProvider;

  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  private final Provider<WorkoutManager> workoutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ModerationManager> moderationManagerProvider;

  private final Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<FriendshipManager> friendshipManagerProvider;

  private final Provider<GroupUserManager> groupUserManagerProvider;

  private FeedRepository_Factory(Provider<ActivityStoryManager> activityStoryManagerProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<WorkoutConverter> workoutConverterProvider, Provider<ActivityTypeManager> activityTypeManagerProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<UserManager> userManagerProvider, Provider<ModerationManager> moderationManagerProvider, Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider, Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<FriendshipManager> friendshipManagerProvider, Provider<GroupUserManager> groupUserManagerProvider) {
    this.activityStoryManagerProvider = activityStoryManagerProvider;
    this.dispatcherProviderProvider = dispatcherProviderProvider;
    this.pendingWorkoutManagerProvider = pendingWorkoutManagerProvider;
    this.workoutConverterProvider = workoutConverterProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.moderationManagerProvider = moderationManagerProvider;
    this.workoutInfoMemoryCacheProvider = workoutInfoMemoryCacheProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.friendshipManagerProvider = friendshipManagerProvider;
    this.groupUserManagerProvider = groupUserManagerProvider;
  }

  @Override
  public FeedRepository get() {
    return newInstance(activityStoryManagerProvider.get(), dispatcherProviderProvider.get(), pendingWorkoutManagerProvider.get(), workoutConverterProvider.get(), activityTypeManagerProvider.get(), workoutManagerProvider.get(), userManagerProvider.get(), moderationManagerProvider.get(), workoutInfoMemoryCacheProvider.get(), fitnessSessionServiceSdkProvider.get(), friendshipManagerProvider.get(), groupUserManagerProvider.get());
  }

  /**
   * Only stores the providers; none is called here.
   */
  public static FeedRepository_Factory create(Provider<ActivityStoryManager> activityStoryManagerProvider, Provider<DispatcherProvider> dispatcherProviderProvider, Provider<PendingWorkoutManager> pendingWorkoutManagerProvider, Provider<WorkoutConverter> workoutConverterProvider, Provider<ActivityTypeManager> activityTypeManagerProvider, Provider<WorkoutManager> workoutManagerProvider, Provider<UserManager> userManagerProvider, Provider<ModerationManager> moderationManagerProvider, Provider<WorkoutInfoMemoryCache> workoutInfoMemoryCacheProvider, Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider, Provider<FriendshipManager> friendshipManagerProvider, Provider<GroupUserManager> groupUserManagerProvider) {
    return new FeedRepository_Factory(activityStoryManagerProvider, dispatcherProviderProvider, pendingWorkoutManagerProvider, workoutConverterProvider, activityTypeManagerProvider, workoutManagerProvider, userManagerProvider, moderationManagerProvider, workoutInfoMemoryCacheProvider, fitnessSessionServiceSdkProvider, friendshipManagerProvider, groupUserManagerProvider);
  }

  /**
   * Direct construction with ready dependencies, used by get and usable without any providers.
   */
  public static FeedRepository newInstance(ActivityStoryManager activityStoryManager, DispatcherProvider dispatcherProvider, PendingWorkoutManager pendingWorkoutManager, WorkoutConverter workoutConverter, ActivityTypeManager activityTypeManager, WorkoutManager workoutManager, UserManager userManager, ModerationManager moderationManager, WorkoutInfoMemoryCache workoutInfoMemoryCache, FitnessSessionServiceSdk fitnessSessionServiceSdk, FriendshipManager friendshipManager, GroupUserManager groupUserManager) {
    return new FeedRepository(activityStoryManager, dispatcherProvider, pendingWorkoutManager, workoutConverter, activityTypeManager, workoutManager, userManager, moderationManager, workoutInfoMemoryCache, fitnessSessionServiceSdk, friendshipManager, groupUserManager);
  }
}
