package com.velvadex.android.formcoaching;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FormCoachingPreferences_MembersInjector implements MembersInjector<FormCoachingPreferences> {
  private final Provider<Context> contextProvider;

  public FormCoachingPreferences_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FormCoachingPreferences> create(Provider<Context> contextProvider) {
    return new FormCoachingPreferences_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FormCoachingPreferences instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(FormCoachingPreferences instance, Context context) {
    instance.context = context;
  }
}
