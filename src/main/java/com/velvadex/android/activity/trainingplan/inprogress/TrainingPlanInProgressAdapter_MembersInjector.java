/*
 * Sets the injected fields of an existing TrainingPlanInProgressAdapter. The image cache and view
 * tracking helper go through the base classes' injectors, and entryPointPagerAdapter is written
 * directly. The factory calls the same static injectEntryPointPagerAdapter, so both paths set that
 * field in one way.
 */
package com.velvadex.android.activity.trainingplan.inprogress;

import com.velvadex.android.analytics.ViewTrackingAnalyticsHelper;
import com.velvadex.android.analytics.ViewTrackingRecyclerAdapter_MembersInjector;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.gymworkouts.entrypoints.EntryPointPagerAdapter;
import com.velvadex.android.ui.view.BaseRecyclerAdapter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class TrainingPlanInProgressAdapter_MembersInjector implements MembersInjector<TrainingPlanInProgressAdapter> {
  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider;

  private final Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider;

  private TrainingPlanInProgressAdapter_MembersInjector(Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.viewTrackingAnalyticsHelperProvider = viewTrackingAnalyticsHelperProvider;
    this.entryPointPagerAdapterProvider = entryPointPagerAdapterProvider;
  }

  // The providers are kept and read on every injectMembers call, so each injection asks them again
  // rather than reusing earlier values.
  public static MembersInjector<TrainingPlanInProgressAdapter> create(
      Provider<ImageCache> imageCacheProvider,
      Provider<ViewTrackingAnalyticsHelper> viewTrackingAnalyticsHelperProvider,
      Provider<EntryPointPagerAdapter> entryPointPagerAdapterProvider) {
    return new TrainingPlanInProgressAdapter_MembersInjector(imageCacheProvider, viewTrackingAnalyticsHelperProvider, entryPointPagerAdapterProvider);
  }

  @Override
  public void injectMembers(TrainingPlanInProgressAdapter instance) {
    BaseRecyclerAdapter_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    ViewTrackingRecyclerAdapter_MembersInjector.injectViewTrackingAnalyticsHelper(instance, viewTrackingAnalyticsHelperProvider.get());
    // Same order as the factory's get: the base class fields first, then this class's own field.
    injectEntryPointPagerAdapter(instance, entryPointPagerAdapterProvider.get());
  }

  // The direct field write compiles because the field is package-private and this class is in the
  // adapter's package.
  public static void injectEntryPointPagerAdapter(TrainingPlanInProgressAdapter instance,
      EntryPointPagerAdapter entryPointPagerAdapter) {
    instance.entryPointPagerAdapter = entryPointPagerAdapter;
  }
}
