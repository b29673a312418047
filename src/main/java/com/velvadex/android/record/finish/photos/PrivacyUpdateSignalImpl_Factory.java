/*
 * Supplies PrivacyUpdateSignalImpl to Dagger from a ShareStoryPrivacyListener provider; create
 * keeps the provider, and get resolves it and calls newInstance, producing a new signal each time.
 */
package com.velvadex.android.record.finish.photos;

import com.velvadex.android.social.ShareStoryPrivacyListener;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrivacyUpdateSignalImpl_Factory implements Factory<PrivacyUpdateSignalImpl> {
  private final Provider<ShareStoryPrivacyListener> listenerProvider;

  private PrivacyUpdateSignalImpl_Factory(Provider<ShareStoryPrivacyListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public PrivacyUpdateSignalImpl get() {
    // Construction does not start observing: the signal's constructor only converts the listener's
    // LiveData into a null-filtered Flow, and that Flow observes the LiveData only while it is
    // being collected.
    return newInstance(listenerProvider.get());
  }

  public static PrivacyUpdateSignalImpl_Factory create(
      Provider<ShareStoryPrivacyListener> listenerProvider) {
    return new PrivacyUpdateSignalImpl_Factory(listenerProvider);
  }

  public static PrivacyUpdateSignalImpl newInstance(ShareStoryPrivacyListener listener) {
    return new PrivacyUpdateSignalImpl(listener);
  }
}
