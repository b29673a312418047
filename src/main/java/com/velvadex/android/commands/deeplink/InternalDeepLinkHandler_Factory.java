package com.velvadex.android.commands.deeplink;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InternalDeepLinkHandler_Factory implements Factory<InternalDeepLinkHandler> {
  private final Provider<DeepLinkController> deepLinkControllerProvider;

  private InternalDeepLinkHandler_Factory(Provider<DeepLinkController> deepLinkControllerProvider) {
    this.deepLinkControllerProvider = deepLinkControllerProvider;
  }

  @Override
  public InternalDeepLinkHandler get() {
    InternalDeepLinkHandler instance = newInstance();
    BaseDeepLinkHandler_MembersInjector.injectDeepLinkControllerProvider(instance, deepLinkControllerProvider);
    return instance;
  }

  public static InternalDeepLinkHandler_Factory create(
      Provider<DeepLinkController> deepLinkControllerProvider) {
    return new InternalDeepLinkHandler_Factory(deepLinkControllerProvider);
  }

  public static InternalDeepLinkHandler newInstance() {
    return new InternalDeepLinkHandler();
  }
}
