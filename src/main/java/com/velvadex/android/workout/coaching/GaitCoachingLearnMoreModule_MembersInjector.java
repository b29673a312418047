/*
 * Sets the one injected field, eventBus, on a GaitCoachingLearnMoreModule. injectMembers asks the
 * stored provider for a value on each call and passes it to the static injectEventBus, which the
 * factory also calls directly after constructing the module.
 */
package com.velvadex.android.workout.coaching;

import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaitCoachingLearnMoreModule_MembersInjector implements MembersInjector<GaitCoachingLearnMoreModule> {
  private final Provider<EventBus> eventBusProvider;

  public GaitCoachingLearnMoreModule_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<GaitCoachingLearnMoreModule> create(
      Provider<EventBus> eventBusProvider) {
    return new GaitCoachingLearnMoreModule_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(GaitCoachingLearnMoreModule instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * The cast from Object throws ClassCastException for any other type.
   */
  public static void injectEventBus(Object instance, EventBus eventBus) {
    ((GaitCoachingLearnMoreModule) instance).eventBus = eventBus;
  }
}
