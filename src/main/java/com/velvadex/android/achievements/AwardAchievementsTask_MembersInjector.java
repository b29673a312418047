/*
 * Sets the SDK field on an AwardAchievementsTask that already exists. injectMembers takes one
 * value from the stored provider and hands it to the static setter, which the factory also calls
 * directly.
 */
package com.velvadex.android.achievements;

import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AwardAchievementsTask_MembersInjector implements MembersInjector<AwardAchievementsTask> {
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  public AwardAchievementsTask_MembersInjector(
      Provider<UacfAchievementsSdk> achievementsSdkProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
  }

  public static MembersInjector<AwardAchievementsTask> create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider) {
    return new AwardAchievementsTask_MembersInjector(achievementsSdkProvider);
  }

  // Calling this again on the same task replaces the field with a new provider result.
  @Override
  public void injectMembers(AwardAchievementsTask instance) {
    injectAchievementsSdk(instance, achievementsSdkProvider.get());
  }

  // Takes Object and casts it, so any argument that is not an AwardAchievementsTask throws
  // ClassCastException. The direct write works because the field is not private.
  public static void injectAchievementsSdk(Object instance,
      UacfAchievementsSdk achievementsSdk) {
    ((AwardAchievementsTask) instance).achievementsSdk = achievementsSdk;
  }
}
