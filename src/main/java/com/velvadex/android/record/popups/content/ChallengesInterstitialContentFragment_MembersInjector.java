/*
 * Fills the injected fields of a ChallengesInterstitialContentFragment from eleven providers.
 * create keeps the providers untouched until a fragment is injected. injectMembers then asks each
 * provider for one value and assigns it. It goes through the six BaseFragment fields and the
 * BottomSheetContentFragment image cache, using those classes' injectors. After them come the
 * fragment's own configuration manager, link handler, interstitial manager and finisher, set
 * through the static helpers at the end. Values are passed straight from provider to field without
 * being held here.
 */
package com.velvadex.android.record.popups.content;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.configuration.ConfigurationManager;
import com.velvadex.android.record.finish.ChallengesInterstitialManager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * MembersInjector implementation for ChallengesInterstitialContentFragment; aside from its final
 * providers it keeps no state, so it can be reused across fragment instances.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChallengesInterstitialContentFragment_MembersInjector implements MembersInjector<ChallengesInterstitialContentFragment> {
  // The first seven providers feed fields declared on the fragment's superclasses, not on the
  // fragment itself.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  // From here on, the providers feed fields declared on ChallengesInterstitialContentFragment
  // itself.
  private final Provider<ConfigurationManager> configurationManagerProvider;

  // Supplies the InternalDeepLinkHandler stored in the fragment's linkHandler field.
  private final Provider<InternalDeepLinkHandler> linkHandlerProvider;

  private final Provider<ChallengesInterstitialManager> challengesInterstitialManagerProvider;

  // Supplies the finisher, assigned after all other fields.
  private final Provider<BottomSheetContentFinisher> finisherProvider;

  // Private constructor reached only through create; the eleven arguments must arrive in the same
  // order create passes them.
  private ChallengesInterstitialContentFragment_MembersInjector(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<InternalDeepLinkHandler> linkHandlerProvider,
      Provider<ChallengesInterstitialManager> challengesInterstitialManagerProvider,
      Provider<BottomSheetContentFinisher> finisherProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.linkHandlerProvider = linkHandlerProvider;
    this.challengesInterstitialManagerProvider = challengesInterstitialManagerProvider;
    this.finisherProvider = finisherProvider;
  }

  // Builds a new injector around the eleven providers; no provider is called here, so errors in
  // resolving a dependency appear only when injectMembers runs.
  public static MembersInjector<ChallengesInterstitialContentFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<InternalDeepLinkHandler> linkHandlerProvider,
      Provider<ChallengesInterstitialManager> challengesInterstitialManagerProvider,
      Provider<BottomSheetContentFinisher> finisherProvider) {
    return new ChallengesInterstitialContentFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, imageCacheProvider, configurationManagerProvider, linkHandlerProvider, challengesInterstitialManagerProvider, finisherProvider);
  }

  // Each provider's get is called once per call, and the value goes straight into the fragment
  // with nothing kept between calls.
  @Override
  public void injectMembers(ChallengesInterstitialContentFragment instance) {
    // Superclass fields are assigned before the image cache and before any field declared on this
    // fragment.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    BottomSheetContentFragment_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    // The fragment's own four fields are set last, in the order their providers are declared.
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectLinkHandler(instance, linkHandlerProvider.get());
    injectChallengesInterstitialManager(instance, challengesInterstitialManagerProvider.get());
    injectFinisher(instance, finisherProvider.get());
  }

  // Writes the field directly without checking for null, so a null from the provider is stored as
  // is; the field has to be visible within this package.
  @InjectedFieldSignature("com.velvadex.android.record.popups.content.ChallengesInterstitialContentFragment.configurationManager")
  public static void injectConfigurationManager(ChallengesInterstitialContentFragment instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  // Direct assignment of the link handler, callable without an injector instance because it is
  // static.
  @InjectedFieldSignature("com.velvadex.android.record.popups.content.ChallengesInterstitialContentFragment.linkHandler")
  public static void injectLinkHandler(ChallengesInterstitialContentFragment instance,
      InternalDeepLinkHandler linkHandler) {
    instance.linkHandler = linkHandler;
  }

  // Stores the interstitial manager exactly as the provider returned it.
  @InjectedFieldSignature("com.velvadex.android.record.popups.content.ChallengesInterstitialContentFragment.challengesInterstitialManager")
  public static void injectChallengesInterstitialManager(
      ChallengesInterstitialContentFragment instance,
      ChallengesInterstitialManager challengesInterstitialManager) {
    instance.challengesInterstitialManager = challengesInterstitialManager;
  }

  // Assigns the finisher, the final step of injectMembers.
  @InjectedFieldSignature("com.velvadex.android.record.popups.content.ChallengesInterstitialContentFragment.finisher")
  public static void injectFinisher(ChallengesInterstitialContentFragment instance,
      BottomSheetContentFinisher finisher) {
    instance.finisher = finisher;
  }
}
