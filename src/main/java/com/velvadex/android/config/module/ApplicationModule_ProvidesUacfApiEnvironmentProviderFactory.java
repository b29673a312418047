/*
 * Supplies a UacfApiEnvironmentProvider to a Dagger object graph by reading a UacfSdkConfig from
 * its provider and passing it to ApplicationModule.providesUacfApiEnvironmentProvider. get()
 * routes through the static provideInstance and then proxyProvidesUacfApiEnvironmentProvider,
 * which makes the module call and rejects a null result.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.config.UacfSdkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.core.api.UacfApiEnvironmentProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesUacfApiEnvironmentProviderFactory implements Factory<UacfApiEnvironmentProvider> {
  private final ApplicationModule module;

  private final Provider<UacfSdkConfig> uacfSdkConfigProvider;

  public ApplicationModule_ProvidesUacfApiEnvironmentProviderFactory(ApplicationModule module,
      Provider<UacfSdkConfig> uacfSdkConfigProvider) {
    this.module = module;
    this.uacfSdkConfigProvider = uacfSdkConfigProvider;
  }

  @Override
  public UacfApiEnvironmentProvider get() {
    return provideInstance(module, uacfSdkConfigProvider);
  }

  public static UacfApiEnvironmentProvider provideInstance(ApplicationModule module,
      Provider<UacfSdkConfig> uacfSdkConfigProvider) {
    // The config provider is queried on every call, so the module method sees the value that
    // provider returns at that moment.
    return proxyProvidesUacfApiEnvironmentProvider(module, uacfSdkConfigProvider.get());
  }

  public static ApplicationModule_ProvidesUacfApiEnvironmentProviderFactory create(
      ApplicationModule module, Provider<UacfSdkConfig> uacfSdkConfigProvider) {
    return new ApplicationModule_ProvidesUacfApiEnvironmentProviderFactory(module, uacfSdkConfigProvider);
  }

  public static UacfApiEnvironmentProvider proxyProvidesUacfApiEnvironmentProvider(
      ApplicationModule instance, UacfSdkConfig uacfSdkConfig) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesUacfApiEnvironmentProvider(uacfSdkConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
