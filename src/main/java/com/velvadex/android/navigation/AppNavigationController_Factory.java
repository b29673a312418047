/*
 * Builds AppNavigationController objects for Dagger from four providers: the navigation event bus,
 * a set of feature navigation controllers, the support manager and the WebView URL builder. get()
 * resolves all four on every call and forwards them to newInstance(), which runs the constructor.
 * No instance is kept between calls.
 */
package com.velvadex.android.navigation;

import com.velvadex.android.config.url.WebViewUrlBuilder;
import com.velvadex.android.support.SupportManager;
import com.velvadex.core.navigation.FeatureNavigationController;
import com.velvadex.core.navigation.NavigationEventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class AppNavigationController_Factory implements Factory<AppNavigationController> {
  private final Provider<NavigationEventBus> navigationEventBusProvider;

  private final Provider<Set<FeatureNavigationController<?>>> featureControllersProvider;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<WebViewUrlBuilder> webViewUrlBuilderProvider;

  private AppNavigationController_Factory(
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<Set<FeatureNavigationController<?>>> featureControllersProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<WebViewUrlBuilder> webViewUrlBuilderProvider) {
    this.navigationEventBusProvider = navigationEventBusProvider;
    this.featureControllersProvider = featureControllersProvider;
    this.supportManagerProvider = supportManagerProvider;
    this.webViewUrlBuilderProvider = webViewUrlBuilderProvider;
  }

  @Override
  public AppNavigationController get() {
    // The set is resolved as one value. An empty set is still passed if nothing contributes to it.
    return newInstance(navigationEventBusProvider.get(), featureControllersProvider.get(), supportManagerProvider.get(), webViewUrlBuilderProvider.get());
  }

  public static AppNavigationController_Factory create(
      Provider<NavigationEventBus> navigationEventBusProvider,
      Provider<Set<FeatureNavigationController<?>>> featureControllersProvider,
      Provider<SupportManager> supportManagerProvider,
      Provider<WebViewUrlBuilder> webViewUrlBuilderProvider) {
    return new AppNavigationController_Factory(navigationEventBusProvider, featureControllersProvider, supportManagerProvider, webViewUrlBuilderProvider);
  }

  public static AppNavigationController newInstance(NavigationEventBus navigationEventBus,
      Set<FeatureNavigationController<?>> featureControllers, SupportManager supportManager,
      WebViewUrlBuilder webViewUrlBuilder) {
    return new AppNavigationController(navigationEventBus, featureControllers, supportManager, webViewUrlBuilder);
  }
}
