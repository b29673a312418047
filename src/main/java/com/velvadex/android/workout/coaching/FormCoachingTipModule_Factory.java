/*
 * Builds FormCoachingTipModule instances whose single dependency, a context, is pulled from the
 * stored provider on each get(). The context is assigned through
 * FormCoachingTipModule_MembersInjector.injectContext after the no-argument constructor runs.
 */
package com.velvadex.android.workout.coaching;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormCoachingTipModule_Factory implements Factory<FormCoachingTipModule> {
  private final Provider<Context> contextProvider;

  public FormCoachingTipModule_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FormCoachingTipModule get() {
    return provideInstance(contextProvider);
  }

  public static FormCoachingTipModule provideInstance(Provider<Context> contextProvider) {
    FormCoachingTipModule instance = new FormCoachingTipModule();
    FormCoachingTipModule_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static FormCoachingTipModule_Factory create(Provider<Context> contextProvider) {
    return new FormCoachingTipModule_Factory(contextProvider);
  }

  /**
   * Returns a module whose context stays null until it is injected.
   */
  public static FormCoachingTipModule newFormCoachingTipModule() {
    return new FormCoachingTipModule();
  }
}
