/*
 * Fills the four injected fields of an existing CheckAchievementsPostAtlasStatsSyncTask.
 * injectMembers takes one value from each stored provider and passes it to the matching static
 * setter. The factory calls those same setters directly when it builds a new task.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CheckAchievementsPostAtlasStatsSyncTask_MembersInjector implements MembersInjector<CheckAchievementsPostAtlasStatsSyncTask> {
  // Each of the four providers is asked once per injectMembers call.
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CheckAchievementsPostAtlasStatsSyncTask_MembersInjector(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Only stores the providers; no values are requested until injectMembers runs.
  public static MembersInjector<CheckAchievementsPostAtlasStatsSyncTask> create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<RolloutManager> rolloutManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CheckAchievementsPostAtlasStatsSyncTask_MembersInjector(achievementsSdkProvider, userManagerProvider, rolloutManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CheckAchievementsPostAtlasStatsSyncTask instance) {
    // Calling this again on the same task replaces all four fields with new provider results.
    injectAchievementsSdk(instance, achievementsSdkProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Each static setter takes Object and casts it, so an argument of any other type throws
  // ClassCastException. The direct writes work because the fields are package-private.
  public static void injectAchievementsSdk(Object instance,
      UacfAchievementsSdk achievementsSdk) {
    ((CheckAchievementsPostAtlasStatsSyncTask) instance).achievementsSdk = achievementsSdk;
  }

  // Sets the user manager that the check uses to get the current user ID.
  public static void injectUserManager(Object instance, UserManager userManager) {
    ((CheckAchievementsPostAtlasStatsSyncTask) instance).userManager = userManager;
  }

  // Sets the rollout manager whose distance-badge flag is read on each check.
  public static void injectRolloutManager(Object instance, RolloutManager rolloutManager) {
    ((CheckAchievementsPostAtlasStatsSyncTask) instance).rolloutManager = rolloutManager;
  }

  // Sets the analytics manager that records each newly earned badge.
  public static void injectAnalyticsManager(Object instance,
      AnalyticsManager analyticsManager) {
    ((CheckAchievementsPostAtlasStatsSyncTask) instance).analyticsManager = analyticsManager;
  }
}
