/*
 * Supplies RefreshInboxUseCase objects. create stores a provider of InboxRepository. Each get asks
 * that provider for a repository and passes it to newInstance, which constructs the use case and
 * can also be called directly.
 */
package com.pelritor.notificationinbox.domain.usecase;

import unnamed.Factory;
import unnamed.InboxRepository;
import unnamed.Provider;

public final class RefreshInboxUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private RefreshInboxUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshInboxUseCase get() {
    // A fresh use case is built on every call, while the repository is shared only if its provider
    // is scoped.
    return newInstance((InboxRepository) repositoryProvider.get());
  }

  public static RefreshInboxUseCase_Factory create(Provider repositoryProvider) {
    return new RefreshInboxUseCase_Factory(repositoryProvider);
  }

  public static RefreshInboxUseCase newInstance(InboxRepository repository) {
    return new RefreshInboxUseCase(repository);
  }
}
