/*
 * Supplies GetAvailableCountriesUseCase to Dagger. create keeps one PrivacyRepository provider,
 * and each get pulls a repository from it and hands it to newInstance, which calls the use case
 * constructor.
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
public final class GetAvailableCountriesUseCase_Factory implements Factory<GetAvailableCountriesUseCase> {
  private final Provider<PrivacyRepository> repositoryProvider;

  private GetAvailableCountriesUseCase_Factory(Provider<PrivacyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAvailableCountriesUseCase get() {
    // A new use case is created per call. The repository it wraps is shared whenever the
    // PrivacyRepository binding is a singleton, as PrivacyDataModule declares it.
    return newInstance(repositoryProvider.get());
  }

  public static GetAvailableCountriesUseCase_Factory create(
      Provider<PrivacyRepository> repositoryProvider) {
    return new GetAvailableCountriesUseCase_Factory(repositoryProvider);
  }

  public static GetAvailableCountriesUseCase newInstance(PrivacyRepository repository) {
    return new GetAvailableCountriesUseCase(repository);
  }
}
