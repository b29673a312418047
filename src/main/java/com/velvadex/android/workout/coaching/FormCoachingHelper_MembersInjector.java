/*
 * Fills the four dependency fields of a FormCoachingHelper that already exists. injectMembers
 * pulls one value from each stored provider and hands it to the matching static setter. The
 * setters are public and static, so FormCoachingHelper_Factory can call them without an injector
 * instance. Because they assign fields directly, those fields on FormCoachingHelper cannot be
 * private and must be reachable from this package.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Implements MembersInjector so that a FormCoachingHelper built somewhere other than the factory
 * can still receive the same four fields.
 */
public final class FormCoachingHelper_MembersInjector implements MembersInjector<FormCoachingHelper> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<UserHeightWeightStorage> userHeightWeightStorageProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private FormCoachingHelper_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.userHeightWeightStorageProvider = userHeightWeightStorageProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  public static MembersInjector<FormCoachingHelper> create(
      Provider<UserManager> userManagerProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new FormCoachingHelper_MembersInjector(userManagerProvider, paceSpeedFormatProvider, userHeightWeightStorageProvider, rolloutManagerProvider);
  }

  /**
   * Injection runs in a fixed order: user manager, pace format, height/weight storage, rollout
   * manager. Each provider is read just before its setter, so if one throws, the earlier fields
   * are already set and the later ones are left unchanged.
   */
  @Override
  public void injectMembers(FormCoachingHelper instance) {
    injectUserManager(instance, userManagerProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectUserHeightWeightStorage(instance, userHeightWeightStorageProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * Overwrites any earlier value with no null check, so passing null leaves the field null.
   */
  public static void injectUserManager(FormCoachingHelper instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectPaceSpeedFormat(FormCoachingHelper instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectUserHeightWeightStorage(FormCoachingHelper instance,
      UserHeightWeightStorage userHeightWeightStorage) {
    instance.userHeightWeightStorage = userHeightWeightStorage;
  }

  public static void injectRolloutManager(FormCoachingHelper instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
