/*
 * Produces FormCoachingRepository instances for Dagger, with three dependencies set after
 * construction. They are an insight config manager, a gait coaching manager and a coroutine
 * DispatcherProvider. get() creates the repository through newInstance(). It then passes one value
 * from each stored provider to the static setters on FormCoachingRepository_MembersInjector.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.jalriro.api.gaitCoaching.GaitCoachingManager;
import com.ua.jalriro.api.workout.InsightConfigManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormCoachingRepository_Factory implements Factory<FormCoachingRepository> {
  private final Provider<InsightConfigManager> insightConfigManagerProvider;

  private final Provider<GaitCoachingManager> gaitCoachingManagerProvider;

  /**
   * Although named dispatcherProvider, this field is a Provider wrapping a DispatcherProvider.
   * Calling get() on it yields the DispatcherProvider itself, which is the value that gets
   * injected.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  private FormCoachingRepository_Factory(Provider<InsightConfigManager> insightConfigManagerProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.insightConfigManagerProvider = insightConfigManagerProvider;
    this.gaitCoachingManagerProvider = gaitCoachingManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FormCoachingRepository get() {
    // Every call builds a new repository. Any sharing between callers has to come from the scope
    // this factory is bound with, not from this method.
    FormCoachingRepository instance = newInstance();
    FormCoachingRepository_MembersInjector.injectInsightConfigManager(instance, insightConfigManagerProvider.get());
    FormCoachingRepository_MembersInjector.injectGaitCoachingManager(instance, gaitCoachingManagerProvider.get());
    FormCoachingRepository_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    return instance;
  }

  public static FormCoachingRepository_Factory create(
      Provider<InsightConfigManager> insightConfigManagerProvider,
      Provider<GaitCoachingManager> gaitCoachingManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new FormCoachingRepository_Factory(insightConfigManagerProvider, gaitCoachingManagerProvider, dispatcherProvider);
  }

  public static FormCoachingRepository newInstance() {
    return new FormCoachingRepository();
  }
}
