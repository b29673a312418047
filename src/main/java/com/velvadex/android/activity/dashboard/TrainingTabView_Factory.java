/*
 * Builds a new TrainingTabView on each get(). It runs the one-argument constructor with a context
 * from the context provider, then writes each injected field through the static setters of
 * TrainingTabView_MembersInjector. Because the fields are assigned only after the constructor
 * returns, the view's constructors cannot use them. create and the constructor just keep the six
 * providers, and newTrainingTabView builds a view without setting any field.
 */
package com.velvadex.android.activity.dashboard;

import android.content.Context;

import com.velvadex.android.activity.format.DistanceFormat;
import com.velvadex.android.activity.format.DurationFormat;
import com.velvadex.android.activity.trainingplan.inprogress.TrainingPlanInProgressAdapter;
import com.velvadex.android.common.ImageCache;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingTabView_Factory implements Factory<TrainingTabView> {
  // Providers are kept rather than values, so every get() asks each provider again and each call
  // yields a distinct view.
  private final Provider<Context> contextProvider;

  private final Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider;

  private final Provider<TrainingPlanInProgressAdapter> trainingPlanInProgressAdapterProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<DistanceFormat> distanceFormatProvider;

  private final Provider<DurationFormat> durationFormatProvider;

  public TrainingTabView_Factory(Provider<Context> contextProvider,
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

  @Override
  public TrainingTabView get() {
    return provideInstance(contextProvider, trainingPlanSessionManagerProvider, trainingPlanInProgressAdapterProvider, imageCacheProvider, distanceFormatProvider, durationFormatProvider);
  }

  // Calls contextProvider.get() twice, once for the constructor and once for the context field;
  // with an unscoped binding these can be two different objects.
  public static TrainingTabView provideInstance(Provider<Context> contextProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<TrainingPlanInProgressAdapter> trainingPlanInProgressAdapterProvider,
      Provider<ImageCache> imageCacheProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    TrainingTabView instance = new TrainingTabView(contextProvider.get());
    // Each setter only assigns one field, so the order of these six calls carries no dependency
    // between them.
    TrainingTabView_MembersInjector.injectContext(instance, contextProvider.get());
    TrainingTabView_MembersInjector.injectTrainingPlanSessionManager(instance, trainingPlanSessionManagerProvider.get());
    TrainingTabView_MembersInjector.injectTrainingPlanInProgressAdapter(instance, trainingPlanInProgressAdapterProvider.get());
    TrainingTabView_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    TrainingTabView_MembersInjector.injectDistanceFormat(instance, distanceFormatProvider.get());
    TrainingTabView_MembersInjector.injectDurationFormat(instance, durationFormatProvider.get());
    return instance;
  }

  public static TrainingTabView_Factory create(Provider<Context> contextProvider,
      Provider<TrainingPlanSessionManager> trainingPlanSessionManagerProvider,
      Provider<TrainingPlanInProgressAdapter> trainingPlanInProgressAdapterProvider,
      Provider<ImageCache> imageCacheProvider, Provider<DistanceFormat> distanceFormatProvider,
      Provider<DurationFormat> durationFormatProvider) {
    return new TrainingTabView_Factory(contextProvider, trainingPlanSessionManagerProvider, trainingPlanInProgressAdapterProvider, imageCacheProvider, distanceFormatProvider, durationFormatProvider);
  }

  // Returns a view whose @Inject fields are all still null, so setupAdapter and every
  // adapter-backed method would throw until those fields are filled.
  public static TrainingTabView newTrainingTabView(Context context) {
    return new TrainingTabView(context);
  }
}
