/*
 * Fills the injected fields of a ChallengeInterstitial2ContentFragment from nine providers. create
 * only stores the providers. Each injectMembers call then takes one value from every provider and
 * writes it into the fragment. It sets the six fields owned by BaseFragment through
 * BaseFragment_MembersInjector, then the image cache through
 * BottomSheetContentFragment_MembersInjector, and last the two fields declared on this fragment
 * through the static helpers below. No value is kept here, so how long a value lives is decided by
 * its provider.
 */
package com.velvadex.android.record.popups.content;

import android.content.Context;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.record.finish.ChallengeInterstitial2Manager;
import com.velvadex.android.sync.engine.SyncDataEmitter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Implements Dagger's MembersInjector for the fragment; its only state is the final providers, so
 * one instance can inject any number of fragments.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChallengeInterstitial2ContentFragment_MembersInjector implements MembersInjector<ChallengeInterstitial2ContentFragment> {
  // Providers are stored as given; none is asked for a value until injectMembers runs.
  private final Provider<Context> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ImageCache> imageCacheProvider;

  private final Provider<ChallengeInterstitial2Manager> challengeInterstitial2ManagerProvider;

  // Supplies the finisher, which is the last field assigned.
  private final Provider<BottomSheetContentFinisher> finisherProvider;

  // Private, so create is the only way to build one; each argument is kept in the field of the
  // same name.
  private ChallengeInterstitial2ContentFragment_MembersInjector(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ChallengeInterstitial2Manager> challengeInterstitial2ManagerProvider,
      Provider<BottomSheetContentFinisher> finisherProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.imageCacheProvider = imageCacheProvider;
    this.challengeInterstitial2ManagerProvider = challengeInterstitial2ManagerProvider;
    this.finisherProvider = finisherProvider;
  }

  // Wraps the nine providers in a new injector without calling them, so a provider that fails only
  // shows its failure when a fragment is injected.
  public static MembersInjector<ChallengeInterstitial2ContentFragment> create(
      Provider<Context> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider, Provider<ImageCache> imageCacheProvider,
      Provider<ChallengeInterstitial2Manager> challengeInterstitial2ManagerProvider,
      Provider<BottomSheetContentFinisher> finisherProvider) {
    return new ChallengeInterstitial2ContentFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, imageCacheProvider, challengeInterstitial2ManagerProvider, finisherProvider);
  }

  // Calls get on each provider exactly once per call, so injecting two fragments asks every
  // provider twice.
  @Override
  public void injectMembers(ChallengeInterstitial2ContentFragment instance) {
    // Inherited fields come first: the six BaseFragment fields, then the ImageCache field of
    // BottomSheetContentFragment, all before this fragment's own fields.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    BottomSheetContentFragment_MembersInjector.injectImageCache(instance, imageCacheProvider.get());
    // The fragment's own fields are set last, manager before finisher.
    injectChallengeInterstitial2Manager(instance, challengeInterstitial2ManagerProvider.get());
    injectFinisher(instance, finisherProvider.get());
  }

  // Assigns the field directly with no null check, so whatever the provider returned is stored;
  // this needs the field to be reachable from this package.
  @InjectedFieldSignature("com.velvadex.android.record.popups.content.ChallengeInterstitial2ContentFragment.challengeInterstitial2Manager")
  public static void injectChallengeInterstitial2Manager(
      ChallengeInterstitial2ContentFragment instance,
      ChallengeInterstitial2Manager challengeInterstitial2Manager) {
    instance.challengeInterstitial2Manager = challengeInterstitial2Manager;
  }

  // Public and static, so the finisher can be set without an injector instance.
  @InjectedFieldSignature("com.velvadex.android.record.popups.content.ChallengeInterstitial2ContentFragment.finisher")
  public static void injectFinisher(ChallengeInterstitial2ContentFragment instance,
      BottomSheetContentFinisher finisher) {
    instance.finisher = finisher;
  }
}
