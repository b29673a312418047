/*
 * Creates fully injected WorkoutSettingsHelper instances for Dagger. get() forwards the six stored
 * providers to provideInstance. provideInstance calls the no-argument constructor and then fills
 * each field through the static setters of WorkoutSettingsHelper_MembersInjector.
 * newWorkoutSettingsHelper returns a bare instance with no fields set.
 */
package com.velvadex.android.record;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sponsorship.SponsorshipManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no cache, so each get() call builds a new WorkoutSettingsHelper and calls every provider
 * again.
 */
public final class WorkoutSettingsHelper_Factory implements Factory<WorkoutSettingsHelper> {
  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<SponsorshipManager> sponsorshipManagerProvider;

  /**
   * Typed as BaseApplication to match the helper's context field, which is used for all of its
   * string lookups.
   */
  private final Provider<BaseApplication> contextProvider;

  public WorkoutSettingsHelper_Factory(Provider<PremiumManager> premiumManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider,
      Provider<BaseApplication> contextProvider) {
    this.premiumManagerProvider = premiumManagerProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.sponsorshipManagerProvider = sponsorshipManagerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Delegates to the static provideInstance, so code holding the providers can build an instance
   * without creating a factory.
   */
  @Override
  public WorkoutSettingsHelper get() {
    return provideInstance(premiumManagerProvider, durationFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, sponsorshipManagerProvider, contextProvider);
  }

  /**
   * Construction and field injection happen as two steps in a fixed order: the object first exists
   * with null fields, then each setter fills one field. If a provider throws, the partly filled
   * instance is never returned.
   */
  public static WorkoutSettingsHelper provideInstance(
      Provider<PremiumManager> premiumManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider,
      Provider<BaseApplication> contextProvider) {
    WorkoutSettingsHelper instance = new WorkoutSettingsHelper();
    WorkoutSettingsHelper_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    WorkoutSettingsHelper_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    WorkoutSettingsHelper_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    WorkoutSettingsHelper_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    WorkoutSettingsHelper_MembersInjector.injectSponsorshipManager(instance, sponsorshipManagerProvider.get());
    WorkoutSettingsHelper_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers and calls none of them, so dependency resolution is delayed until
   * get().
   */
  public static WorkoutSettingsHelper_Factory create(
      Provider<PremiumManager> premiumManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider,
      Provider<BaseApplication> contextProvider) {
    return new WorkoutSettingsHelper_Factory(premiumManagerProvider, durationFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, sponsorshipManagerProvider, contextProvider);
  }

  /**
   * Returns an instance whose fields are all null. Its text methods fail until something injects
   * those fields.
   */
  public static WorkoutSettingsHelper newWorkoutSettingsHelper() {
    return new WorkoutSettingsHelper();
  }
}
