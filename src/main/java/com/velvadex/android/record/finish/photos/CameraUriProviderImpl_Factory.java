/*
 * Lets Dagger build a CameraUriProviderImpl: create wraps a camera-manager provider once, and each
 * get resolves that provider and passes the result to newInstance, so every get yields a new
 * instance.
 */
package com.velvadex.android.record.finish.photos;

import com.velvadex.android.record.CameraManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CameraUriProviderImpl_Factory implements Factory<CameraUriProviderImpl> {
  private final Provider<CameraManager> cameraManagerProvider;

  private CameraUriProviderImpl_Factory(Provider<CameraManager> cameraManagerProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
  }

  @Override
  public CameraUriProviderImpl get() {
    // The manager is fetched when get runs, not when the factory is created, so the manager's own
    // scoping decides whether it is reused.
    return newInstance(cameraManagerProvider.get());
  }

  public static CameraUriProviderImpl_Factory create(Provider<CameraManager> cameraManagerProvider) {
    return new CameraUriProviderImpl_Factory(cameraManagerProvider);
  }

  public static CameraUriProviderImpl newInstance(CameraManager cameraManager) {
    return new CameraUriProviderImpl(cameraManager);
  }
}
