/*
 * Builds PrivacyErrorPresenterImpl for Dagger from a Context provider; create stores the provider,
 * and each get resolves the context and passes it to newInstance for a new presenter.
 */
package com.velvadex.android.record.finish.photos;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrivacyErrorPresenterImpl_Factory implements Factory<PrivacyErrorPresenterImpl> {
  private final Provider<Context> contextProvider;

  private PrivacyErrorPresenterImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivacyErrorPresenterImpl get() {
    // The presenter shows its dialog only when this context is a FragmentActivity, so the binding
    // that supplies the Context decides whether show does anything.
    return newInstance(contextProvider.get());
  }

  public static PrivacyErrorPresenterImpl_Factory create(Provider<Context> contextProvider) {
    return new PrivacyErrorPresenterImpl_Factory(contextProvider);
  }

  public static PrivacyErrorPresenterImpl newInstance(Context context) {
    return new PrivacyErrorPresenterImpl(context);
  }
}
