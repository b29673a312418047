/*
 * Fills the injected fields of an existing AchievementsManager. injectMembers resolves the four
 * service providers and assigns the results, and it passes the five task providers through
 * unchanged. Each static inject method writes one package-visible field directly, which is why
 * those fields in AchievementsManager are not private and why this class is in the same package.
 * AchievementsManager_Factory calls these static setters itself instead of creating an injector.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.event.EventBus;
import com.velvadex.android.gear.SelectedGearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementsManager_MembersInjector implements MembersInjector<AchievementsManager> {
  /**
   * Holds the same nine providers as the factory. They are read on each injectMembers call, so
   * injecting two managers resolves the services twice.
   */
  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SelectedGearManager> selectedGearManagerProvider;

  private final Provider<CheckAchievementsPostWorkoutTask> checkPostWorkoutTaskProvider;

  private final Provider<CheckAchievementsPostAtlasStatsSyncTask> checkPostAtlasSyncTaskProvider;

  private final Provider<CheckAchievementsPostAtlasWorkoutSyncTask> checkAchievementsPostAtlasWorkoutSyncTaskProvider;

  private final Provider<AwardAchievementsTask> awardAchievementsTaskProvider;

  private final Provider<AchievementsImagesPrefetchTask> achievementsImagesPrefetchTaskProvider;

  /**
   * Only stores the providers; resolution is deferred to injectMembers.
   */
  public AchievementsManager_MembersInjector(Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<CheckAchievementsPostWorkoutTask> checkPostWorkoutTaskProvider,
      Provider<CheckAchievementsPostAtlasStatsSyncTask> checkPostAtlasSyncTaskProvider,
      Provider<CheckAchievementsPostAtlasWorkoutSyncTask> checkAchievementsPostAtlasWorkoutSyncTaskProvider,
      Provider<AwardAchievementsTask> awardAchievementsTaskProvider,
      Provider<AchievementsImagesPrefetchTask> achievementsImagesPrefetchTaskProvider) {
    this.achievementsSdkProvider = achievementsSdkProvider;
    this.userManagerProvider = userManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.selectedGearManagerProvider = selectedGearManagerProvider;
    this.checkPostWorkoutTaskProvider = checkPostWorkoutTaskProvider;
    this.checkPostAtlasSyncTaskProvider = checkPostAtlasSyncTaskProvider;
    this.checkAchievementsPostAtlasWorkoutSyncTaskProvider = checkAchievementsPostAtlasWorkoutSyncTaskProvider;
    this.awardAchievementsTaskProvider = awardAchievementsTaskProvider;
    this.achievementsImagesPrefetchTaskProvider = achievementsImagesPrefetchTaskProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, hiding its static setters from
   * callers of create.
   */
  public static MembersInjector<AchievementsManager> create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<CheckAchievementsPostWorkoutTask> checkPostWorkoutTaskProvider,
      Provider<CheckAchievementsPostAtlasStatsSyncTask> checkPostAtlasSyncTaskProvider,
      Provider<CheckAchievementsPostAtlasWorkoutSyncTask> checkAchievementsPostAtlasWorkoutSyncTaskProvider,
      Provider<AwardAchievementsTask> awardAchievementsTaskProvider,
      Provider<AchievementsImagesPrefetchTask> achievementsImagesPrefetchTaskProvider) {
    return new AchievementsManager_MembersInjector(achievementsSdkProvider, userManagerProvider, eventBusProvider, selectedGearManagerProvider, checkPostWorkoutTaskProvider, checkPostAtlasSyncTaskProvider, checkAchievementsPostAtlasWorkoutSyncTaskProvider, awardAchievementsTaskProvider, achievementsImagesPrefetchTaskProvider);
  }

  /**
   * Order only matters when providers have side effects; each setter touches a separate field.
   */
  @Override
  public void injectMembers(AchievementsManager instance) {
    // The four service providers are called here, so a provider that creates new objects gives
    // each injected manager its own copy.
    injectAchievementsSdk(instance, achievementsSdkProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSelectedGearManager(instance, selectedGearManagerProvider.get());
    // The task providers themselves are stored, so a task is built only when the manager later
    // calls get().
    injectCheckPostWorkoutTaskProvider(instance, checkPostWorkoutTaskProvider);
    injectCheckPostAtlasSyncTaskProvider(instance, checkPostAtlasSyncTaskProvider);
    injectCheckAchievementsPostAtlasWorkoutSyncTaskProvider(instance, checkAchievementsPostAtlasWorkoutSyncTaskProvider);
    injectAwardAchievementsTaskProvider(instance, awardAchievementsTaskProvider);
    injectAchievementsImagesPrefetchTaskProvider(instance, achievementsImagesPrefetchTaskProvider);
  }

  /**
   * Overwrites the field unconditionally, with no null check, so passing null clears an earlier
   * injection.
   */
  public static void injectAchievementsSdk(AchievementsManager instance,
      UacfAchievementsSdk achievementsSdk) {
    instance.achievementsSdk = achievementsSdk;
  }

  /**
   * Like the other setters, this assigns the field directly and can be called again to replace the
   * user manager.
   */
  public static void injectUserManager(AchievementsManager instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventBus(AchievementsManager instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSelectedGearManager(AchievementsManager instance,
      SelectedGearManager selectedGearManager) {
    instance.selectedGearManager = selectedGearManager;
  }

  /**
   * Accepts the provider, not a task, matching the Provider-typed field in AchievementsManager.
   */
  public static void injectCheckPostWorkoutTaskProvider(AchievementsManager instance,
      Provider<CheckAchievementsPostWorkoutTask> checkPostWorkoutTaskProvider) {
    instance.checkPostWorkoutTaskProvider = checkPostWorkoutTaskProvider;
  }

  public static void injectCheckPostAtlasSyncTaskProvider(AchievementsManager instance,
      Provider<CheckAchievementsPostAtlasStatsSyncTask> checkPostAtlasSyncTaskProvider) {
    instance.checkPostAtlasSyncTaskProvider = checkPostAtlasSyncTaskProvider;
  }

  public static void injectCheckAchievementsPostAtlasWorkoutSyncTaskProvider(
      AchievementsManager instance,
      Provider<CheckAchievementsPostAtlasWorkoutSyncTask> checkAchievementsPostAtlasWorkoutSyncTaskProvider) {
    instance.checkAchievementsPostAtlasWorkoutSyncTaskProvider = checkAchievementsPostAtlasWorkoutSyncTaskProvider;
  }

  /**
   * The award task provider serves both batch awards and single awardAchievement calls in the
   * manager.
   */
  public static void injectAwardAchievementsTaskProvider(AchievementsManager instance,
      Provider<AwardAchievementsTask> awardAchievementsTaskProvider) {
    instance.awardAchievementsTaskProvider = awardAchievementsTaskProvider;
  }

  /**
   * Replacing this provider affects only prefetches started later; a prefetch already held keeps
   * its task.
   */
  public static void injectAchievementsImagesPrefetchTaskProvider(AchievementsManager instance,
      Provider<AchievementsImagesPrefetchTask> achievementsImagesPrefetchTaskProvider) {
    instance.achievementsImagesPrefetchTaskProvider = achievementsImagesPrefetchTaskProvider;
  }
}
