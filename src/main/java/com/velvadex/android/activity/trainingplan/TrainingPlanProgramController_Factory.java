/*
 * Builds TrainingPlanProgramController instances for dependency injection. get delegates to
 * provideInstance, which calls the no-argument constructor and then fills the context and image
 * cache fields through the members injector's static setters. Each call to get builds a new
 * controller and asks both providers again.
 */
package com.velvadex.android.activity.trainingplan;

import android.content.Context;

import com.velvadex.android.common.ImageCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrainingPlanProgramController_Factory implements Factory<TrainingPlanProgramController> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageCache> imageCacheProvider;

  public TrainingPlanProgramController_Factory(Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider) {
    this.contextProvider = contextProvider;
    this.imageCacheProvider = imageCacheProvider;
  }

  @Override
  public TrainingPlanProgramController get() {
    return provideInstance(contextProvider, imageCacheProvider);
  }

  public static TrainingPlanProgramController provideInstance(Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider) {
    TrainingPlanProgramController instance = new TrainingPlanProgramController();
    TrainingPlanProgramController_MembersInjector.injectContext(instance, contextProvider.get());
    TrainingPlanProgramController_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    return instance;
  }

  public static TrainingPlanProgramController_Factory create(Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider) {
    return new TrainingPlanProgramController_Factory(contextProvider, imageCacheProvider);
  }

  /**
   * Returns a controller whose injected fields are still unset, so the caller must supply the
   * context and image cache before it is used.
   */
  public static TrainingPlanProgramController newTrainingPlanProgramController() {
    return new TrainingPlanProgramController();
  }
}
