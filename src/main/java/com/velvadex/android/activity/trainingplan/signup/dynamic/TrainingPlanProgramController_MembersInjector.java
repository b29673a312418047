/*
 * Sets the two @Inject fields of a TrainingPlanProgramController. injectMembers asks each stored
 * provider for a value and passes it to the matching static setter. The controller factory also
 * calls these static setters directly, so field assignment happens in one place.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.common.ImageCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TrainingPlanProgramController_MembersInjector implements MembersInjector<TrainingPlanProgramController> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private TrainingPlanProgramController_MembersInjector(Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider) {
    this.contextProvider = contextProvider;
    this.imageCacheProvider = imageCacheProvider;
  }

  public static MembersInjector<TrainingPlanProgramController> create(Provider<Context> contextProvider, Provider<ImageCache> imageCacheProvider) {
    return new TrainingPlanProgramController_MembersInjector(contextProvider, imageCacheProvider);
  }

  @Override
  public void injectMembers(TrainingPlanProgramController instance) {
    injectContext(instance, contextProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
  }

  /**
   * Works only because the field is not private. The value is assigned without any check, so a
   * null is stored as is.
   */
  public static void injectContext(TrainingPlanProgramController instance, Context context) {
    instance.context = context;
  }

  /**
   * Same direct assignment as injectContext. register is the only place in the controller that
   * reads this field, to load both images.
   */
  public static void injectImageCache(TrainingPlanProgramController instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }
}
