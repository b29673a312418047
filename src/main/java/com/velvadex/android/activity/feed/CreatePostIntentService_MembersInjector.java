/*
 * Fills the injectable fields of a CreatePostIntentService from Dagger Providers. A constructor or
 * the static create factory stores one provider per dependency. injectMembers then calls get() on
 * each provider once and assigns the result. Fields declared higher in the hierarchy are set
 * first, through the BaseIntentService and PhotoUploadIntentService injectors, and this class's
 * own five fields follow. The static per-field inject methods assign a single field directly, and
 * injectMembers uses them for its own fields.
 */
package com.velvadex.android.activity.feed;

import android.app.NotificationManager;

import com.velvadex.android.activity.PhotoUploadIntentService_MembersInjector;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseIntentService_MembersInjector;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.media.MediaUploadManager;
import com.velvadex.android.messaging.NotificationChannelHelper;
import com.ua.zenvenix.activitystory.ActivityStoryManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Nullness warnings are suppressed because the target's fields are assigned only after the
 * instance already exists.
 */
@SuppressWarnings({
    "nullness:initialization.field.uninitialized",
    "nullness:type.argument.type.incompatible",
    "nullness:argument.type.incompatible",
    "nullness:assignment.type.incompatible"
})
public final class CreatePostIntentService_MembersInjector implements MembersInjector<CreatePostIntentService> {
  // Each provider is held rather than its value, so a new get() happens on every injectMembers
  // call and each injected instance may receive a different object, depending on the provider's
  // scope.
  private final Provider<EventBus> eventBusProvider;

  private final Provider<MediaUploadManager> mediaUploadManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<NotificationChannelHelper> notificationChannelHelperProvider;

  private final Provider<BaseApplication> appContextProvider;

  private final Provider<MmfSystemTime> mmfSystemTimeProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ActivityStoryManager> activityStoryManagerProvider;

  // Parameter order matters: create and the constructor take the providers in the same order, and
  // a mismatch of two same-typed providers would wire the wrong dependency.
  public CreatePostIntentService_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider,
      Provider<BaseApplication> appContextProvider, Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mediaUploadManagerProvider = mediaUploadManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationChannelHelperProvider = notificationChannelHelperProvider;
    this.appContextProvider = appContextProvider;
    this.mmfSystemTimeProvider = mmfSystemTimeProvider;
    this.appConfigProvider = appConfigProvider;
    this.userManagerProvider = userManagerProvider;
    this.activityStoryManagerProvider = activityStoryManagerProvider;
  }

  // Static factory that returns a new injector exactly as the constructor would.
  public static MembersInjector<CreatePostIntentService> create(
      Provider<EventBus> eventBusProvider,
      Provider<MediaUploadManager> mediaUploadManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationChannelHelper> notificationChannelHelperProvider,
      Provider<BaseApplication> appContextProvider, Provider<MmfSystemTime> mmfSystemTimeProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserManager> userManagerProvider,
      Provider<ActivityStoryManager> activityStoryManagerProvider) {
    return new CreatePostIntentService_MembersInjector(eventBusProvider, mediaUploadManagerProvider, notificationManagerProvider, notificationChannelHelperProvider, appContextProvider, mmfSystemTimeProvider, appConfigProvider, userManagerProvider, activityStoryManagerProvider);
  }

  // Must run before the service's onHandleWork, which dereferences userManager,
  // activityStoryManager, eventBus and the notification fields.
  @Override
  public void injectMembers(CreatePostIntentService instance) {
    // Inherited fields are assigned first, through the injectors of the classes that declare them.
    BaseIntentService_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    PhotoUploadIntentService_MembersInjector.injectMediaUploadManager(instance, mediaUploadManagerProvider.get());
    PhotoUploadIntentService_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    PhotoUploadIntentService_MembersInjector.injectNotificationChannelHelper(instance, notificationChannelHelperProvider.get());
    // The service's own fields are set through the static helpers below, which write the
    // package-private fields directly.
    injectAppContext(instance, appContextProvider.get());
    injectMmfSystemTime(instance, mmfSystemTimeProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectActivityStoryManager(instance, activityStoryManagerProvider.get());
  }

  // Each helper overwrites its field unconditionally, so calling one again replaces the earlier
  // value.
  public static void injectAppContext(CreatePostIntentService instance, BaseApplication appContext) {
    instance.appContext = appContext;
  }

  public static void injectMmfSystemTime(CreatePostIntentService instance,
      MmfSystemTime mmfSystemTime) {
    instance.mmfSystemTime = mmfSystemTime;
  }

  public static void injectAppConfig(CreatePostIntentService instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectUserManager(CreatePostIntentService instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectActivityStoryManager(CreatePostIntentService instance,
      ActivityStoryManager activityStoryManager) {
    instance.activityStoryManager = activityStoryManager;
  }
}
