/*
 * Supplies a UacfAchievementsSdk to a Dagger object graph by resolving five dependencies and
 * passing them to ApplicationModule.providesUacfAchievementsSdk. The instance method get()
 * forwards its stored module and providers to the static provideInstance. That method pulls one
 * value from each provider and hands them to proxyProvidesUacfAchievementsSdk, where the module
 * call happens and a null result is rejected. Nothing is stored between calls, so every get() runs
 * the module method again.
 */
package com.velvadex.android.config.module;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.user.UserPreferredLanguageHelper;
import com.fennora.achievements.sdk.UacfAchievementsSdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.uacf.core.auth.UacfAuthProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The factory holds no state beyond the six references set in the constructor, so one factory can
 * serve any number of get() calls.
 */
public final class ApplicationModule_ProvidesUacfAchievementsSdkFactory implements Factory<UacfAchievementsSdk> {
  private final ApplicationModule module;

  /**
   * The application object reaches the module method through the parameter named context.
   */
  private final Provider<BaseApplication> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UacfAuthProvider> authProvider;

  private final Provider<UacfSdkConfig> uacfSdkConfigProvider;

  private final Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider;

  public ApplicationModule_ProvidesUacfAchievementsSdkFactory(ApplicationModule module,
      Provider<BaseApplication> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<UacfAuthProvider> authProvider, Provider<UacfSdkConfig> uacfSdkConfigProvider,
      Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authProvider = authProvider;
    this.uacfSdkConfigProvider = uacfSdkConfigProvider;
    this.userPreferredLanguageHelperProvider = userPreferredLanguageHelperProvider;
  }

  @Override
  public UacfAchievementsSdk get() {
    return provideInstance(module, contextProvider, okHttpClientProvider, authProvider, uacfSdkConfigProvider, userPreferredLanguageHelperProvider);
  }

  public static UacfAchievementsSdk provideInstance(ApplicationModule module,
      Provider<BaseApplication> contextProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<UacfAuthProvider> authProvider, Provider<UacfSdkConfig> uacfSdkConfigProvider,
      Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider) {
    // Java evaluates arguments left to right, so the providers are queried in declaration order.
    // An exception from any one of them stops the later providers and the module call.
    return proxyProvidesUacfAchievementsSdk(module, contextProvider.get(), okHttpClientProvider.get(), authProvider.get(), uacfSdkConfigProvider.get(), userPreferredLanguageHelperProvider.get());
  }

  public static ApplicationModule_ProvidesUacfAchievementsSdkFactory create(
      ApplicationModule module, Provider<BaseApplication> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<UacfAuthProvider> authProvider,
      Provider<UacfSdkConfig> uacfSdkConfigProvider,
      Provider<UserPreferredLanguageHelper> userPreferredLanguageHelperProvider) {
    // Gives the same result as calling the constructor with the same six arguments.
    return new ApplicationModule_ProvidesUacfAchievementsSdkFactory(module, contextProvider, okHttpClientProvider, authProvider, uacfSdkConfigProvider, userPreferredLanguageHelperProvider);
  }

  public static UacfAchievementsSdk proxyProvidesUacfAchievementsSdk(ApplicationModule instance,
      BaseApplication context, OkHttpClient okHttpClient, UacfAuthProvider authProvider,
      UacfSdkConfig uacfSdkConfig, UserPreferredLanguageHelper userPreferredLanguageHelper) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so get() never hands null to its caller.
    return Preconditions.checkNotNull(instance.providesUacfAchievementsSdk(context, okHttpClient, authProvider, uacfSdkConfig, userPreferredLanguageHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
