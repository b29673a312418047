/*
 * Builds AchievementsManager instances for a Dagger graph from nine providers. Each get() creates
 * a new manager and fills its fields through the static setters of
 * AchievementsManager_MembersInjector. The four service dependencies are resolved with get() at
 * creation time, while the five task providers are passed on as providers so the manager can
 * obtain a task whenever it starts one. create() wraps a set of providers in a factory, and
 * newAchievementsManager() returns an instance with no fields set.
 */
package com.velvadex.android.achievements;

import com.velvadex.android.event.EventBus;
import com.velvadex.android.gear.SelectedGearManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsManager_Factory implements Factory<AchievementsManager> {
  /**
   * Each provider matches one injected field of AchievementsManager and is fixed for the factory's
   * lifetime.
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
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public AchievementsManager_Factory(Provider<UacfAchievementsSdk> achievementsSdkProvider,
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
   * Delegates to provideInstance, so the factory and the static path build managers the same way.
   */
  @Override
  public AchievementsManager get() {
    return provideInstance(achievementsSdkProvider, userManagerProvider, eventBusProvider, selectedGearManagerProvider, checkPostWorkoutTaskProvider, checkPostAtlasSyncTaskProvider, checkAchievementsPostAtlasWorkoutSyncTaskProvider, awardAchievementsTaskProvider, achievementsImagesPrefetchTaskProvider);
  }

  /**
   * The static form lets callers build a manager from any set of providers without holding a
   * factory instance.
   */
  public static AchievementsManager provideInstance(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<CheckAchievementsPostWorkoutTask> checkPostWorkoutTaskProvider,
      Provider<CheckAchievementsPostAtlasStatsSyncTask> checkPostAtlasSyncTaskProvider,
      Provider<CheckAchievementsPostAtlasWorkoutSyncTask> checkAchievementsPostAtlasWorkoutSyncTaskProvider,
      Provider<AwardAchievementsTask> awardAchievementsTaskProvider,
      Provider<AchievementsImagesPrefetchTask> achievementsImagesPrefetchTaskProvider) {
    // The no-argument constructor leaves every field unset; the steps below fill them before the
    // manager is returned.
    AchievementsManager instance = new AchievementsManager();

    // Service dependencies are resolved here, once per manager, so each manager keeps the
    // instances its providers returned at this moment.
    AchievementsManager_MembersInjector.injectAchievementsSdk(instance, achievementsSdkProvider.get());

    AchievementsManager_MembersInjector.injectUserManager(instance, userManagerProvider.get());

    AchievementsManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());

    AchievementsManager_MembersInjector.injectSelectedGearManager(instance, selectedGearManagerProvider.get());

    // Task providers are stored rather than resolved, because the manager calls get() on them each
    // time it starts a task.
    AchievementsManager_MembersInjector.injectCheckPostWorkoutTaskProvider(instance, checkPostWorkoutTaskProvider);

    AchievementsManager_MembersInjector.injectCheckPostAtlasSyncTaskProvider(instance, checkPostAtlasSyncTaskProvider);

    AchievementsManager_MembersInjector.injectCheckAchievementsPostAtlasWorkoutSyncTaskProvider(instance, checkAchievementsPostAtlasWorkoutSyncTaskProvider);

    AchievementsManager_MembersInjector.injectAwardAchievementsTaskProvider(instance, awardAchievementsTaskProvider);

    AchievementsManager_MembersInjector.injectAchievementsImagesPrefetchTaskProvider(instance, achievementsImagesPrefetchTaskProvider);

    return instance;
  }

  /**
   * Pairs with the constructor and takes the same nine providers in the same order.
   */
  public static AchievementsManager_Factory create(
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<SelectedGearManager> selectedGearManagerProvider,
      Provider<CheckAchievementsPostWorkoutTask> checkPostWorkoutTaskProvider,
      Provider<CheckAchievementsPostAtlasStatsSyncTask> checkPostAtlasSyncTaskProvider,
      Provider<CheckAchievementsPostAtlasWorkoutSyncTask> checkAchievementsPostAtlasWorkoutSyncTaskProvider,
      Provider<AwardAchievementsTask> awardAchievementsTaskProvider,
      Provider<AchievementsImagesPrefetchTask> achievementsImagesPrefetchTaskProvider) {
    return new AchievementsManager_Factory(achievementsSdkProvider, userManagerProvider, eventBusProvider, selectedGearManagerProvider, checkPostWorkoutTaskProvider, checkPostAtlasSyncTaskProvider, checkAchievementsPostAtlasWorkoutSyncTaskProvider, awardAchievementsTaskProvider, achievementsImagesPrefetchTaskProvider);
  }

  /**
   * Returns a manager with every field null. It must be injected before any method uses the event
   * bus, user manager, gear manager or a task provider.
   */
  public static AchievementsManager newAchievementsManager() {
    return new AchievementsManager();
  }
}
