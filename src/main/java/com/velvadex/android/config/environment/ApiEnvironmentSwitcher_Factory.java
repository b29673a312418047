package com.velvadex.android.config.environment;

import android.content.Context;

import com.velvadex.android.activity.settings.appsettings.SettingsRepository;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.android.record.RecordTimer;

import javax.inject.Provider;

import unnamed.AppDispatchers;
import unnamed.DependencyFactory;
import unnamed.DependencyProvider;
import unnamed.FitnessSessionServiceSdk;
import unnamed.UserManager;

/**
 * Six of the seven dependencies are resolved eagerly in get(), but the settings repository is
 * passed through as a provider so the switcher can resolve it later or repeatedly.
 */
public final class ApiEnvironmentSwitcher_Factory implements DependencyFactory {
  private final DependencyProvider contextProvider;

  private final DependencyProvider uacfSdkConfigProvider;

  private final DependencyProvider userManagerProvider;

  private final DependencyProvider recordTimerProvider;

  private final DependencyProvider fitnessSessionServiceSdkProvider;

  private final DependencyProvider settingsRepositoryProvider;

  private final DependencyProvider dispatcherProvider;

  private ApiEnvironmentSwitcher_Factory(DependencyProvider contextProvider,
      DependencyProvider uacfSdkConfigProvider,
      DependencyProvider userManagerProvider,
      DependencyProvider recordTimerProvider,
      DependencyProvider fitnessSessionServiceSdkProvider,
      DependencyProvider settingsRepositoryProvider,
      DependencyProvider dispatcherProvider) {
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
    // settingsRepositoryProvider is handed over uncast, unlike the other arguments; it must also
    // satisfy Provider<SettingsRepository>, or the call fails when newInstance is reached.
    // Argument order must match the constructor exactly.
    return newInstance((Context) contextProvider.get(), (UacfSdkConfig) uacfSdkConfigProvider.get(), (UserManager) userManagerProvider.get(), (RecordTimer) recordTimerProvider.get(), (FitnessSessionServiceSdk) fitnessSessionServiceSdkProvider.get(), settingsRepositoryProvider, (AppDispatchers) dispatcherProvider.get());
  }

  public static ApiEnvironmentSwitcher_Factory create(DependencyProvider contextProvider,
      DependencyProvider uacfSdkConfigProvider,
      DependencyProvider userManagerProvider, DependencyProvider recordTimerProvider,
      DependencyProvider fitnessSessionServiceSdkProvider,
      DependencyProvider settingsRepositoryProvider,
      DependencyProvider dispatcherProvider) {
    return new ApiEnvironmentSwitcher_Factory(contextProvider, uacfSdkConfigProvider, userManagerProvider, recordTimerProvider, fitnessSessionServiceSdkProvider, settingsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Taking Provider<SettingsRepository> here rather than a SettingsRepository lets the switcher
   * defer creating the repository until it needs it.
   */
  public static ApiEnvironmentSwitcher newInstance(Context context, UacfSdkConfig uacfSdkConfig,
      UserManager userManager, RecordTimer recordTimer,
      FitnessSessionServiceSdk fitnessSessionServiceSdk,
      Provider<SettingsRepository> settingsRepository, AppDispatchers dispatcher) {
    return new ApiEnvironmentSwitcher(context, uacfSdkConfig, userManager, recordTimer, fitnessSessionServiceSdk, settingsRepository, dispatcher);
  }
}
