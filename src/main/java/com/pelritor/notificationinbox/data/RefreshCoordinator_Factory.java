/*
 * Builds RefreshCoordinator instances from a single InboxClock provider. create stores the
 * provider, and each get() reads it once and passes the clock to newInstance, which calls the
 * coordinator constructor.
 */
package com.pelritor.notificationinbox.data;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;
import unnamed.InboxClock;

public final class RefreshCoordinator_Factory implements DependencyFactory<RefreshCoordinator> {
  private final DependencyProvider<InboxClock> clockProvider;

  private RefreshCoordinator_Factory(DependencyProvider<InboxClock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public RefreshCoordinator get() {
    // A new coordinator is built on every call.
    return newInstance(clockProvider.get());
  }

  public static RefreshCoordinator_Factory create(DependencyProvider<InboxClock> clockProvider) {
    return new RefreshCoordinator_Factory(clockProvider);
  }

  public static RefreshCoordinator newInstance(InboxClock clock) {
    return new RefreshCoordinator(clock);
  }
}
