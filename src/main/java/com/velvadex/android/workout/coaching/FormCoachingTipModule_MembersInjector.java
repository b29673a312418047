/*
 * Sets the context field of a FormCoachingTipModule, either from the stored provider through
 * injectMembers or from a given value through the static injectContext that the factory uses.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormCoachingTipModule_MembersInjector implements MembersInjector<FormCoachingTipModule> {
  private final Provider<Context> contextProvider;

  public FormCoachingTipModule_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FormCoachingTipModule> create(Provider<Context> contextProvider) {
    return new FormCoachingTipModule_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FormCoachingTipModule instance) {
    // Reads the provider on every call, replacing any context set earlier.
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(FormCoachingTipModule instance, Context context) {
    instance.context = context;
  }
}
