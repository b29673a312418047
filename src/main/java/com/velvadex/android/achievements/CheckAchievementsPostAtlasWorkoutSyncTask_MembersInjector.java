/*
 * Fills the three injected fields of an existing CheckAchievementsPostAtlasWorkoutSyncTask.
 * injectMembers takes one value from each stored provider and hands it to the matching static
 * setter. The factory uses those same setters when it builds a new task.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.analytics.AnalyticsManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CheckAchievementsPostAtlasWorkoutSyncTask_MembersInjector implements MembersInjector<CheckAchievementsPostAtlasWorkoutSyncTask> {
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public CheckAchievementsPostAtlasWorkoutSyncTask_MembersInjector(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  // Only stores the providers; no values are requested until injectMembers runs.
  public static MembersInjector<CheckAchievementsPostAtlasWorkoutSyncTask> create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CheckAchievementsPostAtlasWorkoutSyncTask_MembersInjector(achievementsSdkProvider, userManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(CheckAchievementsPostAtlasWorkoutSyncTask instance) {
    // Calling this again on the same task replaces all three fields with new provider results.
    injectAchievementsSdk(instance, achievementsSdkProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  // Each static setter takes Object and casts it, so an argument of any other type throws
  // ClassCastException. The direct writes work because the fields are package-private.
  public static void injectAchievementsSdk(Object instance,
      UacfAchievementsSdk achievementsSdk) {
    ((CheckAchievementsPostAtlasWorkoutSyncTask) instance).achievementsSdk = achievementsSdk;
  }

  // Sets the user manager that supplies the current user ID for each new achievement.
  public static void injectUserManager(Object instance, UserManager userManager) {
    ((CheckAchievementsPostAtlasWorkoutSyncTask) instance).userManager = userManager;
  }

  // Sets the analytics manager that tracks each badge the check adds.
  public static void injectAnalyticsManager(Object instance,
      AnalyticsManager analyticsManager) {
    ((CheckAchievementsPostAtlasWorkoutSyncTask) instance).analyticsManager = analyticsManager;
  }
}
