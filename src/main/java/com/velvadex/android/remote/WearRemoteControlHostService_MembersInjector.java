/*
 * Gives a WearRemoteControlHostService its eight dependencies through Dagger's MembersInjector
 * contract. The constructor or create stores one Provider per dependency. injectMembers then calls
 * get() on each provider in a fixed order and passes each result to a static helper that writes
 * the matching field directly. The static helpers can also be called on their own to set a single
 * field. Because they assign fields directly, those fields on the service must be reachable from
 * this package.
 */
package com.velvadex.android.remote;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.gps.LocationManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, never the resolved objects, so every injectMembers call asks each provider
 * again.
 */
public final class WearRemoteControlHostService_MembersInjector implements MembersInjector<WearRemoteControlHostService> {
  private final Provider<RemoteManager> remoteManagerProvider;
  private final Provider<RecordTimer> recordTimerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<BaseApplication> contextProvider;
  private final Provider<ImageCache> imageCacheProvider;

  public WearRemoteControlHostService_MembersInjector(Provider<RemoteManager> remoteManagerProvider, Provider<RecordTimer> recordTimerProvider, Provider<EventBus> eventBusProvider, Provider<UserManager> userManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<LocationManager> locationManagerProvider, Provider<BaseApplication> contextProvider, Provider<ImageCache> imageCacheProvider) {  
    this.remoteManagerProvider = remoteManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.contextProvider = contextProvider;
    this.imageCacheProvider = imageCacheProvider;
  }

  /**
   * Does the same as the constructor, but hands the object back typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<WearRemoteControlHostService> create(Provider<RemoteManager> remoteManagerProvider, Provider<RecordTimer> recordTimerProvider, Provider<EventBus> eventBusProvider, Provider<UserManager> userManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<LocationManager> locationManagerProvider, Provider<BaseApplication> contextProvider, Provider<ImageCache> imageCacheProvider) {  
      return new WearRemoteControlHostService_MembersInjector(remoteManagerProvider, recordTimerProvider, eventBusProvider, userManagerProvider, analyticsManagerProvider, locationManagerProvider, contextProvider, imageCacheProvider);
  }

  @Override
  public void injectMembers(WearRemoteControlHostService instance) {  
    // Providers are queried in this order. If one get() throws, the fields already assigned stay
    // set and the later ones keep their previous values, so the service is left partly injected.
    injectRemoteManager(instance, remoteManagerProvider.get());  
    injectRecordTimer(instance, recordTimerProvider.get());  
    injectEventBus(instance, eventBusProvider.get());  
    injectUserManager(instance, userManagerProvider.get());  
    injectAnalyticsManager(instance, analyticsManagerProvider.get());  
    injectLocationManager(instance, locationManagerProvider.get());  
    injectContext(instance, contextProvider.get());  
    injectImageCache(instance, imageCacheProvider.get());  
  }

  /**
   * Has no null check: passing null simply sets the field to null.
   */
  public static void injectRemoteManager(WearRemoteControlHostService instance, RemoteManager remoteManager) {  
    instance.remoteManager = remoteManager;  
  }

  public static void injectRecordTimer(WearRemoteControlHostService instance, RecordTimer recordTimer) {  
    instance.recordTimer = recordTimer;  
  }

  public static void injectEventBus(WearRemoteControlHostService instance, EventBus eventBus) {  
    instance.eventBus = eventBus;  
  }

  public static void injectUserManager(WearRemoteControlHostService instance, UserManager userManager) {  
    instance.userManager = userManager;  
  }

  public static void injectAnalyticsManager(WearRemoteControlHostService instance, AnalyticsManager analyticsManager) {  
    instance.analyticsManager = analyticsManager;  
  }

  public static void injectLocationManager(WearRemoteControlHostService instance, LocationManager locationManager) {  
    instance.locationManager = locationManager;  
  }

  /**
   * Writes the BaseApplication instance into the service's context field.
   */
  public static void injectContext(WearRemoteControlHostService instance, BaseApplication context) {  
    instance.context = context;  
  }

  /**
   * Runs last in injectMembers, so this field is set only after the seven earlier assignments have
   * all succeeded.
   */
  public static void injectImageCache(WearRemoteControlHostService instance, ImageCache imageCache) {  
    instance.imageCache = imageCache;  
  }
}
