/*
 * Builds GymWorkoutsPreferences for Dagger. provideInstance constructs the object and then sets
 * its context field from the Provider, and get() repeats both steps on every call.
 * newGymWorkoutsPreferences returns an object whose context is still unset.
 */
package com.velvadex.android.gymworkouts;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GymWorkoutsPreferences_Factory implements Factory<GymWorkoutsPreferences> {
  private final Provider<Context> contextProvider;

  public GymWorkoutsPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GymWorkoutsPreferences get() {
    return provideInstance(contextProvider);
  }

  public static GymWorkoutsPreferences provideInstance(Provider<Context> contextProvider) {
    GymWorkoutsPreferences instance = new GymWorkoutsPreferences();
    // The context is assigned after construction, so the constructor cannot read it.
    GymWorkoutsPreferences_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static GymWorkoutsPreferences_Factory create(Provider<Context> contextProvider) {
    return new GymWorkoutsPreferences_Factory(contextProvider);
  }

  public static GymWorkoutsPreferences newGymWorkoutsPreferences() {
    return new GymWorkoutsPreferences();
  }
}
