/*
 * Builds ApiEnvironmentSwitcher objects from seven typed providers for the Android Context,
 * UacfSdkConfig, UserManager, RecordTimer, FitnessSessionServiceSdk, SettingsRepository and
 * DispatcherProvider. create only stores the providers. get resolves six of them and passes them,
 * along with the unresolved settings provider, to newInstance, which calls the constructor in the
 * same order. Each field is typed as a Provider of its dependency, so no casts are needed, and a
 * mismatched provider is caught at compile time rather than when get runs.
 */
package com.velvadex.android.config.environment;

import android.content.Context;

import com.velvadex.android.activity.settings.appsettings.SettingsRepository;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.record.RecordTimer;

import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Factory;

import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;

import javax.inject.Provider;

public final class ApiEnvironmentSwitcher_Factory implements Factory<ApiEnvironmentSwitcher> {
  private final Provider<Context> contextProvider;

  private final Provider<UacfSdkConfig> uacfSdkConfigProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RecordTimer> recordTimerProvider;

  private final Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Private, so factories come only from create; nothing is resolved at construction.
   */
  private ApiEnvironmentSwitcher_Factory(Provider<Context> contextProvider,
      Provider<UacfSdkConfig> uacfSdkConfigProvider,
      Provider<UserManager> userManagerProvider,
      Provider<RecordTimer> recordTimerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.uacfSdkConfigProvider = uacfSdkConfigProvider;
    this.userManagerProvider = userManagerProvider;
    this.recordTimerProvider = recordTimerProvider;
    this.fitnessSessionServiceSdkProvider = fitnessSessionServiceSdkProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ApiEnvironmentSwitcher get() {
    // settingsRepositoryProvider is handed over as the provider itself, unlike the other
    // arguments, so the switcher resolves the repository only when it signs out.
    // Argument order must match the constructor exactly.
    return newInstance(contextProvider.get(), uacfSdkConfigProvider.get(), userManagerProvider.get(), recordTimerProvider.get(), fitnessSessionServiceSdkProvider.get(), settingsRepositoryProvider, dispatcherProvider.get());
  }

  /**
   * All seven parameters have distinct Provider types, so passing them in a different order fails
   * to compile.
   */
  public static ApiEnvironmentSwitcher_Factory create(Provider<Context> contextProvider,
      Provider<UacfSdkConfig> uacfSdkConfigProvider,
      Provider<UserManager> userManagerProvider, Provider<RecordTimer> recordTimerProvider,
      Provider<FitnessSessionServiceSdk> fitnessSessionServiceSdkProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new ApiEnvironmentSwitcher_Factory(contextProvider, uacfSdkConfigProvider, userManagerProvider, recordTimerProvider, fitnessSessionServiceSdkProvider, settingsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Takes the settings repository as a Provider<SettingsRepository> rather than an instance, so a
   * direct caller must supply a provider, and this factory never calls get on it.
   */
  public static ApiEnvironmentSwitcher newInstance(Context context, UacfSdkConfig uacfSdkConfig,
      UserManager userManager, RecordTimer recordTimer,
      FitnessSessionServiceSdk fitnessSessionServiceSdk,
      Provider<SettingsRepository> settingsRepository, DispatcherProvider dispatcher) {
    return new ApiEnvironmentSwitcher(context, uacfSdkConfig, userManager, recordTimer, fitnessSessionServiceSdk, settingsRepository, dispatcher);
  }
}
