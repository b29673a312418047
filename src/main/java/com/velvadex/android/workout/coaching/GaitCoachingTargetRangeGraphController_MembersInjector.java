/*
 * Fills the six dependency fields of an already constructed
 * GaitCoachingTargetRangeGraphController. injectMembers reads one value from each stored provider
 * and hands it to a matching static setter. The factory's provideInstance calls those same static
 * setters directly. Each setter writes straight into a controller field, which works because both
 * classes are in the same package.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaitCoachingTargetRangeGraphController_MembersInjector implements MembersInjector<GaitCoachingTargetRangeGraphController> {
  private final Provider<BaseApplication> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PercentFormat> percentFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  public GaitCoachingTargetRangeGraphController_MembersInjector(
      Provider<BaseApplication> contextProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<PercentFormat> percentFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    this.contextProvider = contextProvider;
    this.durationFormatProvider = durationFormatProvider;
    this.percentFormatProvider = percentFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * Returns the injector typed as the Dagger MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<GaitCoachingTargetRangeGraphController> create(
      Provider<BaseApplication> contextProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<PercentFormat> percentFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new GaitCoachingTargetRangeGraphController_MembersInjector(contextProvider, durationFormatProvider, percentFormatProvider, strideLengthFormatProvider, cadenceFormatProvider, rolloutManagerProvider);
  }

  @Override
  public void injectMembers(GaitCoachingTargetRangeGraphController instance) {
    // The fields are set in a fixed order, with one provider read per field. A provider that
    // throws stops the sequence, leaving later fields unset.
    injectContext(instance, contextProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
    injectPercentFormat(instance, percentFormatProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * This setter is static, so it can be called without an injector instance. It performs no null
   * check: a null context is stored as given.
   */
  public static void injectContext(GaitCoachingTargetRangeGraphController instance,
      BaseApplication context) {
    instance.context = context;
  }

  public static void injectDurationFormat(GaitCoachingTargetRangeGraphController instance,
      DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }

  public static void injectPercentFormat(GaitCoachingTargetRangeGraphController instance,
      PercentFormat percentFormat) {
    instance.percentFormat = percentFormat;
  }

  public static void injectStrideLengthFormat(GaitCoachingTargetRangeGraphController instance,
      StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  public static void injectCadenceFormat(GaitCoachingTargetRangeGraphController instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  public static void injectRolloutManager(GaitCoachingTargetRangeGraphController instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
