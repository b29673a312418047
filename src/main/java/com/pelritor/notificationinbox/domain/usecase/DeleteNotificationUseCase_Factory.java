/*
 * Supplies DeleteNotificationUseCase objects to the injector. create wraps a provider of
 * InboxRepository. Each get pulls a repository from that provider and hands it to newInstance,
 * which builds the use case directly.
 */
package com.pelritor.notificationinbox.domain.usecase;

import unnamed.Factory;
import unnamed.InboxRepository;
import unnamed.Provider;

public final class DeleteNotificationUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private DeleteNotificationUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteNotificationUseCase get() {
    // The repository is fetched on every get instead of being held, so the provider's scoping
    // decides whether use cases share one repository.
    return newInstance((InboxRepository) repositoryProvider.get());
  }

  public static DeleteNotificationUseCase_Factory create(
      Provider repositoryProvider) {
    return new DeleteNotificationUseCase_Factory(repositoryProvider);
  }

  public static DeleteNotificationUseCase newInstance(InboxRepository repository) {
    return new DeleteNotificationUseCase(repository);
  }
}
