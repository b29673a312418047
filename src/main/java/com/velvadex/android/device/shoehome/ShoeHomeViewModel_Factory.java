/*
 * Dagger factory for ShoeHomeViewModel. It holds providers for the shoe manager, the workout
 * manager and the user manager, and builds a view model from their current values on each get
 * call. Instances come from the static create method because the constructor is private.
 * newInstance builds directly when the dependencies are already in hand.
 */
package com.velvadex.android.device.shoehome;

import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeWorkoutManagerImpl;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShoeHomeViewModel_Factory implements Factory<ShoeHomeViewModel> {
  private final Provider<AtlasShoeManagerImpl> shoeManagerProvider;

  private final Provider<AtlasShoeWorkoutManagerImpl> workoutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private ShoeHomeViewModel_Factory(Provider<AtlasShoeManagerImpl> shoeManagerProvider,
      Provider<AtlasShoeWorkoutManagerImpl> workoutManagerProvider,
      Provider<UserManager> userManagerProvider) {
    this.shoeManagerProvider = shoeManagerProvider;
    this.workoutManagerProvider = workoutManagerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public ShoeHomeViewModel get() {
    // Each call asks every provider again, so whether view models share managers depends on how
    // those providers are scoped.
    return newInstance(shoeManagerProvider.get(), workoutManagerProvider.get(), userManagerProvider.get());
  }

  public static ShoeHomeViewModel_Factory create(
      Provider<AtlasShoeManagerImpl> shoeManagerProvider,
      Provider<AtlasShoeWorkoutManagerImpl> workoutManagerProvider,
      Provider<UserManager> userManagerProvider) {
    return new ShoeHomeViewModel_Factory(shoeManagerProvider, workoutManagerProvider, userManagerProvider);
  }

  /**
   * The arguments pass straight to the constructor in the same order, so a change to that
   * constructor's parameters must be mirrored here and in get.
   */
  public static ShoeHomeViewModel newInstance(AtlasShoeManagerImpl shoeManager,
      AtlasShoeWorkoutManagerImpl workoutManager, UserManager userManager) {
    return new ShoeHomeViewModel(shoeManager, workoutManager, userManager);
  }
}
