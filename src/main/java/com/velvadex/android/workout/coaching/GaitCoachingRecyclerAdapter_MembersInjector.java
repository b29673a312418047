/*
 * Fills the injectable fields of a GaitCoachingRecyclerAdapter that already exists, implementing
 * Dagger's MembersInjector. An instance holds the same thirteen providers as the factory, and
 * injectMembers pulls one value from each and passes it to a static setter. The image cache and
 * analytics helper go first, through the base-level injectors, followed by the coaching helper and
 * ten modules through this class's own setters.
 * GaitCoachingRecyclerAdapter_Factory.provideInstance also calls these static setters directly, so
 * each field is assigned in exactly one method here. Every setter takes its target as Object and
 * casts it to the adapter type.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Use this injector when the adapter is constructed elsewhere. It writes into the given instance
 * and creates nothing.
 */
public final class GaitCoachingRecyclerAdapter_MembersInjector implements MembersInjector<GaitCoachingRecyclerAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

  private final Provider<GaitCoachingHelper> coachingHelperProvider;

  private final Provider<GaitCoachingHeaderModule> gaitCoachingHeaderModuleProvider;

  private final Provider<FormCoachingRangeModule> formCoachingRangeModuleProvider;

  private final Provider<FormCoachingTipModule> formCoachingTipModuleProvider;

  private final Provider<GaitCoachingInsightModule> gaitCoachingInsightModuleProvider;

  private final Provider<GaitCoachingFocusOnThisModule> gaitCoachingFocusOnThisModuleProvider;

  private final Provider<GaitCoachingTargetRangeModule> gaitCoachingTargetRangeModuleProvider;

  private final Provider<GaitCoachingProgressGraphModule> gaitCoachingProgressGraphModuleProvider;

  private final Provider<GaitCoachingCalculatorModule> gaitCoachingCalculatorModuleProvider;

  private final Provider<GaitCoachingLearnMoreModule> gaitCoachingLearnMoreModuleProvider;

  private final Provider<GaitCoachingFooterModule> gaitCoachingFooterModuleProvider;

  /**
   * Each provider is stored as given and called only later, once per injectMembers call.
   */
  public GaitCoachingRecyclerAdapter_MembersInjector(
      Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<GaitCoachingHelper> coachingHelperProvider,
      Provider<GaitCoachingHeaderModule> gaitCoachingHeaderModuleProvider,
      Provider<FormCoachingRangeModule> formCoachingRangeModuleProvider,
      Provider<FormCoachingTipModule> formCoachingTipModuleProvider,
      Provider<GaitCoachingInsightModule> gaitCoachingInsightModuleProvider,
      Provider<GaitCoachingFocusOnThisModule> gaitCoachingFocusOnThisModuleProvider,
      Provider<GaitCoachingTargetRangeModule> gaitCoachingTargetRangeModuleProvider,
      Provider<GaitCoachingProgressGraphModule> gaitCoachingProgressGraphModuleProvider,
      Provider<GaitCoachingCalculatorModule> gaitCoachingCalculatorModuleProvider,
      Provider<GaitCoachingLearnMoreModule> gaitCoachingLearnMoreModuleProvider,
      Provider<GaitCoachingFooterModule> gaitCoachingFooterModuleProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.viewTrackingAnalyticsHelperProvider = viewTrackingAnalyticsHelperProvider;
    this.coachingHelperProvider = coachingHelperProvider;
    this.gaitCoachingHeaderModuleProvider = gaitCoachingHeaderModuleProvider;
    this.formCoachingRangeModuleProvider = formCoachingRangeModuleProvider;
    this.formCoachingTipModuleProvider = formCoachingTipModuleProvider;
    this.gaitCoachingInsightModuleProvider = gaitCoachingInsightModuleProvider;
    this.gaitCoachingFocusOnThisModuleProvider = gaitCoachingFocusOnThisModuleProvider;
    this.gaitCoachingTargetRangeModuleProvider = gaitCoachingTargetRangeModuleProvider;
    this.gaitCoachingProgressGraphModuleProvider = gaitCoachingProgressGraphModuleProvider;
    this.gaitCoachingCalculatorModuleProvider = gaitCoachingCalculatorModuleProvider;
    this.gaitCoachingLearnMoreModuleProvider = gaitCoachingLearnMoreModuleProvider;
    this.gaitCoachingFooterModuleProvider = gaitCoachingFooterModuleProvider;
  }

  /**
   * The injector is returned as the MembersInjector interface, so callers see only injectMembers
   * and not the concrete class.
   */
  public static MembersInjector<GaitCoachingRecyclerAdapter> create(
      Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<GaitCoachingHelper> coachingHelperProvider,
      Provider<GaitCoachingHeaderModule> gaitCoachingHeaderModuleProvider,
      Provider<FormCoachingRangeModule> formCoachingRangeModuleProvider,
      Provider<FormCoachingTipModule> formCoachingTipModuleProvider,
      Provider<GaitCoachingInsightModule> gaitCoachingInsightModuleProvider,
      Provider<GaitCoachingFocusOnThisModule> gaitCoachingFocusOnThisModuleProvider,
      Provider<GaitCoachingTargetRangeModule> gaitCoachingTargetRangeModuleProvider,
      Provider<GaitCoachingProgressGraphModule> gaitCoachingProgressGraphModuleProvider,
      Provider<GaitCoachingCalculatorModule> gaitCoachingCalculatorModuleProvider,
      Provider<GaitCoachingLearnMoreModule> gaitCoachingLearnMoreModuleProvider,
      Provider<GaitCoachingFooterModule> gaitCoachingFooterModuleProvider) {
    return new GaitCoachingRecyclerAdapter_MembersInjector(
        imageCacheProvider,
        viewTrackingAnalyticsHelperProvider,
        coachingHelperProvider,
        gaitCoachingHeaderModuleProvider,
        formCoachingRangeModuleProvider,
        formCoachingTipModuleProvider,
        gaitCoachingInsightModuleProvider,
        gaitCoachingFocusOnThisModuleProvider,
        gaitCoachingTargetRangeModuleProvider,
        gaitCoachingProgressGraphModuleProvider,
        gaitCoachingCalculatorModuleProvider,
        gaitCoachingLearnMoreModuleProvider,
        gaitCoachingFooterModuleProvider);
  }

  @Override
  public void injectMembers(GaitCoachingRecyclerAdapter instance) {
    // The base-level fields are written first, in the same order provideInstance uses, so both
    // paths leave the adapter in the same state.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(
        instance, imageCacheProvider.get());
    ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(
        instance, viewTrackingAnalyticsHelperProvider.get());
    // The next eleven calls use this class's own static setters, one per field, from the coaching
    // helper through the footer module.
    injectCoachingHelper(instance, coachingHelperProvider.get());
    injectGaitCoachingHeaderModule(instance, gaitCoachingHeaderModuleProvider.get());
    injectFormCoachingRangeModule(instance, formCoachingRangeModuleProvider.get());
    injectFormCoachingTipModule(instance, formCoachingTipModuleProvider.get());
    injectGaitCoachingInsightModule(instance, gaitCoachingInsightModuleProvider.get());
    injectGaitCoachingFocusOnThisModule(instance, gaitCoachingFocusOnThisModuleProvider.get());
    injectGaitCoachingTargetRangeModule(instance, gaitCoachingTargetRangeModuleProvider.get());
    injectGaitCoachingProgressGraphModule(instance, gaitCoachingProgressGraphModuleProvider.get());
    injectGaitCoachingCalculatorModule(instance, gaitCoachingCalculatorModuleProvider.get());
    injectGaitCoachingLearnMoreModule(instance, gaitCoachingLearnMoreModuleProvider.get());
    injectGaitCoachingFooterModule(instance, gaitCoachingFooterModuleProvider.get());
  }

  /**
   * The cast throws ClassCastException if the instance is not a GaitCoachingRecyclerAdapter. A
   * null instance fails with NullPointerException at the field write, while a null helper is
   * stored as given.
   */
  public static void injectCoachingHelper(Object instance, GaitCoachingHelper coachingHelper) {
    ((GaitCoachingRecyclerAdapter) instance).coachingHelper = coachingHelper;
  }

  public static void injectGaitCoachingHeaderModule(Object instance, GaitCoachingHeaderModule gaitCoachingHeaderModule) {
    ((GaitCoachingRecyclerAdapter) instance).gaitCoachingHeaderModule = gaitCoachingHeaderModule;
  }

  public static void injectFormCoachingRangeModule(Object instance, FormCoachingRangeModule formCoachingRangeModule) {
    ((GaitCoachingRecyclerAdapter) instance).formCoachingRangeModule = formCoachingRangeModule;
  }

  public static void injectFormCoachingTipModule(Object instance, FormCoachingTipModule formCoachingTipModule) {
    ((GaitCoachingRecyclerAdapter) instance).formCoachingTipModule = formCoachingTipModule;
  }

  /**
   * The value arrives as Object and is cast to GaitCoachingInsightModule. An object of another
   * type throws ClassCastException, and a null passes the cast and leaves the field null.
   */
  public static void injectGaitCoachingInsightModule(Object instance, Object gaitCoachingInsightModule) {
    ((GaitCoachingRecyclerAdapter) instance).gaitCoachingInsightModule = (GaitCoachingInsightModule) gaitCoachingInsightModule;
  }

  public static void injectGaitCoachingFocusOnThisModule(Object instance, GaitCoachingFocusOnThisModule gaitCoachingFocusOnThisModule) {
    ((GaitCoachingRecyclerAdapter) instance).gaitCoachingFocusOnThisModule = gaitCoachingFocusOnThisModule;
  }

  /**
   * The value is cast to GaitCoachingTargetRangeModule before it is stored, so an object of
   * another type throws ClassCastException.
   */
  public static void injectGaitCoachingTargetRangeModule(Object instance, Object gaitCoachingTargetRangeModule) {
    ((GaitCoachingRecyclerAdapter) instance).gaitCoachingTargetRangeModule = (GaitCoachingTargetRangeModule) gaitCoachingTargetRangeModule;
  }

  /**
   * The progress graph module is cast from Object the same way, and the field changes only if both
   * casts succeed.
   */
  public static void injectGaitCoachingProgressGraphModule(Object instance, Object gaitCoachingProgressGraphModule) {
    ((GaitCoachingRecyclerAdapter) instance).gaitCoachingProgressGraphModule = (GaitCoachingProgressGraphModule) gaitCoachingProgressGraphModule;
  }

  /**
   * The calculator module is stored after an Object-to-type cast, with the same ClassCastException
   * rule as the other Object-typed setters.
   */
  public static void injectGaitCoachingCalculatorModule(Object instance, Object gaitCoachingCalculatorModule) {
    ((GaitCoachingRecyclerAdapter) instance).gaitCoachingCalculatorModule = (GaitCoachingCalculatorModule) gaitCoachingCalculatorModule;
  }

  /**
   * The learn-more module is cast from Object before the write. A null value is accepted and
   * stored.
   */
  public static void injectGaitCoachingLearnMoreModule(Object instance, Object gaitCoachingLearnMoreModule) {
    ((GaitCoachingRecyclerAdapter) instance).gaitCoachingLearnMoreModule = (GaitCoachingLearnMoreModule) gaitCoachingLearnMoreModule;
  }

  /**
   * This setter writes the last of the thirteen fields in injectMembers order, casting the value
   * from Object to GaitCoachingFooterModule.
   */
  public static void injectGaitCoachingFooterModule(Object instance, Object gaitCoachingFooterModule) {
    ((GaitCoachingRecyclerAdapter) instance).gaitCoachingFooterModule = (GaitCoachingFooterModule) gaitCoachingFooterModule;
  }
}
