/*
 * Fills the dependency fields of a WearRemoteService that already exists, rather than constructing
 * one. Six providers are captured at construction, and injectMembers() resolves each one and
 * writes the result into the matching field on the target. Each static inject helper does a single
 * field write and can be called alone with a ready value. The helpers assign the service's fields
 * directly, so those fields must stay non-private and reachable from this package, or this class
 * stops compiling.
 */
package com.velvadex.android.remote;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.event.EventBus;
import com.ua.zenvenix.activitytype.ActivityTypeManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WearRemoteService_MembersInjector implements MembersInjector<WearRemoteService> {
  /**
   * Like the other five provider fields, it is fixed at construction and called only inside
   * injectMembers().
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<RemoteManager> remoteManagerProvider;
  private final Provider<AnalyticsManager> analyticsManagerProvider;
  private final Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider;
  private final Provider<WearManager> wearManagerProvider;
  private final Provider<ActivityTypeManager> activityTypeManagerProvider;

  public WearRemoteService_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<RemoteManager> remoteManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WearManager> wearManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.remoteManagerProvider = remoteManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.activityTypeManagerHelperProvider = activityTypeManagerHelperProvider;
    this.wearManagerProvider = wearManagerProvider;
    this.activityTypeManagerProvider = activityTypeManagerProvider;
  }

  /**
   * The return type is the MembersInjector interface, so callers see only injectMembers(); the
   * providers are stored and not called yet.
   */
  public static MembersInjector<WearRemoteService> create(Provider<EventBus> eventBusProvider,
      Provider<RemoteManager> remoteManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ActivityTypeManagerHelper> activityTypeManagerHelperProvider,
      Provider<WearManager> wearManagerProvider,
      Provider<ActivityTypeManager> activityTypeManagerProvider) {
    return new WearRemoteService_MembersInjector(eventBusProvider, remoteManagerProvider, analyticsManagerProvider, activityTypeManagerHelperProvider, wearManagerProvider, activityTypeManagerProvider);
  }

  @Override
  public void injectMembers(WearRemoteService instance) {
    // Fields are set in this fixed order, with one provider call each. If a provider throws, the
    // fields set before it keep their new values and the rest keep whatever they held before. A
    // second call replaces every field with newly resolved values.
    injectEventBus(instance, eventBusProvider.get());
    injectRemoteManager(instance, remoteManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectActivityTypeManagerHelper(instance, activityTypeManagerHelperProvider.get());
    injectWearManager(instance, wearManagerProvider.get());
    injectActivityTypeManager(instance, activityTypeManagerProvider.get());
  }

  /**
   * A plain overwrite with no null check, so passing null clears the field on the service.
   */
  public static void injectEventBus(WearRemoteService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRemoteManager(WearRemoteService instance,
      RemoteManager remoteManager) {
    instance.remoteManager = remoteManager;
  }

  public static void injectAnalyticsManager(WearRemoteService instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectActivityTypeManagerHelper(WearRemoteService instance,
      ActivityTypeManagerHelper activityTypeManagerHelper) {
    instance.activityTypeManagerHelper = activityTypeManagerHelper;
  }

  public static void injectWearManager(WearRemoteService instance, WearManager wearManager) {
    instance.wearManager = wearManager;
  }

  public static void injectActivityTypeManager(WearRemoteService instance,
      ActivityTypeManager activityTypeManager) {
    instance.activityTypeManager = activityTypeManager;
  }
}
