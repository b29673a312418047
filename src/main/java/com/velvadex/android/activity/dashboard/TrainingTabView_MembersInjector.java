/*
 * Fills the package-private @Inject fields of an existing TrainingTabView. injectMembers pulls one
 * value from each of the six stored providers and hands it to a static setter.
 * TrainingTabView_Factory calls those same setters directly after it constructs a view. Each
 * setter assigns one field and nothing more, so it overwrites any earlier value and accepts null
 * without complaint.
 */
package com.velvadex.android.activity.dashboard;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter;
import com.velvadex.android.common.ImageCache;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingTabView_MembersInjector implements MembersInjector<TrainingTabView> {
  // Providers are held instead of values, so each injectMembers call requests values anew from
  // every provider.
  private final Provider<Context> contextProvider;

  private final Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  private final Provider<TrainingPlanInProgressAdapter> trainingPlanInProgressAdapterProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  public TrainingTabView_MembersInjector(Provider<Context> contextProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<TrainingPlanInProgressAdapter> trainingPlanInProgressAdapterProvider,
      Provider<ImageCache> imageCacheProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    this.contextProvider = contextProvider;
    this.trainingPlanSessionManagerProvider = trainingPlanSessionManagerProvider;
    this.trainingPlanInProgressAdapterProvider = trainingPlanInProgressAdapterProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.distanceFormatProvider = distanceFormatProvider;
    this.durationFormatProvider = durationFormatProvider;
  }

  // Only wraps the providers; no provider is queried until injectMembers runs.
  public static MembersInjector<TrainingTabView> create(Provider<Context> contextProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<TrainingPlanInProgressAdapter> trainingPlanInProgressAdapterProvider,
      Provider<ImageCache> imageCacheProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new TrainingTabView_MembersInjector(contextProvider, trainingPlanSessionManagerProvider, trainingPlanInProgressAdapterProvider, imageCacheProvider, distanceFormatProvider, durationFormatProvider);
  }

  // Lets an instance built without the factory, such as one made through the AttributeSet
  // constructors, receive its dependencies. It must run before setupAdapter or any method that
  // touches the adapter.
  @Override
  public void injectMembers(TrainingTabView instance) {
    injectContext(instance, contextProvider.get());
    injectTrainingPlanSessionManager(instance, trainingPlanSessionManagerProvider.get());
    injectTrainingPlanInProgressAdapter(instance, trainingPlanInProgressAdapterProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectDistanceFormat(instance, distanceFormatProvider.get());
    injectDurationFormat(instance, durationFormatProvider.get());
  }

  // The static setters write the fields directly, which works because the fields in
  // TrainingTabView have no private modifier and both classes share a package.
  public static void injectContext(TrainingTabView instance, Context context) {
    instance.context = context;
  }

  public static void injectTrainingPlanSessionManager(TrainingTabView instance,
      TrainingPlanSessionManager trainingPlanSessionManager) {
    instance.trainingPlanSessionManager = trainingPlanSessionManager;
  }

  public static void injectTrainingPlanInProgressAdapter(TrainingTabView instance,
      TrainingPlanInProgressAdapter trainingPlanInProgressAdapter) {
    // After this assignment the view's adapter-backed methods can run; before it the field is
    // null.
    instance.trainingPlanInProgressAdapter = trainingPlanInProgressAdapter;
  }

  public static void injectImageCache(TrainingTabView instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectDistanceFormat(TrainingTabView instance, DistanceFormat distanceFormat) {
    instance.distanceFormat = distanceFormat;
  }

  public static void injectDurationFormat(TrainingTabView instance, DurationFormat durationFormat) {
    instance.durationFormat = durationFormat;
  }
}
