/*
 * Builds FormCoachingHelper objects for Dagger in two steps: the no-argument constructor creates
 * the object, then four dependencies are written straight into its fields. Those dependencies are
 * a user manager, a pace/speed formatter, height/weight storage and a rollout manager. The factory
 * keeps the four providers it was created with. Each get() asks every provider again and passes
 * the results to the static setters on FormCoachingHelper_MembersInjector.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.user.UserHeightWeightStorage;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormCoachingHelper_Factory implements Factory<FormCoachingHelper> {
  /**
   * All four providers are set once in the constructor and never replaced. Each one is read once
   * per get() call.
   */
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<UserHeightWeightStorage> userHeightWeightStorageProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private FormCoachingHelper_Factory(Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.userHeightWeightStorageProvider = userHeightWeightStorageProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public FormCoachingHelper get() {
    // The constructor takes no arguments, so every dependency arrives by field injection
    // afterwards. The object is not complete until all four inject calls below have run.
    FormCoachingHelper instance = newInstance();
    FormCoachingHelper_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    FormCoachingHelper_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    FormCoachingHelper_MembersInjector.injectUserHeightWeightStorage(instance, userHeightWeightStorageProvider.get());
    FormCoachingHelper_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  /**
   * The constructor is private, so this is the only way for wiring code to obtain a factory.
   */
  public static FormCoachingHelper_Factory create(Provider<UserManager> userManagerProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<UserHeightWeightStorage> userHeightWeightStorageProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new FormCoachingHelper_Factory(userManagerProvider, paceSpeedFormatProvider, userHeightWeightStorageProvider, rolloutManagerProvider);
  }

  /**
   * Returns a bare FormCoachingHelper with none of its four fields set. Anyone calling this
   * directly must inject those fields themselves.
   */
  public static FormCoachingHelper newInstance() {
    return new FormCoachingHelper();
  }
}
