package com.velvadex.android.common;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the application context of existing permission preferences.
 */
public final class PermissionPrefs_MembersInjector implements MembersInjector<PermissionPrefs> {
  private final Provider<Context> contextProvider;

  private PermissionPrefs_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PermissionPrefs> create(Provider<Context> contextProvider) {
    return new PermissionPrefs_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(PermissionPrefs instance) {
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(PermissionPrefs instance, Context context) {
    instance.context = context;
  }
}
