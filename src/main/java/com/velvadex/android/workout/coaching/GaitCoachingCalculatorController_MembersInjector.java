/*
 * Writes the seven injected dependencies of a GaitCoachingCalculatorController into its
 * package-visible fields. injectMembers fills an existing controller from the stored providers.
 * The static per-field setters let the factory's provideInstance populate a controller it has just
 * constructed. These assignments take the place of constructor arguments: the controller's @Inject
 * constructor takes nothing, so every dependency arrives through them.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.PaceSpeedFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.rollout.RolloutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaitCoachingCalculatorController_MembersInjector implements MembersInjector<GaitCoachingCalculatorController> {
  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<GaitCoachingHelper> gaitCoachingHelperProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<PaceSpeedFormat> paceSpeedFormatProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<Context> contextProvider;

  public GaitCoachingCalculatorController_MembersInjector(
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

  /**
   * Stores the providers and returns the injector through the MembersInjector interface.
   */
  public static MembersInjector<GaitCoachingCalculatorController> create(
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<GaitCoachingHelper> gaitCoachingHelperProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<PaceSpeedFormat> paceSpeedFormatProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider, Provider<Context> contextProvider) {
    return new GaitCoachingCalculatorController_MembersInjector(cadenceFormatProvider, gaitCoachingHelperProvider, strideLengthFormatProvider, paceSpeedFormatProvider, analyticsManagerProvider, rolloutManagerProvider, contextProvider);
  }

  @Override
  public void injectMembers(GaitCoachingCalculatorController instance) {
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectGaitCoachingHelper(instance, gaitCoachingHelperProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectPaceSpeedFormat(instance, paceSpeedFormatProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Each setter is a plain field assignment with no check; a null argument is stored and only
   * surfaces when the controller later uses that field.
   */
  public static void injectCadenceFormat(GaitCoachingCalculatorController instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  public static void injectGaitCoachingHelper(GaitCoachingCalculatorController instance,
      GaitCoachingHelper gaitCoachingHelper) {
    instance.gaitCoachingHelper = gaitCoachingHelper;
  }

  public static void injectStrideLengthFormat(GaitCoachingCalculatorController instance,
      StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  public static void injectPaceSpeedFormat(GaitCoachingCalculatorController instance,
      PaceSpeedFormat paceSpeedFormat) {
    instance.paceSpeedFormat = paceSpeedFormat;
  }

  public static void injectAnalyticsManager(GaitCoachingCalculatorController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectRolloutManager(GaitCoachingCalculatorController instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }

  /**
   * This is the context the controller's context.getString calls resolve against.
   */
  public static void injectContext(GaitCoachingCalculatorController instance, Context context) {
    instance.context = context;
  }
}
