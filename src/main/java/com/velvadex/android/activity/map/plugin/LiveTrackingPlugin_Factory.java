/*
 * Builds LiveTrackingPlugin instances for dependency injection. get() calls the empty constructor
 * through newInstance, then sets the plugin's five injected fields using the static setters of
 * LiveTrackingPlugin_MembersInjector. The five providers are held from create and each is queried
 * once per get() call, so whether two plugins share a dependency depends on what each provider
 * returns.
 */
package com.velvadex.android.activity.map.plugin;

import android.content.res.Resources;

import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LiveTrackingPlugin_Factory implements Factory<LiveTrackingPlugin> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so instances are built only through create.
   */
  private LiveTrackingPlugin_Factory(
      Provider<Resources> resourcesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.resourcesProvider = resourcesProvider;
    this.userManagerProvider = userManagerProvider;
    this.recordLiveTrackingManagerProvider = recordLiveTrackingManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LiveTrackingPlugin get() {
    // The fields are set after construction because the plugin's constructor takes no arguments;
    // onCreate and the lifecycle methods rely on these fields being filled before they run.
    LiveTrackingPlugin instance = newInstance();
    LiveTrackingPlugin_MembersInjector.injectResources(instance, resourcesProvider.get());
    LiveTrackingPlugin_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    LiveTrackingPlugin_MembersInjector.injectRecordLiveTrackingManager(instance, recordLiveTrackingManagerProvider.get());
    LiveTrackingPlugin_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    LiveTrackingPlugin_MembersInjector.injectDispatcherProvider(instance, dispatcherProvider.get());
    return instance;
  }

  public static LiveTrackingPlugin_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LiveTrackingPlugin_Factory(
        resourcesProvider,
        userManagerProvider,
        recordLiveTrackingManagerProvider,
        imageCacheProvider,
        dispatcherProvider);
  }

  /**
   * Returns a bare plugin whose injected fields are all still null.
   */
  public static LiveTrackingPlugin newInstance() {
    return new LiveTrackingPlugin();
  }
}
