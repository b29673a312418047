/*
 * Supplies TapNotificationUseCase objects. create keeps an InboxRepository provider. Each get
 * resolves a repository from it and hands it to newInstance, which builds the use case and serves
 * callers that already hold a repository.
 */
package com.pelritor.notificationinbox.domain.usecase;

import unnamed.Factory;
import unnamed.InboxRepository;
import unnamed.Provider;

public final class TapNotificationUseCase_Factory implements Factory {
  private final Provider repositoryProvider;

  private TapNotificationUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TapNotificationUseCase get() {
    // Resolution happens per call rather than at creation, so the provider is only consulted when
    // a use case is actually requested.
    return newInstance((InboxRepository) repositoryProvider.get());
  }

  public static TapNotificationUseCase_Factory create(Provider repositoryProvider) {
    return new TapNotificationUseCase_Factory(repositoryProvider);
  }

  public static TapNotificationUseCase newInstance(InboxRepository repository) {
    return new TapNotificationUseCase(repository);
  }
}
