/*
 * Writes the five injected dependencies into an existing TrainingPlanSelectionViewController.
 * injectMembers() resolves four providers and passes the card provider through as it is, each
 * through a static method that assigns a single field. The factory reuses these same static
 * methods after construction. Direct assignment works because the controller's @Inject fields are
 * package-private and this class is in the same package.
 */
package com.velvadex.android.activity.trainingplan.signup.dynamic;

import android.content.Context;

import com.velvadex.android.common.ImageCache;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link TrainingPlanSelectionViewController}.
 */
public final class TrainingPlanSelectionViewController_MembersInjector
    implements MembersInjector<TrainingPlanSelectionViewController> {
  /**
   * Providers are stored without being called; values are resolved on each injectMembers() call.
   */
  private final Provider<Context> contextProvider;
  private final Provider<ImageCache> imageCacheProvider;
  private final Provider<TrainingPlanSelectionCard> trainingPlanSelectionCardProvider;
  private final Provider<TrainingPlanWorkoutStatsManager>
      trainingPlanWorkoutStatsManagerProvider;
  private final Provider<TrainingPlanProgramManager>
      trainingPlanProgramManagerProvider;

  public TrainingPlanSelectionViewController_MembersInjector(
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

  /**
   * Only wraps the providers. Nothing is resolved until injectMembers() runs.
   */
  public static MembersInjector<TrainingPlanSelectionViewController>
      create(
          Provider<Context> contextProvider,
          Provider<ImageCache> imageCacheProvider,
          Provider<TrainingPlanSelectionCard>
              trainingPlanSelectionCardProvider,
          Provider<TrainingPlanWorkoutStatsManager>
              trainingPlanWorkoutStatsManagerProvider,
          Provider<TrainingPlanProgramManager>
              trainingPlanProgramManagerProvider) {
    return new TrainingPlanSelectionViewController_MembersInjector(
        contextProvider,
        imageCacheProvider,
        trainingPlanSelectionCardProvider,
        trainingPlanWorkoutStatsManagerProvider,
        trainingPlanProgramManagerProvider);
  }

  @Override
  public void injectMembers(TrainingPlanSelectionViewController instance) {
    // Each call resolves values from the providers again, so injecting the same controller twice
    // can replace its dependencies, depending on their bindings.
    injectContext(instance, contextProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    // No get() here: the controller keeps the provider and draws cards from it itself.
    injectTrainingPlanSelectionCardProvider(
        instance, trainingPlanSelectionCardProvider);
    injectTrainingPlanWorkoutStatsManager(
        instance, trainingPlanWorkoutStatsManagerProvider.get());
    injectTrainingPlanProgramManager(
        instance, trainingPlanProgramManagerProvider.get());
  }

  /**
   * Each static injector overwrites one field with no null check, so passing null leaves that
   * field null.
   */
  public static void injectContext(
      TrainingPlanSelectionViewController instance, Context context) {
    instance.context = context;
  }

  public static void injectImageCache(
      TrainingPlanSelectionViewController instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  public static void injectTrainingPlanSelectionCardProvider(
      TrainingPlanSelectionViewController instance,
      Provider<TrainingPlanSelectionCard> trainingPlanSelectionCardProvider) {
    instance.trainingPlanSelectionCardProvider =
        trainingPlanSelectionCardProvider;
  }

  public static void injectTrainingPlanWorkoutStatsManager(
      TrainingPlanSelectionViewController instance,
      TrainingPlanWorkoutStatsManager trainingPlanWorkoutStatsManager) {
    instance.trainingPlanWorkoutStatsManager = trainingPlanWorkoutStatsManager;
  }

  public static void injectTrainingPlanProgramManager(
      TrainingPlanSelectionViewController instance,
      TrainingPlanProgramManager trainingPlanProgramManager) {
    instance.trainingPlanProgramManager = trainingPlanProgramManager;
  }
}
