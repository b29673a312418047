/*
 * Builds TrainingPlanSelectionViewController instances for the Dagger graph from five providers.
 * get() delegates to provideInstance(), which calls the no-argument constructor and then fills
 * each @Inject field through the static methods of
 * TrainingPlanSelectionViewController_MembersInjector, so every field write goes through one
 * place. The providers are kept as given and only asked for values when an instance is built.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.common.ImageCache;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link TrainingPlanSelectionViewController} instances.
 */
public final class TrainingPlanSelectionViewController_Factory
    implements Factory<TrainingPlanSelectionViewController> {
  /**
   * Held unresolved. Each build asks the providers again, so whether values are shared across
   * controllers depends on how they are bound.
   */
  private final Provider<Context> contextProvider;
  private final Provider<ImageCache> imageCacheProvider;
  private final Provider<TrainingPlanSelectionCard> trainingPlanSelectionCardProvider;
  private final Provider<TrainingPlanWorkoutStatsManager>
      trainingPlanWorkoutStatsManagerProvider;
  private final Provider<TrainingPlanProgramManager>
      trainingPlanProgramManagerProvider;

  public TrainingPlanSelectionViewController_Factory(
      Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<TrainingPlanSelectionCard> trainingPlanSelectionCardProvider,
      Provider<TrainingPlanWorkoutStatsManager>
          trainingPlanWorkoutStatsManagerProvider,
      Provider<TrainingPlanProgramManager> trainingPlanProgramManagerProvider) {
    this.contextProvider = contextProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.trainingPlanSelectionCardProvider = trainingPlanSelectionCardProvider;
    this.trainingPlanWorkoutStatsManagerProvider =
        trainingPlanWorkoutStatsManagerProvider;
    this.trainingPlanProgramManagerProvider =
        trainingPlanProgramManagerProvider;
  }

  @Override
  public TrainingPlanSelectionViewController get() {
    return provideInstance(
        contextProvider,
        imageCacheProvider,
        trainingPlanSelectionCardProvider,
        trainingPlanWorkoutStatsManagerProvider,
        trainingPlanProgramManagerProvider);
  }

  public static TrainingPlanSelectionViewController provideInstance(
      Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<TrainingPlanSelectionCard> trainingPlanSelectionCardProvider,
      Provider<TrainingPlanWorkoutStatsManager>
          trainingPlanWorkoutStatsManagerProvider,
      Provider<TrainingPlanProgramManager> trainingPlanProgramManagerProvider) {
    // The fields are still null while the empty constructor runs. They are filled only after it
    // returns, one by one below.
    TrainingPlanSelectionViewController instance = new TrainingPlanSelectionViewController();
    TrainingPlanSelectionViewController_MembersInjector.injectContext(
        instance, contextProvider.get());
    TrainingPlanSelectionViewController_MembersInjector.injectImageCache(
        instance, imageCacheProvider.get());
    // The card provider itself is injected, not a card, so the controller can pull one card per
    // row later.
    TrainingPlanSelectionViewController_MembersInjector
        .injectTrainingPlanSelectionCardProvider(
            instance, trainingPlanSelectionCardProvider);
    TrainingPlanSelectionViewController_MembersInjector
        .injectTrainingPlanWorkoutStatsManager(
            instance, trainingPlanWorkoutStatsManagerProvider.get());
    TrainingPlanSelectionViewController_MembersInjector
        .injectTrainingPlanProgramManager(
            instance, trainingPlanProgramManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static TrainingPlanSelectionViewController_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<TrainingPlanSelectionCard> trainingPlanSelectionCardProvider,
      Provider<TrainingPlanWorkoutStatsManager>
          trainingPlanWorkoutStatsManagerProvider,
      Provider<TrainingPlanProgramManager> trainingPlanProgramManagerProvider) {
    return new TrainingPlanSelectionViewController_Factory(
        contextProvider,
        imageCacheProvider,
        trainingPlanSelectionCardProvider,
        trainingPlanWorkoutStatsManagerProvider,
        trainingPlanProgramManagerProvider);
  }

  /**
   * Returns a controller with no fields injected. The context, image cache, managers and card
   * provider stay null until the members injector runs on it.
   */
  public static TrainingPlanSelectionViewController newTrainingPlanSelectionViewController() {
    return new TrainingPlanSelectionViewController();
  }
}
