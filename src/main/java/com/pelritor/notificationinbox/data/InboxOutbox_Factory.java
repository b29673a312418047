/*
 * Builds InboxOutbox instances from two providers, an inbox DAO and an InboxApiClient. get() reads
 * both and passes them to newInstance, which calls the outbox constructor with the DAO first.
 */
package com.pelritor.notificationinbox.data;

import com.pelritor.notificationinbox.data.api.InboxApiClient;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;
import unnamed.InboxDao;

public final class InboxOutbox_Factory implements DependencyFactory<InboxOutbox> {
  private final DependencyProvider<InboxDao> daoProvider;

  private final DependencyProvider<InboxApiClient> apiProvider;

  private InboxOutbox_Factory(DependencyProvider<InboxDao> daoProvider,
      DependencyProvider<InboxApiClient> apiProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public InboxOutbox get() {
    // Both providers are read on each call, so every get() returns a new outbox built from
    // whatever the providers supply at that moment.
    return newInstance(daoProvider.get(), apiProvider.get());
  }

  public static InboxOutbox_Factory create(DependencyProvider<InboxDao> daoProvider,
      DependencyProvider<InboxApiClient> apiProvider) {
    return new InboxOutbox_Factory(daoProvider, apiProvider);
  }

  public static InboxOutbox newInstance(InboxDao dao, InboxApiClient api) {
    return new InboxOutbox(dao, api);
  }
}
