/*
 * Supplies OpenInboxUseCase objects. The factory keeps the InboxRepository provider given to
 * create. Every get fetches a repository and builds a new use case through newInstance, which
 * callers may also use directly.
 */
package com.pelritor.notificationinbox.domain.usecase;

import unnamed.Factory;
import unnamed.InboxRepository;
import unnamed.Provider;

public final class OpenInboxUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private OpenInboxUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpenInboxUseCase get() {
    // The provider's untyped result is cast to InboxRepository, so a provider bound to another
    // type fails here.
    return newInstance((InboxRepository) repositoryProvider.get());
  }

  public static OpenInboxUseCase_Factory create(Provider repositoryProvider) {
    return new OpenInboxUseCase_Factory(repositoryProvider);
  }

  public static OpenInboxUseCase newInstance(InboxRepository repository) {
    return new OpenInboxUseCase(repository);
  }
}
