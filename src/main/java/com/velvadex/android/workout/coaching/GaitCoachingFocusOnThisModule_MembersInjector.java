/*
 * Sets the context field of an existing GaitCoachingFocusOnThisModule. injectMembers does this
 * with a value fetched from the stored provider on each call. The static injectContext does it
 * with a given value, and the factory calls it right after construction.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GaitCoachingFocusOnThisModule_MembersInjector implements MembersInjector<GaitCoachingFocusOnThisModule> {
  private final Provider<Context> contextProvider;

  public GaitCoachingFocusOnThisModule_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<GaitCoachingFocusOnThisModule> create(
      Provider<Context> contextProvider) {
    return new GaitCoachingFocusOnThisModule_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(GaitCoachingFocusOnThisModule instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(GaitCoachingFocusOnThisModule instance, Context context) {
    instance.context = context;
  }
}
