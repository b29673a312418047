/*
 * Sets the context field of GymWorkoutsPreferences in one of two ways: from the stored Provider
 * through injectMembers, or directly through the static injectContext that the factory calls. The
 * field is written directly, so it cannot be private.
 */
package com.velvadex.android.gymworkouts;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GymWorkoutsPreferences_MembersInjector implements MembersInjector<GymWorkoutsPreferences> {
  private final Provider<Context> contextProvider;

  public GymWorkoutsPreferences_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<GymWorkoutsPreferences> create(Provider<Context> contextProvider) {
    return new GymWorkoutsPreferences_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(GymWorkoutsPreferences instance) {
    injectContext(instance, contextProvider.get());
  }

  /**
   * Stores the argument with no check; a null context is kept as is.
   */
  public static void injectContext(GymWorkoutsPreferences instance, Context context) {
    instance.context = context;
  }
}
