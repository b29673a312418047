/*
 * Builds NotificationInboxDevToolViewModel instances from a DebugRepository provider and an
 * InboxRepository provider. create only stores the two providers. Each get resolves both and
 * passes them to newInstance, which constructs the view model and can be used directly by callers
 * holding both repositories.
 */
package com.pelritor.notificationinbox.presentation.devtool;

import unnamed.DebugRepository;
import unnamed.Factory;
import unnamed.InboxRepository;
import unnamed.Provider;

public final class NotificationInboxDevToolViewModel_Factory implements Factory {
  private final Provider debugRepositoryProvider;

  private final Provider inboxRepositoryProvider;

  private NotificationInboxDevToolViewModel_Factory(
      Provider debugRepositoryProvider,
      Provider inboxRepositoryProvider) {
    this.debugRepositoryProvider = debugRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public NotificationInboxDevToolViewModel get() {
    // Order matters here: the debug repository comes first and the inbox repository second,
    // matching newInstance. Both raw providers are consulted on every call.
    return newInstance((DebugRepository) debugRepositoryProvider.get(),
        (InboxRepository) inboxRepositoryProvider.get());
  }

  public static NotificationInboxDevToolViewModel_Factory create(
      Provider debugRepositoryProvider,
      Provider inboxRepositoryProvider) {
    return new NotificationInboxDevToolViewModel_Factory(debugRepositoryProvider, inboxRepositoryProvider);
  }

  public static NotificationInboxDevToolViewModel newInstance(DebugRepository debugRepository,
      InboxRepository inboxRepository) {
    return new NotificationInboxDevToolViewModel(debugRepository, inboxRepository);
  }
}
