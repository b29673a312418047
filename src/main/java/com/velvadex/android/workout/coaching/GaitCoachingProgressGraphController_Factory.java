/*
 * Builds GaitCoachingProgressGraphController instances for injection. The factory holds six
 * providers, and each call to get() creates a new controller through provideInstance.
 * provideInstance calls the empty constructor and then sets context, distance, pace,
 * stride-length, cadence and date-time formatters through the members injector, in that fixed
 * order. Each provider is asked for one value per controller, so whether formatters are shared
 * across controllers depends on how each Provider is scoped. The static create and provideInstance
 * methods let callers build either a factory or a controller without holding a factory instance.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.config.BaseApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaitCoachingProgressGraphController_Factory implements Factory<GaitCoachingProgressGraphController> {
  /**
   * Supplies the application object that fills the controller's context field, which the setters
   * use to load string resources.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  public GaitCoachingProgressGraphController_Factory(Provider<BaseApplication> contextProvider,
      Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider) {
    this.contextProvider = contextProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
  }

  @Override
  public GaitCoachingProgressGraphController get() {
    // Returns a new controller on every call; this factory never caches one.
    return provideInstance(contextProvider, distanceFormatProvider, paceSpeedFormatProvider, strideLengthFormatProvider, cadenceFormatProvider, dateTimeFormatProvider);
  }

  /**
   * Static so that callers holding only the providers can build a fully injected controller
   * without creating a factory.
   */
  public static GaitCoachingProgressGraphController provideInstance(
      Provider<BaseApplication> contextProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider) {
    // Fields are set only after construction, so the empty constructor cannot use any formatter or
    // the context.
    GaitCoachingProgressGraphController instance = new GaitCoachingProgressGraphController();
    // Each injection calls its provider once; if one throws, the fields after it stay unset and no
    // controller is returned.
    GaitCoachingProgressGraphController_MembersInjector.injectContext(instance, contextProvider.get());
    GaitCoachingProgressGraphController_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    GaitCoachingProgressGraphController_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    GaitCoachingProgressGraphController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    GaitCoachingProgressGraphController_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    GaitCoachingProgressGraphController_MembersInjector.injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers; no provider is called until get() runs.
   */
  public static GaitCoachingProgressGraphController_Factory create(
      Provider<BaseApplication> contextProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<DateTimeFormat> dateTimeFormatProvider) {
    return new GaitCoachingProgressGraphController_Factory(contextProvider, distanceFormatProvider, paceSpeedFormatProvider, strideLengthFormatProvider, cadenceFormatProvider, dateTimeFormatProvider);
  }

  /**
   * Returns a controller with every injected field null, so the setters and rows would fail until
   * the fields are injected.
   */
  public static GaitCoachingProgressGraphController newGaitCoachingProgressGraphController() {
    return new GaitCoachingProgressGraphController();
  }
}
