/*
 * Writes the six injected dependencies into an existing WorkoutSettingsHelper. injectMembers pulls
 * one value from each stored provider and passes it to a static setter. The same setters are
 * called directly by WorkoutSettingsHelper_Factory.provideInstance right after construction, so
 * both ways of creating a helper fill the same fields.
 */
package com.velvadex.android.record;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.sponsorship.SponsorshipManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers and never the values they return, so each injectMembers call fetches fresh
 * values from the providers.
 */
public final class WorkoutSettingsHelper_MembersInjector implements MembersInjector<WorkoutSettingsHelper> {
  private final Provider<PremiumManager> premiumManagerProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<SponsorshipManager> sponsorshipManagerProvider;

  private final Provider<BaseApplication> contextProvider;

  public WorkoutSettingsHelper_MembersInjector(
      Provider<PremiumManager> premiumManagerProvider,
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
   * Static entry point that passes the providers through to the constructor in the same order.
   */
  public static MembersInjector<WorkoutSettingsHelper> create(
      Provider<PremiumManager> premiumManagerProvider,
      Provider<DurationFormat> durationFormatProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<SponsorshipManager> sponsorshipManagerProvider,
      Provider<BaseApplication> contextProvider) {
    return new WorkoutSettingsHelper_MembersInjector(
        premiumManagerProvider, durationFormatProvider, distanceFormatProvider, paceSpeedFormatProvider, sponsorshipManagerProvider, contextProvider);
  }

  /**
   * Overwrites all six fields on every call, so calling it twice on the same helper replaces the
   * earlier values. Fields are filled in the order written, and a failing provider leaves the
   * later fields null.
   */
  @Override
  public void injectMembers(WorkoutSettingsHelper instance) {
    injectPremiumManager(instance, premiumManagerProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectSponsorshipManager(instance, sponsorshipManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns the field directly, which requires the helper's field to be visible within the shared
   * package.
   */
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

  /**
   * Sets the application context that the helper uses for getString and for reading
   * TrainingPlanSettings.
   */
  public static void injectContext(WorkoutSettingsHelper instance, BaseApplication context) {
    instance.context = context;
  }
}
