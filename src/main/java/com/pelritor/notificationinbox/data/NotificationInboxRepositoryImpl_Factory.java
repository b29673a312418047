/*
 * Builds NotificationInboxRepositoryImpl instances from nine dependency providers: the inbox DAO,
 * the API client, the outbox, the environment, the settings store, the refresh coordinator, a
 * clock, a dispatcher provider and a feature logger. create stores the providers, and get() reads
 * each once and passes the values to newInstance, which calls the repository constructor. The
 * outbox, the settings store and the refresh coordinator each have their own factory in this
 * package: the outbox is built from a DAO and an API client, the coordinator from a clock, and the
 * store from nothing.
 */
package com.pelritor.notificationinbox.data;

import com.pelritor.notificationinbox.data.api.InboxApiClient;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;
import unnamed.DispatcherProvider;
import unnamed.FeatureLogger;
import unnamed.InboxClock;
import unnamed.InboxDao;
import unnamed.InboxEnvironment;

public final class NotificationInboxRepositoryImpl_Factory implements DependencyFactory<NotificationInboxRepositoryImpl> {
  private final DependencyProvider<InboxDao> daoProvider;

  private final DependencyProvider<InboxApiClient> apiProvider;

  private final DependencyProvider<InboxOutbox> outboxProvider;

  private final DependencyProvider<InboxEnvironment> environmentProvider;

  private final DependencyProvider<InboxSettingsStore> settingsStoreProvider;

  private final DependencyProvider<RefreshCoordinator> refreshCoordinatorProvider;

  private final DependencyProvider<InboxClock> clockProvider;

  private final DependencyProvider<DispatcherProvider> dispatcherProvider;

  private final DependencyProvider<FeatureLogger> featureLoggerProvider;

  /**
   * Private, and create is its only caller. It stores the nine providers without reading them.
   */
  private NotificationInboxRepositoryImpl_Factory(DependencyProvider<InboxDao> daoProvider,
      DependencyProvider<InboxApiClient> apiProvider, DependencyProvider<InboxOutbox> outboxProvider,
      DependencyProvider<InboxEnvironment> environmentProvider, DependencyProvider<InboxSettingsStore> settingsStoreProvider,
      DependencyProvider<RefreshCoordinator> refreshCoordinatorProvider, DependencyProvider<InboxClock> clockProvider,
      DependencyProvider<DispatcherProvider> dispatcherProvider, DependencyProvider<FeatureLogger> featureLoggerProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
    this.outboxProvider = outboxProvider;
    this.environmentProvider = environmentProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.refreshCoordinatorProvider = refreshCoordinatorProvider;
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.featureLoggerProvider = featureLoggerProvider;
  }

  @Override
  public NotificationInboxRepositoryImpl get() {
    // Nine provider reads in parameter order, then one constructor call. The dispatcher value read
    // here is named ioDispatcher in newInstance and reaches the repository constructor in eighth
    // place.
    return newInstance(daoProvider.get(), apiProvider.get(), outboxProvider.get(), environmentProvider.get(), settingsStoreProvider.get(), refreshCoordinatorProvider.get(), clockProvider.get(), dispatcherProvider.get(), featureLoggerProvider.get());
  }

  public static NotificationInboxRepositoryImpl_Factory create(DependencyProvider<InboxDao> daoProvider,
      DependencyProvider<InboxApiClient> apiProvider, DependencyProvider<InboxOutbox> outboxProvider,
      DependencyProvider<InboxEnvironment> environmentProvider, DependencyProvider<InboxSettingsStore> settingsStoreProvider,
      DependencyProvider<RefreshCoordinator> refreshCoordinatorProvider, DependencyProvider<InboxClock> clockProvider,
      DependencyProvider<DispatcherProvider> dispatcherProvider, DependencyProvider<FeatureLogger> featureLoggerProvider) {
    // Forwards the nine providers unchanged to the private constructor.
    return new NotificationInboxRepositoryImpl_Factory(daoProvider, apiProvider, outboxProvider, environmentProvider, settingsStoreProvider, refreshCoordinatorProvider, clockProvider, dispatcherProvider, featureLoggerProvider);
  }

  /**
   * Static path for callers holding all nine objects, and each call returns a new repository. The
   * outbox and the DAO and API client passed beside it are separate arguments, so nothing here
   * ties the outbox to that same DAO or client.
   */
  public static NotificationInboxRepositoryImpl newInstance(InboxDao dao, InboxApiClient api,
      InboxOutbox outbox, InboxEnvironment environment, InboxSettingsStore settingsStore,
      RefreshCoordinator refreshCoordinator, InboxClock clock, DispatcherProvider ioDispatcher,
      FeatureLogger featureLogger) {
    return new NotificationInboxRepositoryImpl(dao, api, outbox, environment, settingsStore, refreshCoordinator, clock, ioDispatcher, featureLogger);
  }
}
