/*
 * Builds GaitCoachingHeaderModule instances for Dagger. get creates a new module with the
 * no-argument constructor, then sets its user manager, date-time format and rollout manager fields
 * through GaitCoachingHeaderModule_MembersInjector. Each call therefore returns a separate, fully
 * injected object. newGaitCoachingHeaderModule skips injection and returns a module whose three
 * fields are still null.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaitCoachingHeaderModule_Factory implements Factory<GaitCoachingHeaderModule> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  public GaitCoachingHeaderModule_Factory(Provider<UserManager> userManagerProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  @Override
  public GaitCoachingHeaderModule get() {
    return provideInstance(userManagerProvider, dateTimeFormatProvider, rolloutManagerProvider);
  }

  public static GaitCoachingHeaderModule provideInstance(
      Provider<UserManager> userManagerProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    // The fields are set only after the constructor returns, so the module's constructor cannot
    // rely on any of them.
    GaitCoachingHeaderModule instance = new GaitCoachingHeaderModule();
    GaitCoachingHeaderModule_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    GaitCoachingHeaderModule_MembersInjector.injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    GaitCoachingHeaderModule_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  public static GaitCoachingHeaderModule_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    // Only stores the providers; no module is built and no provider is called until get.
    return new GaitCoachingHeaderModule_Factory(userManagerProvider, dateTimeFormatProvider, rolloutManagerProvider);
  }

  public static GaitCoachingHeaderModule newGaitCoachingHeaderModule() {
    return new GaitCoachingHeaderModule();
  }
}
