package com.velvadex.android.commands.deeplink;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseDeepLinkHandler_MembersInjector implements MembersInjector<BaseDeepLinkHandler> {
  private final Provider<DeepLinkController> deepLinkControllerProvider;

  private BaseDeepLinkHandler_MembersInjector(
      Provider<DeepLinkController> deepLinkControllerProvider) {
    this.deepLinkControllerProvider = deepLinkControllerProvider;
  }

  public static MembersInjector<BaseDeepLinkHandler> create(
      Provider<DeepLinkController> deepLinkControllerProvider) {
    return new BaseDeepLinkHandler_MembersInjector(deepLinkControllerProvider);
  }

  @Override
  public void injectMembers(BaseDeepLinkHandler instance) {
    injectDeepLinkControllerProvider(instance, deepLinkControllerProvider);
  }

  public static void injectDeepLinkControllerProvider(BaseDeepLinkHandler instance,
      javax.inject.Provider<DeepLinkController> deepLinkControllerProvider) {
    instance.deepLinkControllerProvider = deepLinkControllerProvider;
  }
}
