/*
 * Builds InboxDebugRepositoryImpl instances from six dependency providers: the inbox DAO, the
 * outbox, the environment, the settings store, a clock and a dispatcher provider. create stores
 * the providers, and each get() reads all six once and passes them to newInstance, which calls the
 * repository constructor. Unlike NotificationInboxRepositoryImpl_Factory in this package, it takes
 * no API client, refresh coordinator or feature logger.
 */
package com.pelritor.notificationinbox.data;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;
import unnamed.DispatcherProvider;
import unnamed.InboxClock;
import unnamed.InboxDao;
import unnamed.InboxEnvironment;

public final class InboxDebugRepositoryImpl_Factory implements DependencyFactory<InboxDebugRepositoryImpl> {
  private final DependencyProvider<InboxDao> daoProvider;

  private final DependencyProvider<InboxOutbox> outboxProvider;

  private final DependencyProvider<InboxEnvironment> environmentProvider;

  private final DependencyProvider<InboxSettingsStore> settingsStoreProvider;

  private final DependencyProvider<InboxClock> clockProvider;

  private final DependencyProvider<DispatcherProvider> dispatcherProvider;

  /**
   * Only create calls this private constructor. The providers are stored unread.
   */
  private InboxDebugRepositoryImpl_Factory(DependencyProvider<InboxDao> daoProvider,
      DependencyProvider<InboxOutbox> outboxProvider, DependencyProvider<InboxEnvironment> environmentProvider,
      DependencyProvider<InboxSettingsStore> settingsStoreProvider, DependencyProvider<InboxClock> clockProvider,
      DependencyProvider<DispatcherProvider> dispatcherProvider) {
    this.daoProvider = daoProvider;
    this.outboxProvider = outboxProvider;
    this.environmentProvider = environmentProvider;
    this.settingsStoreProvider = settingsStoreProvider;
    this.clockProvider = clockProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public InboxDebugRepositoryImpl get() {
    // Providers are read in constructor order, dao first and dispatcherProvider last. A throwing
    // provider ends the call before the repository is built.
    return newInstance(daoProvider.get(), outboxProvider.get(), environmentProvider.get(), settingsStoreProvider.get(), clockProvider.get(), dispatcherProvider.get());
  }

  public static InboxDebugRepositoryImpl_Factory create(DependencyProvider<InboxDao> daoProvider,
      DependencyProvider<InboxOutbox> outboxProvider, DependencyProvider<InboxEnvironment> environmentProvider,
      DependencyProvider<InboxSettingsStore> settingsStoreProvider, DependencyProvider<InboxClock> clockProvider,
      DependencyProvider<DispatcherProvider> dispatcherProvider) {
    return new InboxDebugRepositoryImpl_Factory(daoProvider, outboxProvider, environmentProvider, settingsStoreProvider, clockProvider, dispatcherProvider);
  }

  /**
   * Static path for callers that already hold the six objects. Each call constructs a new
   * repository.
   */
  public static InboxDebugRepositoryImpl newInstance(InboxDao dao, InboxOutbox outbox,
      InboxEnvironment environment, InboxSettingsStore settingsStore, InboxClock clock,
      DispatcherProvider dispatcher) {
    return new InboxDebugRepositoryImpl(dao, outbox, environment, settingsStore, clock, dispatcher);
  }
}
