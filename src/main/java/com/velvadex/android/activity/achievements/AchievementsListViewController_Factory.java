/*
 * Dagger factory that builds AchievementsListViewController instances with their injected fields
 * set. Each get() creates a new controller and passes it to the members injector's static setters.
 * The context, SDK, user manager and rollout manager are resolved from their providers at that
 * moment, while the adapter provider itself is stored, so the controller draws an adapter only
 * when register() runs.
 */
package com.velvadex.android.activity.achievements;

import android.content.Context;

import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsListViewController_Factory
    implements Factory<AchievementsListViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<AchievementsAdapter> adapterProvider;

  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Only keeps the providers; nothing is resolved until get().
   */
  public AchievementsListViewController_Factory(
      Provider<Context> contextProvider,
      Provider<AchievementsAdapter> adapterProvider,
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.achievementsSdkProvider = achievementsSdkProvider;
    this.userManagerProvider = userManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * Nothing is cached: two calls give two separate controllers, each with its own adapter and
   * tasks.
   */
  @Override
  public AchievementsListViewController get() {
    return provideInstance(
        contextProvider,
        adapterProvider,
        achievementsSdkProvider,
        userManagerProvider,
        rolloutManagerProvider);
  }

  /**
   * Creates through the empty constructor, then sets all five fields in the same order as
   * injectMembers before returning the instance.
   */
  public static AchievementsListViewController provideInstance(
      Provider<Context> contextProvider,
      Provider<AchievementsAdapter> adapterProvider,
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    AchievementsListViewController instance = new AchievementsListViewController();
    AchievementsListViewController_MembersInjector.injectContext(
        instance, contextProvider.get());
    AchievementsListViewController_MembersInjector.injectAdapterProvider(
        instance, adapterProvider);
    AchievementsListViewController_MembersInjector.injectAchievementsSdk(
        instance, achievementsSdkProvider.get());
    AchievementsListViewController_MembersInjector.injectUserManager(
        instance, userManagerProvider.get());
    AchievementsListViewController_MembersInjector.injectRolloutManager(
        instance, rolloutManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor with the five providers.
   */
  public static AchievementsListViewController_Factory create(
      Provider<Context> contextProvider,
      Provider<AchievementsAdapter> adapterProvider,
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new AchievementsListViewController_Factory(
        contextProvider,
        adapterProvider,
        achievementsSdkProvider,
        userManagerProvider,
        rolloutManagerProvider);
  }

  /**
   * Builds a controller with no fields injected; context, SDK, managers and adapter provider stay
   * null until set.
   */
  public static AchievementsListViewController newAchievementsListViewController() {
    return new AchievementsListViewController();
  }
}
