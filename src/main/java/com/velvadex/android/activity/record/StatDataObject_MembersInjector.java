/*
 * Sets the single injected eventBus field of a StatDataObject. Its static injectEventBus is what
 * the subclass factories and injectors use to fill that inherited field.
 */
package com.velvadex.android.activity.record;

import com.velvadex.android.event.EventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatDataObject_MembersInjector implements MembersInjector<StatDataObject> {
  private final Provider<EventBus> eventBusProvider;

  public StatDataObject_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<StatDataObject> create(Provider<EventBus> eventBusProvider) {
    return new StatDataObject_MembersInjector(eventBusProvider);}

  @Override
  public void injectMembers(StatDataObject instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * The direct field write works because this class shares its package with StatDataObject, whose
   * eventBus field is package-private.
   */
  public static void injectEventBus(StatDataObject instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
