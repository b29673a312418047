/*
 * Fills every injectable field of an already constructed ChallengeWebViewFragment, taking one
 * value from each of nine Providers. Six of these fields are set through
 * BaseFragment_MembersInjector and two through WebViewFragment_MembersInjector. This class sets
 * only viewModelFactory itself. The constructor and create accept the providers in the same fixed
 * positional order.
 */
package com.velvadex.android.activity.challenge.challengehome.fragment;

import com.velvadex.android.activity.notifications.BellIconManager;
import com.velvadex.android.activity.record.MultiProgressController;
import com.velvadex.android.activity.web.WebViewFragment_MembersInjector;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.auth.Oauth2WebViewHelper;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.BaseFragment_MembersInjector;
import com.velvadex.android.sync.engine.SyncDataEmitter;
import com.velvadex.core.di.viewmodel.ViewModelFactory;
import com.ua.zenvenix.premium.tos.TosManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ChallengeWebViewFragment_MembersInjector implements MembersInjector<ChallengeWebViewFragment> {
  private final Provider<BaseApplication> appContextProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<SyncDataEmitter> syncDataEmitterProvider;

  private final Provider<MultiProgressController> progressControllerProvider;

  private final Provider<BellIconManager> bellIconManagerProvider;

  private final Provider<Oauth2WebViewHelper> oauth2WebViewHelperProvider;

  private final Provider<TosManager> tosManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each parameter is a Provider with a different type argument. A call that passes them in the
   * wrong order therefore fails to compile rather than injecting the wrong object into a field.
   */
  public ChallengeWebViewFragment_MembersInjector(Provider<BaseApplication> appContextProvider,
      Provider<AnalyticsManager> analyticsProvider, Provider<AppConfig> appConfigProvider,
      Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<Oauth2WebViewHelper> oauth2WebViewHelperProvider,
      Provider<TosManager> tosManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigProvider = appConfigProvider;
    this.syncDataEmitterProvider = syncDataEmitterProvider;
    this.progressControllerProvider = progressControllerProvider;
    this.bellIconManagerProvider = bellIconManagerProvider;
    this.oauth2WebViewHelperProvider = oauth2WebViewHelperProvider;
    this.tosManagerProvider = tosManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChallengeWebViewFragment> create(
      Provider<BaseApplication> appContextProvider, Provider<AnalyticsManager> analyticsProvider,
      Provider<AppConfig> appConfigProvider, Provider<SyncDataEmitter> syncDataEmitterProvider,
      Provider<MultiProgressController> progressControllerProvider,
      Provider<BellIconManager> bellIconManagerProvider,
      Provider<Oauth2WebViewHelper> oauth2WebViewHelperProvider,
      Provider<TosManager> tosManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ChallengeWebViewFragment_MembersInjector(appContextProvider, analyticsProvider, appConfigProvider, syncDataEmitterProvider, progressControllerProvider, bellIconManagerProvider, oauth2WebViewHelperProvider, tosManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChallengeWebViewFragment instance) {
    // Each get call happens just before its own setter, in the order written here. Providers that
    // build objects lazily are triggered in this sequence. If one provider throws, the fields
    // before it are already set and the fields after it stay untouched.
    BaseFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    BaseFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    BaseFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    BaseFragment_MembersInjector.injectSyncDataEmitter(instance, syncDataEmitterProvider.get());
    BaseFragment_MembersInjector.injectProgressController(instance, progressControllerProvider.get());
    BaseFragment_MembersInjector.injectBellIconManager(instance, bellIconManagerProvider.get());
    // The OAuth helper and TosManager are assigned through WebViewFragment_MembersInjector's
    // static setters. This class has no setter of its own for these two fields.
    WebViewFragment_MembersInjector.injectOauth2WebViewHelper(instance, oauth2WebViewHelperProvider.get());
    WebViewFragment_MembersInjector.injectTosManager(instance, tosManagerProvider.get());
    // viewModelFactory is set last, after all eight fields handled by the other injectors. It is
    // the only field whose setter lives in this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so code holding a ViewModelFactory can set it without a Provider. The assignment has
   * no null check, and the field must be visible from this package.
   */
  @InjectedFieldSignature("com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment.viewModelFactory")
  public static void injectViewModelFactory(ChallengeWebViewFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
