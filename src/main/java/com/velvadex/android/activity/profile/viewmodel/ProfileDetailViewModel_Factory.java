package com.velvadex.android.activity.profile.viewmodel;

import com.velvadex.android.activity.profile.ProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds the profile view model on the profile repository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ProfileDetailViewModel_Factory implements Factory<ProfileDetailViewModel> {
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private ProfileDetailViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ProfileDetailViewModel get() {
    return newInstance(profileRepositoryProvider.get());
  }

  public static ProfileDetailViewModel_Factory create(Provider<ProfileRepository> profileRepositoryProvider) {
    return new ProfileDetailViewModel_Factory(profileRepositoryProvider);
  }

  public static ProfileDetailViewModel newInstance(ProfileRepository profileRepository) {
    return new ProfileDetailViewModel(profileRepository);
  }
}
