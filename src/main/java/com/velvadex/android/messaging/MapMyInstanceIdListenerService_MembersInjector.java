/*
 * Fills the two injected fields of MapMyInstanceIdListenerService. It holds a provider for each
 * dependency. injectMembers passes the task provider itself, so the service can ask it for a task
 * later, while the manager provider is resolved once and the resulting object is stored. The
 * static inject methods write the package-visible fields directly and can be called without an
 * injector instance.
 */
package com.velvadex.android.messaging;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapMyInstanceIdListenerService_MembersInjector
    implements MembersInjector<MapMyInstanceIdListenerService> {
  private final Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider;

  private final Provider<CloudMessagingManager> cloudMessagingManagerProvider;

  public MapMyInstanceIdListenerService_MembersInjector(
      Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider,
      Provider<CloudMessagingManager> cloudMessagingManagerProvider) {
    this.gcmRegisterTaskProvider = gcmRegisterTaskProvider;
    this.cloudMessagingManagerProvider = cloudMessagingManagerProvider;
  }

  public static MembersInjector<MapMyInstanceIdListenerService> create(
      Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider,
      Provider<CloudMessagingManager> cloudMessagingManagerProvider) {
    return new MapMyInstanceIdListenerService_MembersInjector(
        gcmRegisterTaskProvider, cloudMessagingManagerProvider);
  }

  @Override
  public void injectMembers(MapMyInstanceIdListenerService instance) {
    // The provider, not a task, is stored, so a task is obtained only when a token refresh
    // happens.
    injectGcmRegisterTaskProvider(instance, gcmRegisterTaskProvider);
    injectCloudMessagingManager(instance, cloudMessagingManagerProvider.get());
  }

  public static void injectGcmRegisterTaskProvider(
      MapMyInstanceIdListenerService instance,
      Provider<CloudMessagingRegisterTask> gcmRegisterTaskProvider) {
    instance.gcmRegisterTaskProvider = gcmRegisterTaskProvider;
  }

  public static void injectCloudMessagingManager(
      MapMyInstanceIdListenerService instance, CloudMessagingManager cloudMessagingManager) {
    instance.cloudMessagingManager = cloudMessagingManager;
  }
}
