/*
 * Supplies GetPrivacySettingsUseCase to Dagger. create stores a PrivacyRepository provider, and
 * each get resolves it and passes the repository to newInstance, which calls the use case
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
public final class GetPrivacySettingsUseCase_Factory implements Factory<GetPrivacySettingsUseCase> {
  private final Provider<PrivacyRepository> repositoryProvider;

  private GetPrivacySettingsUseCase_Factory(Provider<PrivacyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPrivacySettingsUseCase get() {
    // Every call builds a separate use case object. With the singleton PrivacyRepository binding,
    // they all wrap the same repository and therefore the same settings Flow source.
    return newInstance(repositoryProvider.get());
  }

  public static GetPrivacySettingsUseCase_Factory create(
      Provider<PrivacyRepository> repositoryProvider) {
    return new GetPrivacySettingsUseCase_Factory(repositoryProvider);
  }

  public static GetPrivacySettingsUseCase newInstance(PrivacyRepository repository) {
    return new GetPrivacySettingsUseCase(repository);
  }
}
