/*
 * Supplies GaitCoachingTargetRangeGraphController objects to Dagger. The factory holds one
 * Provider per dependency. Each get() builds a new controller with its no-argument constructor,
 * then passes the context, the duration, percent, stride-length and cadence formats and the
 * rollout manager to the static setters of the members injector. Nothing is cached, so each get()
 * returns a new controller and calls every provider exactly once. create() wires the providers in,
 * and newGaitCoachingTargetRangeGraphController() returns a controller whose fields are not yet
 * set.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.format.PercentFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaitCoachingTargetRangeGraphController_Factory implements Factory<GaitCoachingTargetRangeGraphController> {
  /**
   * The providers are stored but not called, so building the factory resolves no dependency.
   * Resolution waits until get().
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  private final Provider<PercentFormat> percentFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  public GaitCoachingTargetRangeGraphController_Factory(Provider<BaseApplication> contextProvider,
      Provider<DurationFormat> durationFormatProvider,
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

  @Override
  public GaitCoachingTargetRangeGraphController get() {
    // Delegates to the static path, so get() and a direct provideInstance call build an identical
    // controller.
    return provideInstance(contextProvider, durationFormatProvider, percentFormatProvider, strideLengthFormatProvider, cadenceFormatProvider, rolloutManagerProvider);
  }

  public static GaitCoachingTargetRangeGraphController provideInstance(
      Provider<BaseApplication> contextProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<PercentFormat> percentFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    // The constructor runs before any field is assigned, so code in the controller's constructor
    // sees all six dependencies as null.
    GaitCoachingTargetRangeGraphController instance = new GaitCoachingTargetRangeGraphController();
    // Each provider is read exactly once here, in this order. Two controllers built one after the
    // other share a dependency only if its provider returns the same object twice.
    GaitCoachingTargetRangeGraphController_MembersInjector.injectContext(instance, contextProvider.get());
    GaitCoachingTargetRangeGraphController_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    GaitCoachingTargetRangeGraphController_MembersInjector.injectPercentFormat(instance, percentFormatProvider.get());
    GaitCoachingTargetRangeGraphController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    GaitCoachingTargetRangeGraphController_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    GaitCoachingTargetRangeGraphController_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    return instance;
  }

  public static GaitCoachingTargetRangeGraphController_Factory create(
      Provider<BaseApplication> contextProvider, Provider<DurationFormat> durationFormatProvider,
      Provider<PercentFormat> percentFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<RolloutManager> rolloutManagerProvider) {
    return new GaitCoachingTargetRangeGraphController_Factory(contextProvider, durationFormatProvider, percentFormatProvider, strideLengthFormatProvider, cadenceFormatProvider, rolloutManagerProvider);
  }

  /**
   * The returned controller has context, formats and rollout manager all left null. A caller must
   * inject them before the controller is used.
   */
  public static GaitCoachingTargetRangeGraphController newGaitCoachingTargetRangeGraphController() {
    return new GaitCoachingTargetRangeGraphController();
  }
}
