/*
 * Builds fully wired GaitCoachingRecyclerAdapter instances for Dagger. The factory holds thirteen
 * providers, and each get() call creates a new adapter through its no-argument constructor, then
 * writes every dependency into it through static setter helpers. The setters run in a fixed order:
 * first the image cache through BaseRecyclerAdapter_MembersInjector, then the analytics helper
 * through ViewTrackingRecyclerAdapter_MembersInjector, then the coaching helper and ten module
 * fields through GaitCoachingRecyclerAdapter_MembersInjector. create() builds the factory itself,
 * provideInstance() does the same build without a factory object, and
 * newGaitCoachingRecyclerAdapter() returns an adapter with nothing injected.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger calls get() each time it needs an adapter, and each call reads every stored provider
 * once. Whether two adapters receive the same dependency object therefore depends only on what
 * those providers return.
 */
public final class GaitCoachingRecyclerAdapter_Factory implements Factory<GaitCoachingRecyclerAdapter> {
  /**
   * Unlike most providers here, this one's value is written through
   * BaseRecyclerAdapter_MembersInjector rather than this adapter's own injector.
   */
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

  /**
   * This value is the first one written through GaitCoachingRecyclerAdapter_MembersInjector, ahead
   * of all ten module fields.
   */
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
   * The constructor only stores the providers and calls none of them, so no dependency is created
   * until get() runs. Each parameter has a distinct Provider type, so passing arguments in the
   * wrong order fails to compile rather than wiring the wrong object.
   */
  public GaitCoachingRecyclerAdapter_Factory(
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

  @Override
  public GaitCoachingRecyclerAdapter get() {
    // This delegates to the static provideInstance so the build steps exist in one place. Each
    // call returns a new adapter, because provideInstance always invokes the constructor.
    return provideInstance(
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

  /**
   * Each provider's get() is called exactly once, in parameter order. If any provider throws, the
   * exception propagates and the partly filled adapter is never returned.
   */
  public static GaitCoachingRecyclerAdapter provideInstance(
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
    // Every injectable field is still unset at this point, so nothing should read them until the
    // setter calls below have all run.
    GaitCoachingRecyclerAdapter instance = new GaitCoachingRecyclerAdapter();
    // The base-level fields go in first, first the image cache and then the analytics helper on
    // the next call, before any field specific to this adapter.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(
        instance, imageCacheProvider.get());
    ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(
        instance, viewTrackingAnalyticsHelperProvider.get());
    // The remaining eleven writes go through this adapter's own injector: the coaching helper
    // first, then the ten modules from header to footer.
    GaitCoachingRecyclerAdapter_MembersInjector.injectCoachingHelper(
        instance, coachingHelperProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectGaitCoachingHeaderModule(
        instance, gaitCoachingHeaderModuleProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectFormCoachingRangeModule(
        instance, formCoachingRangeModuleProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectFormCoachingTipModule(
        instance, formCoachingTipModuleProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectGaitCoachingInsightModule(
        instance, gaitCoachingInsightModuleProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectGaitCoachingFocusOnThisModule(
        instance, gaitCoachingFocusOnThisModuleProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectGaitCoachingTargetRangeModule(
        instance, gaitCoachingTargetRangeModuleProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectGaitCoachingProgressGraphModule(
        instance, gaitCoachingProgressGraphModuleProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectGaitCoachingCalculatorModule(
        instance, gaitCoachingCalculatorModuleProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectGaitCoachingLearnMoreModule(
        instance, gaitCoachingLearnMoreModuleProvider.get());
    GaitCoachingRecyclerAdapter_MembersInjector.injectGaitCoachingFooterModule(
        instance, gaitCoachingFooterModuleProvider.get());
    // By this point all thirteen fields have been assigned, each from a single provider call.
    return instance;
  }

  /**
   * This static entry point builds the factory. It only wraps the providers and triggers no
   * dependency lookups.
   */
  public static GaitCoachingRecyclerAdapter_Factory create(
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
    return new GaitCoachingRecyclerAdapter_Factory(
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

  /**
   * The returned adapter has none of its thirteen fields set. A caller must fill them, for example
   * by calling GaitCoachingRecyclerAdapter_MembersInjector.injectMembers, before the adapter uses
   * any of them.
   */
  public static GaitCoachingRecyclerAdapter newGaitCoachingRecyclerAdapter() {
    return new GaitCoachingRecyclerAdapter();
  }
}
