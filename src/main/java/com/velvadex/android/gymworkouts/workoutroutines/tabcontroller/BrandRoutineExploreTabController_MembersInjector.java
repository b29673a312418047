/*
 * Fills the injected fields of a BrandRoutineExploreTabController that has already been
 * constructed. injectMembers pulls one value from each provider and hands it to a static setter.
 * BrandRoutineExploreTabController_Factory calls the same static setters after it runs the
 * constructor, so both ways of building a controller write the same four fields.
 */
package com.velvadex.android.gymworkouts.workoutroutines.tabcontroller;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.BrandRoutineView;
import com.velvadex.android.gymworkouts.workoutroutines.routineview.brandroutineviewpager.BrandRoutineRecyclerAdapter;

import dagger.MembersInjector;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class BrandRoutineExploreTabController_MembersInjector implements MembersInjector<BrandRoutineExploreTabController> {
  private final Provider<BrandRoutineView> brandRoutineViewProvider;

  private final Provider<BrandRoutineRecyclerAdapter> brandRoutineRecyclerAdapterProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public BrandRoutineExploreTabController_MembersInjector(
      Provider<BrandRoutineView> brandRoutineViewProvider,
      Provider<BrandRoutineRecyclerAdapter> brandRoutineRecyclerAdapterProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.brandRoutineViewProvider = brandRoutineViewProvider;
    this.brandRoutineRecyclerAdapterProvider = brandRoutineRecyclerAdapterProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static counterpart of the constructor; it keeps the providers and resolves none of them until
   * injectMembers runs.
   */
  public static MembersInjector<BrandRoutineExploreTabController> create(
      Provider<BrandRoutineView> brandRoutineViewProvider,
      Provider<BrandRoutineRecyclerAdapter> brandRoutineRecyclerAdapterProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BrandRoutineExploreTabController_MembersInjector(
        brandRoutineViewProvider,
        brandRoutineRecyclerAdapterProvider,
        fitnessSessionServiceSdkProvider,
        analyticsManagerProvider);
  }


  @Override
  public void injectMembers(BrandRoutineExploreTabController instance) {
    injectBrandRoutineView(instance, brandRoutineViewProvider.get());
    // The adapter provider is stored unresolved, leaving adapter creation to the controller.
    injectBrandRoutineRecyclerAdapterProvider(instance, brandRoutineRecyclerAdapterProvider);
    injectFitnessSessionServiceSdk(instance, fitnessSessionServiceSdkProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  public static void injectBrandRoutineView(BrandRoutineExploreTabController instance,
      BrandRoutineView brandRoutineView) {
    // Writes the field directly, so the controller's field must stay visible within this package;
    // making it private would stop this class from compiling. The same holds for the other three
    // setters.
    instance.brandRoutineView = brandRoutineView;
  }

  public static void injectBrandRoutineRecyclerAdapterProvider(BrandRoutineExploreTabController instance,
      Provider<BrandRoutineRecyclerAdapter> brandRoutineRecyclerAdapterProvider) {
    // Stores the Provider, not an adapter, so the controller's field must be typed as a Provider.
    instance.brandRoutineRecyclerAdapterProvider = brandRoutineRecyclerAdapterProvider;
  }

  public static void injectFitnessSessionServiceSdk(BrandRoutineExploreTabController instance,
      FitnessSessionServiceSdk fitnessSessionServiceSdk) {
    instance.fitnessSessionServiceSdk = fitnessSessionServiceSdk;
  }

  public static void injectAnalyticsManager(BrandRoutineExploreTabController instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
