/*
 * Injects the seven dependency fields of an existing FriendChallengeCreateFragment from Dagger
 * providers. Six fields, including the sync emitter and bell icon manager, are declared for the
 * fragment base class, so injectMembers delegates them to static setters on
 * BaseFragment_MembersInjector. Only viewModelFactory is assigned here. The providers are fixed at
 * construction, and each injectMembers call queries every provider once.
 */
package com.velvadex.android.activity.challenge.friendchallenge.fragment;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendChallengeCreateFragment_MembersInjector implements MembersInjector<FriendChallengeCreateFragment> {
  // The provider fields are kept exactly as passed, with no null check, so a missing provider
  // shows up only later as a NullPointerException from get() in injectMembers.
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FriendChallengeCreateFragment_MembersInjector(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Same parameter list and order as the constructor; the result is exposed only as
  // MembersInjector<FriendChallengeCreateFragment>.
  public static MembersInjector<FriendChallengeCreateFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FriendChallengeCreateFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, viewModelFactoryProvider);
  }

  // The steps run in a fixed order: the six base-class setters first, then viewModelFactory. An
  // exception from any provider stops the sequence, leaving earlier fields set and later ones
  // unchanged.
  @Override
  public void injectMembers(FriendChallengeCreateFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Public and static so other code can set the field from a value it already holds; the direct
  // write requires viewModelFactory not to be private, and null is accepted.
  @InjectedFieldSignature("com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment.viewModelFactory")
  public static void injectViewModelFactory(FriendChallengeCreateFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
