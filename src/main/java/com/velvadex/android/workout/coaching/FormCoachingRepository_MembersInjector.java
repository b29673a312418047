/*
 * Assigns the three dependencies of a FormCoachingRepository to its fields after the object
 * exists. injectMembers reads the insight config, gait coaching and dispatcher providers in that
 * order and hands each result to its static setter. FormCoachingRepository_Factory calls these
 * same setters itself, so both paths set the same fields.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager;
import com.ua.jalriro.api.workout.InsightConfigManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FormCoachingRepository_MembersInjector implements MembersInjector<FormCoachingRepository> {
  private final Provider<InsightConfigManager> insightConfigManagerProvider;

  private final Provider<GaitCoachingManager> gaitCoachingManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private FormCoachingRepository_MembersInjector(
      Provider<InsightConfigManager> insightConfigManagerProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.insightConfigManagerProvider = insightConfigManagerProvider;
    this.gaitCoachingManagerProvider = gaitCoachingManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<FormCoachingRepository> create(
      Provider<InsightConfigManager> insightConfigManagerProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FormCoachingRepository_MembersInjector(insightConfigManagerProvider, gaitCoachingManagerProvider, dispatcherProvider);
  }

  @Override
  public void injectMembers(FormCoachingRepository instance) {
    injectInsightConfigManager(instance, insightConfigManagerProvider.get());
    injectGaitCoachingManager(instance, gaitCoachingManagerProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  public static void injectInsightConfigManager(FormCoachingRepository instance,
      InsightConfigManager insightConfigManager) {
    instance.insightConfigManager = insightConfigManager;
  }

  public static void injectGaitCoachingManager(FormCoachingRepository instance,
      GaitCoachingManager gaitCoachingManager) {
    instance.gaitCoachingManager = gaitCoachingManager;
  }

  /**
   * The parameter has the same name as the provider field above, but it is the DispatcherProvider
   * value, not its Provider wrapper.
   */
  public static void injectDispatcherProvider(FormCoachingRepository instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
