package com.velvadex.android.record.intro;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.config.qualifier.ForActivity;
import com.velvadex.android.record.popups.PopupDataEmitter;
import com.velvadex.android.record.popups.PopupSettings;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.velvadex.android.config.qualifier.ForActivity")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecordIntroCarouselFragment_MembersInjector implements MembersInjector<RecordIntroCarouselFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<WhatsNewHelper> whatsNewHelperProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  private RecordIntroCarouselFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<WhatsNewHelper> whatsNewHelperProvider, Provider<ImageCache> imageCacheProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.whatsNewHelperProvider = whatsNewHelperProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.popupSettingsProvider = popupSettingsProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
  }

  public static MembersInjector<RecordIntroCarouselFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<WhatsNewHelper> whatsNewHelperProvider, Provider<ImageCache> imageCacheProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider) {
    return new RecordIntroCarouselFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, whatsNewHelperProvider, imageCacheProvider, popupSettingsProvider, popupDataEmitterProvider);
  }

  @Override
  public void injectMembers(RecordIntroCarouselFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectWhatsNewHelper(instance, whatsNewHelperProvider.get());
    injectImageCache(instance, imageCacheProvider.get());
    injectPopupSettings(instance, popupSettingsProvider.get());
    injectPopupDataEmitter(instance, popupDataEmitterProvider.get());
  }

  @InjectedFieldSignature("com.velvadex.android.record.intro.RecordIntroCarouselFragment.whatsNewHelper")
  public static void injectWhatsNewHelper(RecordIntroCarouselFragment instance,
      WhatsNewHelper whatsNewHelper) {
    instance.whatsNewHelper = whatsNewHelper;
  }

  @InjectedFieldSignature("com.velvadex.android.record.intro.RecordIntroCarouselFragment.imageCache")
  @ForActivity
  public static void injectImageCache(RecordIntroCarouselFragment instance, ImageCache imageCache) {
    instance.imageCache = imageCache;
  }

  @InjectedFieldSignature("com.velvadex.android.record.intro.RecordIntroCarouselFragment.popupSettings")
  public static void injectPopupSettings(RecordIntroCarouselFragment instance,
      PopupSettings popupSettings) {
    instance.popupSettings = popupSettings;
  }

  @InjectedFieldSignature("com.velvadex.android.record.intro.RecordIntroCarouselFragment.popupDataEmitter")
  public static void injectPopupDataEmitter(RecordIntroCarouselFragment instance,
      PopupDataEmitter popupDataEmitter) {
    instance.popupDataEmitter = popupDataEmitter;
  }
}
