/*
 * Sets the five injected fields of an already built LiveTrackingPlugin from providers held since
 * create. injectMembers fetches one value from each provider and writes it through the matching
 * static setter. It uses the same order as LiveTrackingPlugin_Factory.get(), which calls these
 * setters itself. Each setter writes a package-visible field directly, which is why this class
 * sits in the plugin's package.
 */
package com.velvadex.android.activity.map.plugin;

import android.content.res.Resources;

import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LiveTrackingPlugin_MembersInjector implements MembersInjector<LiveTrackingPlugin> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so instances come only from create, which passes the providers in the order they are
   * declared.
   */
  private LiveTrackingPlugin_MembersInjector(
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

  public static MembersInjector<LiveTrackingPlugin> create(
      Provider<Resources> resourcesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordLiveTrackingManager> recordLiveTrackingManagerProvider,
      Provider<ImageCache> imageCacheProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new LiveTrackingPlugin_MembersInjector(
        resourcesProvider,
        userManagerProvider,
        recordLiveTrackingManagerProvider,
        imageCacheProvider,
        dispatcherProvider);
  }

  /**
   * Calls each provider's get() once per call, so injecting twice replaces every field with the
   * newly obtained values.
   */
  @Override
  public void injectMembers(LiveTrackingPlugin instance) {
    injectResources(instance, resourcesProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectRecordLiveTrackingManager(instance, recordLiveTrackingManagerProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectDispatcherProvider(instance, dispatcherProvider.get());
  }

  /**
   * Writes the field directly with no null check; a null value stays until the next injection.
   */
  public static void injectResources(LiveTrackingPlugin instance, Resources resources) {
    instance.resources = resources;
  }

  public static void injectUserManager(LiveTrackingPlugin instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectRecordLiveTrackingManager(LiveTrackingPlugin instance,
      RecordLiveTrackingManager recordLiveTrackingManager) {
    instance.recordLiveTrackingManager = recordLiveTrackingManager;
  }

  public static void injectImageCache(LiveTrackingPlugin instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  /**
   * The DispatcherProvider set here is later passed to every AddMarkerRequest the plugin creates.
   */
  public static void injectDispatcherProvider(LiveTrackingPlugin instance,
      DispatcherProvider dispatcherProvider) {
    instance.dispatcherProvider = dispatcherProvider;
  }
}
