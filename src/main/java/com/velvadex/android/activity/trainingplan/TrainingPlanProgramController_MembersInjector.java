/*
 * Assigns the fragment-scoped context and the image cache to an existing
 * TrainingPlanProgramController. injectMembers reads both providers at call time and hands each
 * value to a static setter. The factory calls those same setters directly after construction.
 */
package com.velvadex.android.activity.trainingplan;

import android.content.Context;

import com.velvadex.android.common.ImageCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingPlanProgramController_MembersInjector implements MembersInjector<TrainingPlanProgramController> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageCache> imageCacheProvider;

  public TrainingPlanProgramController_MembersInjector(Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider) {
    this.contextProvider = contextProvider;
    this.imageCacheProvider = imageCacheProvider;
  }

  public static MembersInjector<TrainingPlanProgramController> create(
      Provider<Context> contextProvider, Provider<ImageCache> imageCacheProvider) {
    return new TrainingPlanProgramController_MembersInjector(contextProvider, imageCacheProvider);
  }

  @Override
  public void injectMembers(TrainingPlanProgramController instance) {
    injectContext(instance, contextProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class lives in the
   * controller's package.
   */
  public static void injectContext(TrainingPlanProgramController instance, Context context) {
    instance.context = context;
  }

  public static void injectImageCache(TrainingPlanProgramController instance,
      ImageCache imageCache) {
    instance.imageCache = imageCache;
  }
}
