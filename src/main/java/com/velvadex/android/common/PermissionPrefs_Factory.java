package com.velvadex.android.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates the permission preferences and injects the application context into them.
 */
public final class PermissionPrefs_Factory implements Factory<PermissionPrefs> {
  private final Provider<Context> contextProvider;

  private PermissionPrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionPrefs get() {
    PermissionPrefs instance = newInstance();
    PermissionPrefs_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PermissionPrefs_Factory create(Provider<Context> contextProvider) {
    return new PermissionPrefs_Factory(contextProvider);
  }

  public static PermissionPrefs newInstance() {
    return new PermissionPrefs();
  }
}
