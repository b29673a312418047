/*
 * Builds NavigationActivityTracker objects for Dagger from a single provider of
 * AppNavigationController. get() resolves that provider each time and hands the result to
 * newInstance(), which runs the constructor.
 */
package com.velvadex.android.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavigationActivityTracker_Factory implements Factory<NavigationActivityTracker> {
  private final Provider<AppNavigationController> appNavigationControllerProvider;

  private NavigationActivityTracker_Factory(
      Provider<AppNavigationController> appNavigationControllerProvider) {
    this.appNavigationControllerProvider = appNavigationControllerProvider;
  }

  @Override
  public NavigationActivityTracker get() {
    // Whether the tracker shares one controller with the rest of the app depends on that
    // provider's scope, not on this factory.
    return newInstance(appNavigationControllerProvider.get());
  }

  public static NavigationActivityTracker_Factory create(
      Provider<AppNavigationController> appNavigationControllerProvider) {
    return new NavigationActivityTracker_Factory(appNavigationControllerProvider);
  }

  public static NavigationActivityTracker newInstance(
      AppNavigationController appNavigationController) {
    return new NavigationActivityTracker(appNavigationController);
  }
}
