package com.velvadex.android.config.module;

import com.ua.zenvenix.premium.UaProviderPremiumImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UaSdkModule_ProvidesAttachmentCompositionManagerFactory implements Factory<com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager> {
  private final Provider<UaProviderPremiumImpl> uaProviderProvider;

  public UaSdkModule_ProvidesAttachmentCompositionManagerFactory(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    this.uaProviderProvider = uaProviderProvider;
  }

  @Override
  public com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager get() {
    return providesAttachmentCompositionManager(uaProviderProvider.get());
  }

  public static UaSdkModule_ProvidesAttachmentCompositionManagerFactory create(Provider<UaProviderPremiumImpl> uaProviderProvider) {
    return new UaSdkModule_ProvidesAttachmentCompositionManagerFactory(uaProviderProvider);
  }

  public static com.ua.zenvenix.activitystory.attachmentcomposition.AttachmentCompositionManager providesAttachmentCompositionManager(UaProviderPremiumImpl uaProvider) {
    return Preconditions.checkNotNullFromProvides(UaSdkModule.providesAttachmentCompositionManager(uaProvider));
  }
}
