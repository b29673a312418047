/*
 * Supplies the seven injected fields of an existing FriendChallengeSelectWorkoutTypeFragment from
 * Dagger providers. Six of these fields, from app context through bell icon manager, sit on the
 * fragment base class and are set through BaseFragment_MembersInjector's static methods. This
 * class writes only viewModelFactory itself. The providers are captured once in the constructor,
 * and each injectMembers pass calls get() on each of them exactly once.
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
public final class FriendChallengeSelectWorkoutTypeFragment_MembersInjector implements MembersInjector<FriendChallengeSelectWorkoutTypeFragment> {
  // Stored without validation; a null provider is not noticed until injectMembers calls get() on
  // it, which then throws a NullPointerException.
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FriendChallengeSelectWorkoutTypeFragment_MembersInjector(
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

  // Mirrors the constructor's parameters and order and hands back the injector as the
  // MembersInjector interface rather than this final class.
  public static MembersInjector<FriendChallengeSelectWorkoutTypeFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FriendChallengeSelectWorkoutTypeFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, viewModelFactoryProvider);
  }

  // Base-class fields are filled before the fragment's own viewModelFactory. If any get() throws,
  // the assignments already made remain and the later fields are left as they were.
  @Override
  public void injectMembers(FriendChallengeSelectWorkoutTypeFragment instance) {
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, so viewModelFactory must not be private in the fragment; any
  // value, null included, is written without checks.
  @InjectedFieldSignature("com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeSelectWorkoutTypeFragment.viewModelFactory")
  public static void injectViewModelFactory(FriendChallengeSelectWorkoutTypeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
