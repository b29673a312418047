/*
 * Builds GaitCoachingLearnMoreModule instances for injection: get() delegates to provideInstance,
 * which calls the no-arg constructor and then sets eventBus through the members injector. The
 * create method wraps a provider in a new factory.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.event.EventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaitCoachingLearnMoreModule_Factory implements Factory<GaitCoachingLearnMoreModule> {
  private final Provider<EventBus> eventBusProvider;

  public GaitCoachingLearnMoreModule_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public GaitCoachingLearnMoreModule get() {
    return provideInstance(eventBusProvider);
  }

  public static GaitCoachingLearnMoreModule provideInstance(Provider<EventBus> eventBusProvider) {
    // The field is set after construction, so the empty constructor cannot rely on eventBus.
    GaitCoachingLearnMoreModule instance = new GaitCoachingLearnMoreModule();
    GaitCoachingLearnMoreModule_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    return instance;
  }

  public static GaitCoachingLearnMoreModule_Factory create(Provider<EventBus> eventBusProvider) {
    return new GaitCoachingLearnMoreModule_Factory(eventBusProvider);
  }

  /**
   * Returns a module without eventBus set; a caller must inject it before any click reaches the
   * listener.
   */
  public static GaitCoachingLearnMoreModule newGaitCoachingLearnMoreModule() {
    return new GaitCoachingLearnMoreModule();
  }
}
