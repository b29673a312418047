/*
 * Fills the injectable fields of a GaitCoachingFragment from 27 Dagger providers. A caller builds
 * the injector once through create or the constructor, passing one provider per field, and later
 * hands each fragment to injectMembers. That method first sets the six fields the fragment
 * inherits by calling BaseFragment_MembersInjector, then sets the fragment's own 21 fields through
 * this class's static inject methods. Each of those methods is a plain field assignment. They can
 * also be called on their own to set a single field without building the injector.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.rollout.RolloutManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager;
import com.ua.jalriro.api.workout.InsightConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so nothing is fetched when the injector is built. Each value
 * is requested only when injectMembers runs, once per provider per fragment.
 */
public final class GaitCoachingFragment_MembersInjector implements MembersInjector<GaitCoachingFragment> {
  /**
   * The first six providers feed fields declared in the fragment's base class. appContextProvider
   * is a different provider from contextProvider, so the base-class app context and the fragment's
   * own context field may hold different objects.
   */
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  /**
   * From here on, each provider matches one field of GaitCoachingFragment itself, in the same
   * order that injectMembers sets them.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DateTimeFormat> dateTimeFormatProvider;

  private final Provider<GaitCoachingHelper> coachingHelperProvider;

  private final Provider<GaitCoachingEligibilityHelper> eligibilityHelperProvider;

  private final Provider<StrideLengthFormat> strideLengthFormatProvider;

  private final Provider<CadenceFormat> cadenceFormatProvider;

  private final Provider<InsightConfigManager> insightConfigManagerProvider;

  private final Provider<GaitCoachingManager> gaitCoachingManagerProvider;

  private final Provider<GaitCoachingRecyclerAdapter> adapterProvider;

  private final Provider<GaitCoachingHeaderModule> headerModuleProvider;

  private final Provider<FormCoachingRangeModule> coachingRangeModuleProvider;

  private final Provider<FormCoachingTipModule> coachingTipModuleProvider;

  private final Provider<GaitCoachingInsightModule> insightModuleProvider;

  private final Provider<GaitCoachingFocusOnThisModule> focusOnThisModuleProvider;

  private final Provider<GaitCoachingTargetRangeModule> targetRangeModuleProvider;

  private final Provider<GaitCoachingProgressGraphModule> progressGraphModuleProvider;

  private final Provider<GaitCoachingCalculatorModule> calculatorModuleProvider;

  private final Provider<GaitCoachingLearnMoreModule> learnMoreModuleProvider;

  private final Provider<GaitCoachingFooterModule> footerModuleProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  /**
   * Stores each provider without calling it, so building the injector has no effect on the object
   * graph. A null provider is not caught here; it fails with a NullPointerException only when
   * injectMembers calls get on it.
   */
  public GaitCoachingFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<GaitCoachingHelper> coachingHelperProvider,
      Provider<GaitCoachingEligibilityHelper> eligibilityHelperProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<InsightConfigManager> insightConfigManagerProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider,
      Provider<GaitCoachingRecyclerAdapter> adapterProvider,
      Provider<GaitCoachingHeaderModule> headerModuleProvider,
      Provider<FormCoachingRangeModule> coachingRangeModuleProvider,
      Provider<FormCoachingTipModule> coachingTipModuleProvider,
      Provider<GaitCoachingInsightModule> insightModuleProvider,
      Provider<GaitCoachingFocusOnThisModule> focusOnThisModuleProvider,
      Provider<GaitCoachingTargetRangeModule> targetRangeModuleProvider, Provider<GaitCoachingProgressGraphModule> progressGraphModuleProvider, Provider<GaitCoachingCalculatorModule> calculatorModuleProvider, Provider<GaitCoachingLearnMoreModule> learnMoreModuleProvider, Provider<GaitCoachingFooterModule> footerModuleProvider, Provider<RolloutManager> rolloutManagerProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.eventBusProvider = eventBusProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.contextProvider = contextProvider;
    this.userManagerProvider = userManagerProvider;
    this.dateTimeFormatProvider = dateTimeFormatProvider;
    this.coachingHelperProvider = coachingHelperProvider;
    this.eligibilityHelperProvider = eligibilityHelperProvider;
    this.strideLengthFormatProvider = strideLengthFormatProvider;
    this.cadenceFormatProvider = cadenceFormatProvider;
    this.insightConfigManagerProvider = insightConfigManagerProvider;
    this.gaitCoachingManagerProvider = gaitCoachingManagerProvider;
    this.adapterProvider = adapterProvider;
    this.headerModuleProvider = headerModuleProvider;
    this.coachingRangeModuleProvider = coachingRangeModuleProvider;
    this.coachingTipModuleProvider = coachingTipModuleProvider;
    this.insightModuleProvider = insightModuleProvider;
    this.focusOnThisModuleProvider = focusOnThisModuleProvider;
    this.targetRangeModuleProvider = targetRangeModuleProvider;
    this.progressGraphModuleProvider = progressGraphModuleProvider;
    this.calculatorModuleProvider = calculatorModuleProvider;
    this.learnMoreModuleProvider = learnMoreModuleProvider;
    this.footerModuleProvider = footerModuleProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
  }

  /**
   * Forwards all 27 providers to the constructor unchanged and in the same order. It returns the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<GaitCoachingFragment> create(
      Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<EventBus> eventBusProvider, Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<Context> contextProvider,
      Provider<UserManager> userManagerProvider, Provider<DateTimeFormat> dateTimeFormatProvider,
      Provider<GaitCoachingHelper> coachingHelperProvider,
      Provider<GaitCoachingEligibilityHelper> eligibilityHelperProvider,
      Provider<StrideLengthFormat> strideLengthFormatProvider,
      Provider<CadenceFormat> cadenceFormatProvider,
      Provider<InsightConfigManager> insightConfigManagerProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider,
      Provider<GaitCoachingRecyclerAdapter> adapterProvider,
      Provider<GaitCoachingHeaderModule> headerModuleProvider,
      Provider<FormCoachingRangeModule> coachingRangeModuleProvider,
      Provider<FormCoachingTipModule> coachingTipModuleProvider,
      Provider<GaitCoachingInsightModule> insightModuleProvider,
      Provider<GaitCoachingFocusOnThisModule> focusOnThisModuleProvider,
      Provider<GaitCoachingTargetRangeModule> targetRangeModuleProvider, Provider<GaitCoachingProgressGraphModule> progressGraphModuleProvider, Provider<GaitCoachingCalculatorModule> calculatorModuleProvider, Provider<GaitCoachingLearnMoreModule> learnMoreModuleProvider, Provider<GaitCoachingFooterModule> footerModuleProvider, Provider<RolloutManager> rolloutManagerProvider) {
    return new GaitCoachingFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, eventBusProvider, progressControllerProvider, bellIconManagerProvider, contextProvider, userManagerProvider, dateTimeFormatProvider, coachingHelperProvider, eligibilityHelperProvider, strideLengthFormatProvider, cadenceFormatProvider, insightConfigManagerProvider, gaitCoachingManagerProvider, adapterProvider, headerModuleProvider, coachingRangeModuleProvider, coachingTipModuleProvider, insightModuleProvider, focusOnThisModuleProvider, targetRangeModuleProvider, progressGraphModuleProvider, calculatorModuleProvider, learnMoreModuleProvider, footerModuleProvider, rolloutManagerProvider);
  }

  /**
   * Must run before the fragment reads any injected field, since until then those fields keep
   * their default null values. Each get call may create or reuse an object, depending on how that
   * provider is bound. A provider that throws stops injection midway: fields earlier in the
   * sequence are already set and later ones stay null.
   */
  @Override
  public void injectMembers(GaitCoachingFragment instance) {
    // BaseFragment_MembersInjector owns the assignments for fields declared in the base class.
    // Adding a base-class field therefore also means changing that class, not only this one.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // Fragment-specific fields follow. Adding one needs a new provider field, a matching
    // constructor and create parameter, and a call in this sequence; leaving out the call leaves
    // that field null.
    injectContext(instance, contextProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectDateTimeFormat(instance, dateTimeFormatProvider.get());
    injectCoachingHelper(instance, coachingHelperProvider.get());
    injectEligibilityHelper(instance, eligibilityHelperProvider.get());
    injectStrideLengthFormat(instance, strideLengthFormatProvider.get());
    injectCadenceFormat(instance, cadenceFormatProvider.get());
    injectInsightConfigManager(instance, insightConfigManagerProvider.get());
    injectGaitCoachingManager(instance, gaitCoachingManagerProvider.get());
    // The adapter and the insight, target range, progress graph, calculator, learn more and footer
    // modules go through Object-typed inject methods. Their values are therefore checked only by a
    // cast inside those methods.
    injectAdapter(instance, adapterProvider.get());
    // The header, range, tip and focus modules use typed parameters, so a type mismatch there
    // shows up at compile time instead.
    injectHeaderModule(instance, headerModuleProvider.get());
    injectCoachingRangeModule(instance, coachingRangeModuleProvider.get());
    injectCoachingTipModule(instance, coachingTipModuleProvider.get());
    injectInsightModule(instance, insightModuleProvider.get());
    injectFocusOnThisModule(instance, focusOnThisModuleProvider.get());
    injectTargetRangeModule(instance, targetRangeModuleProvider.get());
    injectProgressGraphModule(instance, progressGraphModuleProvider.get());
    injectCalculatorModule(instance, calculatorModuleProvider.get());
    injectLearnMoreModule(instance, learnMoreModuleProvider.get());
    injectFooterModule(instance, footerModuleProvider.get());
    injectRolloutManager(instance, rolloutManagerProvider.get());
  }

  /**
   * Each static inject method assigns straight to the fragment's field, so that field must stay
   * visible from this package and not be private. The value is stored as given, including null,
   * and any earlier value is overwritten.
   */
  public static void injectContext(GaitCoachingFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectUserManager(GaitCoachingFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectDateTimeFormat(GaitCoachingFragment instance,
      DateTimeFormat dateTimeFormat) {
    instance.dateTimeFormat = dateTimeFormat;
  }

  public static void injectCoachingHelper(GaitCoachingFragment instance,
      GaitCoachingHelper coachingHelper) {
    instance.coachingHelper = coachingHelper;
  }

  public static void injectEligibilityHelper(GaitCoachingFragment instance,
      GaitCoachingEligibilityHelper eligibilityHelper) {
    instance.eligibilityHelper = eligibilityHelper;
  }

  public static void injectStrideLengthFormat(GaitCoachingFragment instance,
      StrideLengthFormat strideLengthFormat) {
    instance.strideLengthFormat = strideLengthFormat;
  }

  public static void injectCadenceFormat(GaitCoachingFragment instance,
      CadenceFormat cadenceFormat) {
    instance.cadenceFormat = cadenceFormat;
  }

  public static void injectInsightConfigManager(GaitCoachingFragment instance,
      InsightConfigManager insightConfigManager) {
    instance.insightConfigManager = insightConfigManager;
  }

  public static void injectGaitCoachingManager(GaitCoachingFragment instance,
      GaitCoachingManager gaitCoachingManager) {
    instance.gaitCoachingManager = gaitCoachingManager;
  }

  /**
   * Takes Object and casts, so a value of the wrong type fails with a ClassCastException at
   * injection time rather than at compile time. A null passes the cast and leaves the field null.
   */
  public static void injectAdapter(GaitCoachingFragment instance, Object adapter) {
    instance.adapter = (GaitCoachingRecyclerAdapter) adapter;
  }

  public static void injectHeaderModule(GaitCoachingFragment instance,
      GaitCoachingHeaderModule headerModule) {
    instance.headerModule = headerModule;
  }

  public static void injectCoachingRangeModule(GaitCoachingFragment instance,
      FormCoachingRangeModule coachingRangeModule) {
    instance.coachingRangeModule = coachingRangeModule;
  }

  public static void injectCoachingTipModule(GaitCoachingFragment instance,
      FormCoachingTipModule coachingTipModule) {
    instance.coachingTipModule = coachingTipModule;
  }

  /**
   * Same Object parameter and cast as injectAdapter, applied to the insight module field.
   */
  public static void injectInsightModule(GaitCoachingFragment instance, Object insightModule) {
    instance.insightModule = (GaitCoachingInsightModule) insightModule;
  }

  public static void injectFocusOnThisModule(GaitCoachingFragment instance,
      GaitCoachingFocusOnThisModule focusOnThisModule) {
    instance.focusOnThisModule = focusOnThisModule;
  }

  /**
   * Casts like injectAdapter. The progress graph, calculator, learn more and footer methods below
   * follow the same pattern, with the same ClassCastException on a wrong type.
   */
  public static void injectTargetRangeModule(GaitCoachingFragment instance,
      Object targetRangeModule) {
    instance.targetRangeModule = (GaitCoachingTargetRangeModule) targetRangeModule;
  }

  public static void injectProgressGraphModule(GaitCoachingFragment instance,
      Object progressGraphModule) {
    instance.progressGraphModule = (GaitCoachingProgressGraphModule) progressGraphModule;
  }

  public static void injectCalculatorModule(GaitCoachingFragment instance,
      Object calculatorModule) {
    instance.calculatorModule = (GaitCoachingCalculatorModule) calculatorModule;
  }

  public static void injectLearnMoreModule(GaitCoachingFragment instance,
      Object learnMoreModule) {
    instance.learnMoreModule = (GaitCoachingLearnMoreModule) learnMoreModule;
  }

  public static void injectFooterModule(GaitCoachingFragment instance, Object footerModule) {
    instance.footerModule = (GaitCoachingFooterModule) footerModule;
  }

  /**
   * Set last in injectMembers, so any provider that throws earlier leaves rolloutManager null. The
   * header module receives its own RolloutManager through its own injector; whether the two are
   * the same object depends on the provider bindings.
   */
  public static void injectRolloutManager(GaitCoachingFragment instance,
      RolloutManager rolloutManager) {
    instance.rolloutManager = rolloutManager;
  }
}
