package com.velvadex.android.commands.deeplink;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExternalDeepLinkHandler_Factory implements Factory<ExternalDeepLinkHandler> {
  private final Provider<DeepLinkController> deepLinkControllerProvider;

  private ExternalDeepLinkHandler_Factory(Provider<DeepLinkController> deepLinkControllerProvider) {
    this.deepLinkControllerProvider = deepLinkControllerProvider;
  }

  @Override
  public ExternalDeepLinkHandler get() {
    ExternalDeepLinkHandler instance = newInstance();
    BaseDeepLinkHandler_MembersInjector.injectDeepLinkControllerProvider(instance, deepLinkControllerProvider);
    return instance;
  }

  public static ExternalDeepLinkHandler_Factory create(
      Provider<DeepLinkController> deepLinkControllerProvider) {
    return new ExternalDeepLinkHandler_Factory(deepLinkControllerProvider);
  }

  public static ExternalDeepLinkHandler newInstance() {
    return new ExternalDeepLinkHandler();
  }
}
