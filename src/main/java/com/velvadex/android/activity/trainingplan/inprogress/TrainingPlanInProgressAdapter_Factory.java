/*
 * Builds a TrainingPlanInProgressAdapter for dependency injection. get constructs it with the
 * no-argument constructor and then sets the image cache, the view tracking helper and the entry
 * point pager adapter from the three providers. Every get call asks each provider again and
 * returns a new adapter.
 */
package com.velvadex.android.activity.trainingplan.inprogress;

import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingPlanInProgressAdapter_Factory implements Factory<TrainingPlanInProgressAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

  private final Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider;

  private TrainingPlanInProgressAdapter_Factory(Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.viewTrackingAnalyticsHelperProvider = viewTrackingAnalyticsHelperProvider;
    this.entryPointPagerAdapterProvider = entryPointPagerAdapterProvider;
  }

  @Override
  public TrainingPlanInProgressAdapter get() {
    // Construction comes first, so the module list is already filled and entryPointPagerAdapter is
    // still null until the last injection step.
    TrainingPlanInProgressAdapter instance = newInstance();
    // Base class fields are set before this class's field, working down the class hierarchy.
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, viewTrackingAnalyticsHelperProvider.get());
    TrainingPlanInProgressAdapter_MembersInjector.injectEntryPointPagerAdapter(instance, entryPointPagerAdapterProvider.get());
    return instance;
  }

  // The only way to build this factory, because the constructor is private. The providers are
  // stored and read again on every get.
  public static TrainingPlanInProgressAdapter_Factory create(
      Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider) {
    return new TrainingPlanInProgressAdapter_Factory(imageCacheProvider, viewTrackingAnalyticsHelperProvider, entryPointPagerAdapterProvider);
  }

  // Returns a bare adapter with no injected fields; its dependencies must be set afterwards, as
  // get does.
  public static TrainingPlanInProgressAdapter newInstance() {
    return new TrainingPlanInProgressAdapter();
  }
}
