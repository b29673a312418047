/*
 * Builds AppUpdateStatusPortImpl objects around a VersionManager. create keeps the provider, and
 * each get resolves it, casts it and hands it to newInstance, which calls the constructor.
 */
package com.velvadex.android.activity.notifications.bridge;

import com.velvadex.android.device.VersionManager;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

public final class AppUpdateStatusPortImpl_Factory implements DependencyFactory {
  private final DependencyProvider versionManagerProvider;

  private AppUpdateStatusPortImpl_Factory(DependencyProvider versionManagerProvider) {
    this.versionManagerProvider = versionManagerProvider;
  }

  @Override
  public AppUpdateStatusPortImpl get() {
    // A provider that returns anything other than a VersionManager fails here with
    // ClassCastException.
    return newInstance((VersionManager) versionManagerProvider.get());
  }

  public static AppUpdateStatusPortImpl_Factory create(
      DependencyProvider versionManagerProvider) {
    return new AppUpdateStatusPortImpl_Factory(versionManagerProvider);
  }

  public static AppUpdateStatusPortImpl newInstance(VersionManager versionManager) {
    return new AppUpdateStatusPortImpl(versionManager);
  }
}
