/*
 * Builds CheckAchievementsPostAtlasStatsSyncTask objects for injection. get() hands the four
 * stored providers to provideInstance. provideInstance creates the task with its no-argument
 * constructor and then fills each field through the static setters on
 * CheckAchievementsPostAtlasStatsSyncTask_MembersInjector.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CheckAchievementsPostAtlasStatsSyncTask_Factory implements Factory<CheckAchievementsPostAtlasStatsSyncTask> {
  // Each provider here is asked for one value for every task built.
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CheckAchievementsPostAtlasStatsSyncTask_Factory(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CheckAchievementsPostAtlasStatsSyncTask get() {
    return provideInstance(achievementsSdkProvider, userManagerProvider, rolloutManagerProvider, analyticsManagerProvider);
  }

  // Makes a new task on every call and sets the SDK, user, rollout and analytics fields, in that
  // order, before returning it. Each setter only assigns a field, so the order does not change the
  // result.
  public static CheckAchievementsPostAtlasStatsSyncTask provideInstance(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    CheckAchievementsPostAtlasStatsSyncTask instance = new CheckAchievementsPostAtlasStatsSyncTask();
    CheckAchievementsPostAtlasStatsSyncTask_MembersInjector.injectAchievementsSdk(instance, achievementsSdkProvider.get());
    CheckAchievementsPostAtlasStatsSyncTask_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    CheckAchievementsPostAtlasStatsSyncTask_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    CheckAchievementsPostAtlasStatsSyncTask_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  // Only stores the providers; none of them is called until get() runs.
  public static CheckAchievementsPostAtlasStatsSyncTask_Factory create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CheckAchievementsPostAtlasStatsSyncTask_Factory(achievementsSdkProvider, userManagerProvider, rolloutManagerProvider, analyticsManagerProvider);
  }

  // Skips injection, leaving all four fields unset. They must be filled, for example through the
  // members injector, before a check runs, because checkForAchievements dereferences them once a
  // shoe is set.
  public static CheckAchievementsPostAtlasStatsSyncTask newCheckAchievementsPostAtlasStatsSyncTask(
      ) {
    return new CheckAchievementsPostAtlasStatsSyncTask();
  }
}
