/*
 * Builds BrandRoutineExploreTabController instances for Dagger. The Context goes through the
 * constructor, and the view, fitness session SDK and analytics manager are set afterwards through
 * the static helpers of BrandRoutineExploreTabController_MembersInjector. The recycler adapter is
 * handed over as its Provider rather than as an object, so the controller decides when and how
 * often to obtain adapters. get() and the static provideInstance share one construction path, so
 * both set the same fields in the same order.
 */
package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.BrandRoutineView;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter;

import dagger.internal.Factory;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class BrandRoutineExploreTabController_Factory implements Factory<BrandRoutineExploreTabController> {
  /**
   * Supplies the Context passed to the controller's constructor; the other four providers feed
   * fields that are set after construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BrandRoutineView> brandRoutineViewProvider;

  private final Provider<BrandRoutineRecyclerAdapter> brandRoutineRecyclerAdapterProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BrandRoutineExploreTabController_Factory(Provider<Context> contextProvider,
      Provider<BrandRoutineView> brandRoutineViewProvider,
      Provider<BrandRoutineRecyclerAdapter> brandRoutineRecyclerAdapterProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.contextProvider = contextProvider;
    this.brandRoutineViewProvider = brandRoutineViewProvider;
    this.brandRoutineRecyclerAdapterProvider = brandRoutineRecyclerAdapterProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BrandRoutineExploreTabController get() {
    // Delegates so that code holding only the providers, without a factory object, can build a
    // fully injected controller the same way; each call creates a new controller with new.
    return provideInstance(
        contextProvider,
        brandRoutineViewProvider,
        brandRoutineRecyclerAdapterProvider,
        fitnessSessionServiceSdkProvider,
        analyticsManagerProvider);
  }

  public static BrandRoutineExploreTabController provideInstance(
      Provider<Context> contextProvider,
      Provider<BrandRoutineView> brandRoutineViewProvider,
      Provider<BrandRoutineRecyclerAdapter> brandRoutineRecyclerAdapterProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    BrandRoutineExploreTabController instance =
        new BrandRoutineExploreTabController(contextProvider.get());
    BrandRoutineExploreTabController_MembersInjector.injectBrandRoutineView(instance, brandRoutineViewProvider.get());
    // Passes the provider itself, not provider.get(), so no adapter is created while the
    // controller is built.
    BrandRoutineExploreTabController_MembersInjector.injectBrandRoutineRecyclerAdapterProvider(instance, brandRoutineRecyclerAdapterProvider);
    BrandRoutineExploreTabController_MembersInjector.injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    BrandRoutineExploreTabController_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it keeps the providers and resolves none of them until
   * get() is called.
   */
  public static BrandRoutineExploreTabController_Factory create(
      Provider<Context> contextProvider,
      Provider<BrandRoutineView> brandRoutineViewProvider,
      Provider<BrandRoutineRecyclerAdapter> brandRoutineRecyclerAdapterProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BrandRoutineExploreTabController_Factory(
        contextProvider,
        brandRoutineViewProvider,
        brandRoutineRecyclerAdapterProvider,
        fitnessSessionServiceSdkProvider,
        analyticsManagerProvider);
  }

  /**
   * Runs only the constructor. No member injection happens, so the view, adapter provider, SDK and
   * analytics fields keep their default values until a MembersInjector or the static inject
   * methods fill them.
   */
  public static BrandRoutineExploreTabController newBrandRoutineExploreTabController(Context context) {
    return new BrandRoutineExploreTabController(context);
  }
}
