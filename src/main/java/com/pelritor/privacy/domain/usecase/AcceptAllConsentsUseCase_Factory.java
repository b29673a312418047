/*
 * Supplies AcceptAllConsentsUseCase to Dagger. create stores a PrivacyRepository provider, and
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
public final class AcceptAllConsentsUseCase_Factory implements Factory<AcceptAllConsentsUseCase> {
  private final Provider<PrivacyRepository> repositoryProvider;

  private AcceptAllConsentsUseCase_Factory(Provider<PrivacyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AcceptAllConsentsUseCase get() {
    // A fresh use case is built on each call. Because PrivacyDataModule binds PrivacyRepository as
    // a singleton, these instances share one repository.
    return newInstance(repositoryProvider.get());
  }

  public static AcceptAllConsentsUseCase_Factory create(
      Provider<PrivacyRepository> repositoryProvider) {
    return new AcceptAllConsentsUseCase_Factory(repositoryProvider);
  }

  public static AcceptAllConsentsUseCase newInstance(PrivacyRepository repository) {
    return new AcceptAllConsentsUseCase(repository);
  }
}
