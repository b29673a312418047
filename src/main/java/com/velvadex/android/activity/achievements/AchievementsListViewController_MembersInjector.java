/*
 * Sets the five @Inject fields of an existing AchievementsListViewController, either through
 * injectMembers with the stored providers or through the static setters the factory calls. On each
 * injectMembers call the context, SDK, user manager and rollout manager come fresh from their
 * providers, while the adapter provider is assigned as it is. The static setters write the
 * controller's package-private fields directly, which works because both classes share a package.
 */
package com.velvadex.android.activity.achievements;

import android.content.Context;

import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementsListViewController_MembersInjector
    implements MembersInjector<AchievementsListViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<AchievementsAdapter> adapterProvider;

  private final Provider<UacfAchievementsSdk> achievementsSdkProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Holds the providers for injectMembers; nothing is resolved here.
   */
  public AchievementsListViewController_MembersInjector(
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

  public static MembersInjector<AchievementsListViewController> create(
      Provider<Context> contextProvider,
      Provider<AchievementsAdapter> adapterProvider,
      Provider<UacfAchievementsSdk> achievementsSdkProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new AchievementsListViewController_MembersInjector(
        contextProvider,
        adapterProvider,
        achievementsSdkProvider,
        userManagerProvider,
        rolloutManagerProvider);
  }

  /**
   * Each call overwrites any fields already set on the instance with values resolved now.
   */
  @Override
  public void injectMembers(AchievementsListViewController instance) {
    injectContext(instance, contextProvider.get());
    injectAdapterProvider(instance, adapterProvider);
    injectAchievementsSdk(instance, achievementsSdkProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * Takes Object and casts, so an instance of any other type fails with ClassCastException at the
   * cast.
   */
  public static void injectContext(Object instance, Context context) {
    ((AchievementsListViewController) instance).context = context;
  }

  /**
   * Stores the provider itself, not an adapter, to match the controller's Provider field.
   */
  public static void injectAdapterProvider(
      Object instance, Provider<AchievementsAdapter> adapterProvider) {
    ((AchievementsListViewController) instance).adapterProvider = adapterProvider;
  }

  public static void injectAchievementsSdk(Object instance,
      UacfAchievementsSdk achievementsSdk) {
    ((AchievementsListViewController) instance).achievementsSdk = achievementsSdk;
  }

  public static void injectUserManager(Object instance, UserManager userManager) {
    ((AchievementsListViewController) instance).userManager = userManager;
  }

  public static void injectRolloutManager(Object instance,
      RolloutManager rolloutManager) {
    ((AchievementsListViewController) instance).rolloutManager = rolloutManager;
  }
}
