/*
 * Sets the three injectable fields of an existing GaitCoachingHeaderModule. injectMembers pulls
 * one value from each stored provider and assigns it through the static methods.
 * GaitCoachingHeaderModule_Factory also calls those static methods directly when it builds a new
 * module, so the fields are set the same way on both paths.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaitCoachingHeaderModule_MembersInjector implements MembersInjector<GaitCoachingHeaderModule> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  public GaitCoachingHeaderModule_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  public static MembersInjector<GaitCoachingHeaderModule> create(
      Provider<UserManager> userManagerProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new GaitCoachingHeaderModule_MembersInjector(userManagerProvider, dateTimeFormatProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(GaitCoachingHeaderModule instance) {
    // Fetches values in the same order as the factory's provideInstance. Neither sequence is
    // derived from the other, so a new field has to be added to both.
    injectUserManager(instance, userManagerProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * Assigns straight to the module's field, so that field must stay non-private. The value is
   * stored as given, including null, and any earlier value is overwritten.
   */
  public static void injectUserManager(GaitCoachingHeaderModule instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDateTimeFormat(GaitCoachingHeaderModule instance,
      DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  public static void injectRolloutManager(GaitCoachingHeaderModule instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
