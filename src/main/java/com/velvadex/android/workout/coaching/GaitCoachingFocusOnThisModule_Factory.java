/*
 * Builds GaitCoachingFocusOnThisModule instances. provideInstance constructs the module and sets
 * its context through the members injector with a new provider value each time. get delegates to
 * provideInstance, and create wraps a provider. newGaitCoachingFocusOnThisModule returns a module
 * with no context, which cannot build bullet views until its context is injected.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaitCoachingFocusOnThisModule_Factory implements Factory<GaitCoachingFocusOnThisModule> {
  private final Provider<Context> contextProvider;

  public GaitCoachingFocusOnThisModule_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GaitCoachingFocusOnThisModule get() {
    return provideInstance(contextProvider);
  }

  public static GaitCoachingFocusOnThisModule provideInstance(Provider<Context> contextProvider) {
    GaitCoachingFocusOnThisModule instance = new GaitCoachingFocusOnThisModule();
    GaitCoachingFocusOnThisModule_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static GaitCoachingFocusOnThisModule_Factory create(Provider<Context> contextProvider) {
    return new GaitCoachingFocusOnThisModule_Factory(contextProvider);
  }

  public static GaitCoachingFocusOnThisModule newGaitCoachingFocusOnThisModule() {
    return new GaitCoachingFocusOnThisModule();
  }
}
