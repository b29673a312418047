/*
 * Creates GaitCoachingCalculatorController instances for Dagger from seven providers: the cadence,
 * stride length and pace formatters, the coaching helper, analytics, rollout flags and a context.
 * get() forwards the stored providers to the static provideInstance. That method calls the
 * no-argument constructor and fills each field through the static setters of
 * GaitCoachingCalculatorController_MembersInjector. Every get() yields a new controller, so view
 * bindings made on one controller never carry over to another.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.rollout.RolloutManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaitCoachingCalculatorController_Factory implements Factory<GaitCoachingCalculatorController> {
  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<GaitCoachingHelper> gaitCoachingHelperProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<Context> contextProvider;

  public GaitCoachingCalculatorController_Factory(
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<GaitCoachingHelper> gaitCoachingHelperProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider, Provider<Context> contextProvider) {
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.gaitCoachingHelperProvider = gaitCoachingHelperProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.paceSpeedFormatProvider = paceSpeedFormatProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GaitCoachingCalculatorController get() {
    // Delegates to the static provideInstance, which is public so code holding the providers can
    // build a controller without a factory object.
    return provideInstance(cadenceFormatProvider, gaitCoachingHelperProvider, strideLengthFormatProvider, paceSpeedFormatProvider, analyticsManagerProvider, rolloutManagerProvider, contextProvider);
  }

  public static GaitCoachingCalculatorController provideInstance(Provider<CadenceFormat> cadenceFormatProvider, Provider<GaitCoachingHelper> gaitCoachingHelperProvider, Provider<StrideLengthFormat> strideLengthFormatProvider, Provider<PaceSpeedFormat> paceSpeedFormatProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<RolloutManager> rolloutManagerProvider, Provider<Context> contextProvider) {
    // Only the injected fields are filled here; the views, data type and analytics key stay unset
    // until the caller's fluent setters run.
    GaitCoachingCalculatorController instance = new GaitCoachingCalculatorController();
    // Each provider is queried once per controller, in this order. If one throws, the partly built
    // controller is never returned.
    GaitCoachingCalculatorController_MembersInjector.injectCadenceFormat(instance, cadenceFormatProvider.get());
    GaitCoachingCalculatorController_MembersInjector.injectGaitCoachingHelper(instance, gaitCoachingHelperProvider.get());
    GaitCoachingCalculatorController_MembersInjector.injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    GaitCoachingCalculatorController_MembersInjector.injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    GaitCoachingCalculatorController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    GaitCoachingCalculatorController_MembersInjector.injectRolloutManager(instance, rolloutManagerProvider.get());
    GaitCoachingCalculatorController_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static GaitCoachingCalculatorController_Factory create(
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<GaitCoachingHelper> gaitCoachingHelperProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider, Provider<Context> contextProvider) {
    return new GaitCoachingCalculatorController_Factory(cadenceFormatProvider, gaitCoachingHelperProvider, strideLengthFormatProvider, paceSpeedFormatProvider, analyticsManagerProvider, rolloutManagerProvider, contextProvider);
  }

  /**
   * Returns a controller whose seven injected fields are all null until something injects them.
   */
  public static GaitCoachingCalculatorController newGaitCoachingCalculatorController() {
    return new GaitCoachingCalculatorController();
  }
}
