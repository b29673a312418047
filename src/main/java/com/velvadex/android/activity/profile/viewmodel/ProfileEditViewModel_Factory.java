package com.velvadex.android.activity.profile.viewmodel;

import com.velvadex.android.activity.profile.ProfileRepository;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.config.BaseApplication;
import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the profile edit view model on the profile repository, the app config and the
 * application.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<BaseApplication> baseApplicationProvider;

  private ProfileEditViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<BaseApplication> baseApplicationProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.baseApplicationProvider = baseApplicationProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    return newInstance(profileRepositoryProvider.get(), appConfigProvider.get(), baseApplicationProvider.get());
  }

  public static ProfileEditViewModel_Factory create(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AppConfig> appConfigProvider, Provider<BaseApplication> baseApplicationProvider) {
    return new ProfileEditViewModel_Factory(profileRepositoryProvider, appConfigProvider, baseApplicationProvider);
  }

  public static ProfileEditViewModel newInstance(ProfileRepository profileRepository,
      AppConfig appConfig, BaseApplication baseApplication) {
    return new ProfileEditViewModel(profileRepository, appConfig, baseApplication);
  }
}
