/*
 * Builds CheckAchievementsPostAtlasWorkoutSyncTask objects for injection. get() hands the three
 * stored providers to provideInstance. provideInstance creates the task with its no-argument
 * constructor and sets the SDK, user and analytics fields through the static setters on
 * CheckAchievementsPostAtlasWorkoutSyncTask_MembersInjector.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.analytics.AnalyticsManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CheckAchievementsPostAtlasWorkoutSyncTask_Factory implements Factory<CheckAchievementsPostAtlasWorkoutSyncTask> {
  // Each provider here is asked for one value for every task built.
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CheckAchievementsPostAtlasWorkoutSyncTask_Factory(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CheckAchievementsPostAtlasWorkoutSyncTask get() {
    return provideInstance(achievementsSdkProvider, userManagerProvider, analyticsManagerProvider);
  }

  // Makes a new task on every call and sets all three fields before returning it. The setters only
  // assign fields, so their order does not change the result.
  public static CheckAchievementsPostAtlasWorkoutSyncTask provideInstance(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    CheckAchievementsPostAtlasWorkoutSyncTask instance = new CheckAchievementsPostAtlasWorkoutSyncTask();
    CheckAchievementsPostAtlasWorkoutSyncTask_MembersInjector.injectAchievementsSdk(instance, achievementsSdkProvider.get());
    CheckAchievementsPostAtlasWorkoutSyncTask_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    CheckAchievementsPostAtlasWorkoutSyncTask_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  // Only stores the providers; none of them is called until get() runs.
  public static CheckAchievementsPostAtlasWorkoutSyncTask_Factory create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CheckAchievementsPostAtlasWorkoutSyncTask_Factory(achievementsSdkProvider, userManagerProvider, analyticsManagerProvider);
  }

  // Skips injection, so the three fields stay unset until something else fills them. A check with
  // a positive workout count dereferences them.
  public static CheckAchievementsPostAtlasWorkoutSyncTask newCheckAchievementsPostAtlasWorkoutSyncTask(
      ) {
    return new CheckAchievementsPostAtlasWorkoutSyncTask();
  }
}
