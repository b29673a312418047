/*
 * Builds AwardAchievementsTask objects for injection. get() passes the stored SDK provider to
 * provideInstance, which creates the task with its no-argument constructor and then sets the SDK
 * field through the static setter on AwardAchievementsTask_MembersInjector.
 */
package com.velvadex.android.achievements;

import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AwardAchievementsTask_Factory implements Factory<AwardAchievementsTask> {
  // Asked for a value once for every task that get() builds.
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  public AwardAchievementsTask_Factory(Provider<UacfAchievementsSdk> achievementsSdkProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
  }

  @Override
  public AwardAchievementsTask get() {
    return provideInstance(achievementsSdkProvider);
  }

  // Makes a new task on every call and writes the SDK field before returning, so callers never
  // receive a task whose field has not yet been set.
  public static AwardAchievementsTask provideInstance(
      Provider<UacfAchievementsSdk> achievementsSdkProvider) {
    AwardAchievementsTask instance = new AwardAchievementsTask();
    AwardAchievementsTask_MembersInjector.injectAchievementsSdk(instance, achievementsSdkProvider.get());
    return instance;
  }

  public static AwardAchievementsTask_Factory create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider) {
    return new AwardAchievementsTask_Factory(achievementsSdkProvider);
  }

  // Skips injection, so the SDK field is not set by this method.
  public static AwardAchievementsTask newAwardAchievementsTask() {
    return new AwardAchievementsTask();
  }
}
