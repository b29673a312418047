/*
 * Injects the six dependencies of an existing WorkoutSettingsHelper. The instance method
 * injectMembers pulls one value from each stored provider and writes it in. The static setters
 * each assign one field and are also what WorkoutSettingsHelper_Factory calls after constructing a
 * helper. Both paths fill the same six fields in the same order.
 */
package com.velvadex.android.activity.settings.workoutsettings;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sponsorship.SponsorshipManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutSettingsHelper_MembersInjector implements MembersInjector<WorkoutSettingsHelper> {
  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<SponsorshipManager> sponsorshipManagerProvider;

  private final Provider<Context> contextProvider;

  // Holds the providers without calling them. create is the only way in, and a null provider is
  // caught only when injectMembers calls get on it.
  private WorkoutSettingsHelper_MembersInjector(Provider<PremiumManager> premiumManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider, Provider<Context> contextProvider) {
    this.premiumManagerProvider = premiumManagerProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.sponsorshipManagerProvider = sponsorshipManagerProvider;
    this.contextProvider = contextProvider;
  }

  // Argument order must match the constructor's; each parameter type is distinct, so a mix-up
  // would fail to compile.
  public static MembersInjector<WorkoutSettingsHelper> create(
      Provider<PremiumManager> premiumManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider, Provider<Context> contextProvider) {
    return new WorkoutSettingsHelper_MembersInjector(premiumManagerProvider, durationFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, sponsorshipManagerProvider, contextProvider);
  }

  // Overwrites all six fields on every call; a second call on the same helper replaces them with
  // whatever the providers return then.
  @Override
  public void injectMembers(WorkoutSettingsHelper instance) {
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectSponsorshipManager(instance, sponsorshipManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  // Each setter assigns its field directly with no null check, so the fields must be reachable
  // from this package, and passing null leaves that dependency unset.
  public static void injectPremiumManager(WorkoutSettingsHelper instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }

  public static void injectDurationFormat(WorkoutSettingsHelper instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectDistanceFormat(WorkoutSettingsHelper instance,
      DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectPaceSpeedFormat(WorkoutSettingsHelper instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectSponsorshipManager(WorkoutSettingsHelper instance,
      SponsorshipManager sponsorshipManager) {
    instance.sponsorshipManager = sponsorshipManager;
  }

  // Context is set last both here and in WorkoutSettingsHelper_Factory.get, so it is the final
  // field filled on either path.
  public static void injectContext(WorkoutSettingsHelper instance, Context context) {
    instance.context = context;
  }
}
