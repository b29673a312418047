/*
 * Dagger factory that builds AtlasOobeGearCreationCallback instances from seven providers. get
 * delegates to provideInstance, which resolves six of the providers to instances on each call. It
 * hands the gear creation task provider over unresolved, so the callback can draw a new task per
 * creation. create wraps providers in a factory, and newAtlasOobeGearCreationCallback constructs a
 * callback directly from ready instances.
 */
package com.velvadex.android.device.atlas;

import com.velvadex.android.achievements.AchievementsManager;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.event.EventBus;
import com.ua.zenvenix.gear.GearManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get call builds a new callback, so callers of one factory share no callback state.
 */
public final class AtlasOobeGearCreationCallback_Factory implements Factory<AtlasOobeGearCreationCallback> {
  private final Provider<DeviceManagerWrapper> deviceManagerWrapperProvider;

  /**
   * Unlike the other six providers, this one is passed through as a provider rather than resolved
   * with get.
   */
  private final Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<GearManager> gearManagerProvider;

  private final Provider<AchievementsManager> achievementsManagerProvider;

  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public AtlasOobeGearCreationCallback_Factory(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider,
      Provider<EventBus> eventBusProvider, Provider<GearManager> gearManagerProvider,
      Provider<AchievementsManager> achievementsManagerProvider,
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Only stores the providers; no dependency is resolved until get is called.
    this.deviceManagerWrapperProvider = deviceManagerWrapperProvider;
    this.atlasGearCreationTaskProvider = atlasGearCreationTaskProvider;
    this.eventBusProvider = eventBusProvider;
    this.gearManagerProvider = gearManagerProvider;
    this.achievementsManagerProvider = achievementsManagerProvider;
    this.achievementsSdkProvider = achievementsSdkProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AtlasOobeGearCreationCallback get() {
    // Each call yields a separate callback with its own in-flight task and stored callbacks.
    return provideInstance(
        deviceManagerWrapperProvider,
        atlasGearCreationTaskProvider,
        eventBusProvider,
        gearManagerProvider,
        achievementsManagerProvider,
        achievementsSdkProvider,
        analyticsManagerProvider);
  }

  public static AtlasOobeGearCreationCallback provideInstance(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider,
      Provider<EventBus> eventBusProvider, Provider<GearManager> gearManagerProvider,
      Provider<AchievementsManager> achievementsManagerProvider,
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The argument order must match the callback's constructor: device manager wrapper, task
    // provider, event bus, gear manager, achievements manager, achievements SDK, analytics
    // manager.
    return new AtlasOobeGearCreationCallback(
        deviceManagerWrapperProvider.get(),
        atlasGearCreationTaskProvider,
        eventBusProvider.get(),
        gearManagerProvider.get(),
        achievementsManagerProvider.get(),
        achievementsSdkProvider.get(),
        analyticsManagerProvider.get());
  }

  /**
   * Static entry point that wraps the providers without resolving any of them.
   */
  public static AtlasOobeGearCreationCallback_Factory create(
      Provider<DeviceManagerWrapper> deviceManagerWrapperProvider,
      Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider,
      Provider<EventBus> eventBusProvider, Provider<GearManager> gearManagerProvider,
      Provider<AchievementsManager> achievementsManagerProvider,
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AtlasOobeGearCreationCallback_Factory(
        deviceManagerWrapperProvider,
        atlasGearCreationTaskProvider,
        eventBusProvider,
        gearManagerProvider,
        achievementsManagerProvider,
        achievementsSdkProvider,
        analyticsManagerProvider);
  }

  /**
   * Builds the callback from already-resolved dependencies; only the task is still supplied as a
   * provider, so each creation can still draw a fresh one.
   */
  public static AtlasOobeGearCreationCallback newAtlasOobeGearCreationCallback(
      DeviceManagerWrapper deviceManagerWrapper,
      Provider<AtlasGearCreationTask> atlasGearCreationTaskProvider, EventBus eventBus,
      GearManager gearManager, AchievementsManager achievementsManager,
      UacfAchievementsSdk uacfAchievementsSdk, AnalyticsManager analyticsManager) {
    return new AtlasOobeGearCreationCallback(
        deviceManagerWrapper,
        atlasGearCreationTaskProvider,
        eventBus,
        gearManager,
        achievementsManager,
        uacfAchievementsSdk,
        analyticsManager);
  }
}
