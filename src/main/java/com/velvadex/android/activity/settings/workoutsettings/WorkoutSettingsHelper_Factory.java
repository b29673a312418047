/*
 * Builds WorkoutSettingsHelper objects for the dependency graph. The helper is created with its
 * no-argument constructor and then has six fields filled through the static setters of
 * WorkoutSettingsHelper_MembersInjector, so construction and injection happen in one get call.
 * Each get returns a new object; any sharing comes from how the graph scopes this factory.
 */
package com.velvadex.android.activity.settings.workoutsettings;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sponsorship.SponsorshipManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkoutSettingsHelper_Factory implements Factory<WorkoutSettingsHelper> {
  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<SponsorshipManager> sponsorshipManagerProvider;

  private final Provider<Context> contextProvider;

  // Only stores the six providers; nothing is requested from them until get runs.
  private WorkoutSettingsHelper_Factory(Provider<PremiumManager> premiumManagerProvider,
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

  // Calls get once on each provider per call, in the same order
  // WorkoutSettingsHelper_MembersInjector.injectMembers uses. It returns the helper only after all
  // six fields are set, so callers never see a half-filled object.
  @Override
  public WorkoutSettingsHelper get() {
    WorkoutSettingsHelper instance = newInstance();
    WorkoutSettingsHelper_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    WorkoutSettingsHelper_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    WorkoutSettingsHelper_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    WorkoutSettingsHelper_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    WorkoutSettingsHelper_MembersInjector.injectSponsorshipManager(instance, sponsorshipManagerProvider.get());
    WorkoutSettingsHelper_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  // Sole public way to obtain this factory, since the constructor is private.
  public static WorkoutSettingsHelper_Factory create(Provider<PremiumManager> premiumManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider, Provider<Context> contextProvider) {
    return new WorkoutSettingsHelper_Factory(premiumManagerProvider, durationFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, sponsorshipManagerProvider, contextProvider);
  }

  // Only constructs the helper; an object from here alone has none of its six dependencies set
  // until the setters run.
  public static WorkoutSettingsHelper newInstance() {
    return new WorkoutSettingsHelper();
  }
}
