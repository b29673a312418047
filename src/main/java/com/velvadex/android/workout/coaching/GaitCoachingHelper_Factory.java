/*
 * Dagger factory that builds GaitCoachingHelper. The no-arg constructor creates a bare instance,
 * then the four dependencies are pulled from their providers and written into its fields through
 * GaitCoachingHelper_MembersInjector. get delegates to the static provideInstance, and create only
 * wraps the providers. Each get call produces a new, separately injected helper, so its lazily
 * cached profile values are not shared between instances.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaitCoachingHelper_Factory implements Factory<GaitCoachingHelper> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<UserHeightWeightStorage> userHeightWeightStorageProvider;

  public GaitCoachingHelper_Factory(Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider) {
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.userHeightWeightStorageProvider = userHeightWeightStorageProvider;
  }

  @Override
  public GaitCoachingHelper get() {
    // Providers are resolved on each call, not when the factory is constructed.
    return provideInstance(userManagerProvider, paceSpeedFormatProvider, rolloutManagerProvider, userHeightWeightStorageProvider);
  }

  public static GaitCoachingHelper provideInstance(Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider) {
    // The constructor sets nothing, so calling helper methods before these four assignments would
    // dereference null fields.
    GaitCoachingHelper instance = newGaitCoachingHelper();
    GaitCoachingHelper_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    GaitCoachingHelper_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    GaitCoachingHelper_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    GaitCoachingHelper_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorageProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public static GaitCoachingHelper_Factory create(Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider) {
    return new GaitCoachingHelper_Factory(userManagerProvider, paceSpeedFormatProvider, rolloutManagerProvider, userHeightWeightStorageProvider);
  }

  public static GaitCoachingHelper newGaitCoachingHelper() {
    return new GaitCoachingHelper();
  }
}
