/*
 * Writes GaitCoachingHelper's four injected fields from providers. injectMembers fetches one value
 * from each provider and assigns them in a fixed order. The static inject methods do the
 * assignments on their own, so the factory can reuse them without an injector instance. The fields
 * are package-private, which is why this class must sit in the same package as the helper.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaitCoachingHelper_MembersInjector implements MembersInjector<GaitCoachingHelper> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<UserHeightWeightStorage> userHeightWeightStorageProvider;

  public GaitCoachingHelper_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider) {
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.userHeightWeightStorageProvider = userHeightWeightStorageProvider;
  }

  public static MembersInjector<GaitCoachingHelper> create(Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider) {
    return new GaitCoachingHelper_MembersInjector(userManagerProvider, paceSpeedFormatProvider, rolloutManagerProvider, userHeightWeightStorageProvider);
  }

  @Override
  public void injectMembers(GaitCoachingHelper instance) {
    // Every provider is asked again on each call, so re-injecting an instance replaces all four
    // fields with whatever the providers now return.
    injectUserManager(instance, userManagerProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectUserHeightWeightStorage(instance, userHeightWeightStorageProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null value only surfaces when the helper first uses
   * the field.
   */
  public static void injectUserManager(GaitCoachingHelper instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPaceSpeedFormat(GaitCoachingHelper instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectRolloutManager(GaitCoachingHelper instance, RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  public static void injectUserHeightWeightStorage(GaitCoachingHelper instance,
      UserHeightWeightStorage userHeightWeightStorage) {
    instance.userHeightWeightStorage = userHeightWeightStorage;
  }
}
