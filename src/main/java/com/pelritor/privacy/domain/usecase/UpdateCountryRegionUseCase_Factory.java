/*
 * Supplies UpdateCountryRegionUseCase to Dagger. create holds a single PrivacyRepository provider,
 * and each get resolves a repository from it and passes it to newInstance, which calls the use
 * case constructor.
 */
package com.pelritor.privacy.domain.usecase;

import com.pelritor.privacy.domain.repository.PrivacyRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UpdateCountryRegionUseCase_Factory implements Factory<UpdateCountryRegionUseCase> {
  private final Provider<PrivacyRepository> repositoryProvider;

  private UpdateCountryRegionUseCase_Factory(Provider<PrivacyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateCountryRegionUseCase get() {
    // A new use case is returned on each call. Updates made through any of them reach the one
    // repository that PrivacyDataModule binds as a singleton.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateCountryRegionUseCase_Factory create(
      Provider<PrivacyRepository> repositoryProvider) {
    return new UpdateCountryRegionUseCase_Factory(repositoryProvider);
  }

  public static UpdateCountryRegionUseCase newInstance(PrivacyRepository repository) {
    return new UpdateCountryRegionUseCase(repository);
  }
}
