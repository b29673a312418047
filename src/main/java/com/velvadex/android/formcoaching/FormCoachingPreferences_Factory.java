package com.velvadex.android.formcoaching;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormCoachingPreferences_Factory implements Factory<FormCoachingPreferences> {
  private final Provider<Context> contextProvider;

  private FormCoachingPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FormCoachingPreferences get() {
    FormCoachingPreferences instance = newInstance();
    FormCoachingPreferences_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static FormCoachingPreferences_Factory create(Provider<Context> contextProvider) {
    return new FormCoachingPreferences_Factory(contextProvider);
  }

  public static FormCoachingPreferences newInstance() {
    return new FormCoachingPreferences();
  }
}
