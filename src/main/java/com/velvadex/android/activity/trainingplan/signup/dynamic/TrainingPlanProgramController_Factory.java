/*
 * Builds TrainingPlanProgramController instances for Dagger. create stores a Context provider and
 * an ImageCache provider. Each get() makes a new controller with the no-arg constructor and then
 * assigns both fields through the members injector's static setters.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.common.ImageCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrainingPlanProgramController_Factory implements Factory<TrainingPlanProgramController> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private TrainingPlanProgramController_Factory(Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider) {
    this.contextProvider = contextProvider;
    this.imageCacheProvider = imageCacheProvider;
  }

  @Override
  public TrainingPlanProgramController get() {
    // Construction comes first because the injected fields can only be set on an existing object.
    // Each provider is asked once per get() call.
    TrainingPlanProgramController instance = newInstance();
    TrainingPlanProgramController_MembersInjector.injectContext(instance, contextProvider.get());
    TrainingPlanProgramController_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    return instance;
  }

  public static TrainingPlanProgramController_Factory create(Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider) {
    return new TrainingPlanProgramController_Factory(contextProvider, imageCacheProvider);
  }

  public static TrainingPlanProgramController newInstance() {
    return new TrainingPlanProgramController();
  }
}
