package io.uacf.dataseries.sdk;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UacfDataseriesSdkModule_ProvideUacfDataseriesStoreFactory implements Factory<UacfDataseriesStore> {
  private final Provider<Context> contextProvider;

  public UacfDataseriesSdkModule_ProvideUacfDataseriesStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UacfDataseriesStore get() {
    return provideUacfDataseriesStore(contextProvider.get());
  }

  public static UacfDataseriesSdkModule_ProvideUacfDataseriesStoreFactory create(
      Provider<Context> contextProvider) {
    return new UacfDataseriesSdkModule_ProvideUacfDataseriesStoreFactory(contextProvider);
  }

  public static UacfDataseriesStore provideUacfDataseriesStore(Context context) {
    return Preconditions.checkNotNullFromProvides(UacfDataseriesSdkModule.provideUacfDataseriesStore(context));
  }
}
