/*
 * Builds InboxBellViewModel instances from three providers: the inbox repository, the app update
 * status and analytics. create stores the providers without calling them. Each get resolves all
 * three and passes them in order to newInstance, which constructs the view model.
 */
package com.pelritor.notificationinbox.presentation.bell;

import unnamed.AppUpdateStatus;
import unnamed.Factory;
import unnamed.InboxAnalytics;
import unnamed.InboxRepository;
import unnamed.Provider;

public final class InboxBellViewModel_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider appUpdateStatusProvider;

  private final Provider analyticsProvider;

  private InboxBellViewModel_Factory(Provider repositoryProvider,
      Provider appUpdateStatusProvider,
      Provider analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appUpdateStatusProvider = appUpdateStatusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InboxBellViewModel get() {
    // The argument order must match the InboxBellViewModel constructor: repository, then update
    // status, then analytics. Every call builds a new view model.
    return newInstance((InboxRepository) repositoryProvider.get(),
        (AppUpdateStatus) appUpdateStatusProvider.get(), (InboxAnalytics) analyticsProvider.get());
  }

  /**
   * All three parameters share the raw Provider type, so swapping two of them still compiles and
   * fails only at the casts in get.
   */
  public static InboxBellViewModel_Factory create(
      Provider repositoryProvider, Provider appUpdateStatusProvider,
      Provider analyticsProvider) {
    return new InboxBellViewModel_Factory(repositoryProvider, appUpdateStatusProvider, analyticsProvider);
  }

  public static InboxBellViewModel newInstance(InboxRepository repository,
      AppUpdateStatus appUpdateStatus, InboxAnalytics analytics) {
    return new InboxBellViewModel(repository, appUpdateStatus, analytics);
  }
}
