/*
 * Builds NotificationInboxViewModel from ten dependencies: the inbox repository, four inbox use
 * cases, analytics, a challenge id resolver, app update status, premium hold status and app
 * version. create only stores one provider per dependency. Each get resolves all ten in a fixed
 * order and hands them to newInstance, which calls the constructor with the same order.
 * newInstance also serves callers that already hold every dependency. No provider is called until
 * get runs.
 */
package com.pelritor.notificationinbox.presentation.inbox;

import com.pelritor.notificationinbox.domain.usecase.DeleteNotificationUseCase;
import com.pelritor.notificationinbox.domain.usecase.OpenInboxUseCase;
import com.pelritor.notificationinbox.domain.usecase.RefreshInboxUseCase;
import com.pelritor.notificationinbox.domain.usecase.TapNotificationUseCase;

import unnamed.AppUpdateStatus;
import unnamed.AppVersion;
import unnamed.ChallengeIdResolver;
import unnamed.Factory;
import unnamed.InboxAnalytics;
import unnamed.InboxRepository;
import unnamed.PremiumHoldStatus;
import unnamed.Provider;

public final class NotificationInboxViewModel_Factory implements Factory {
  /**
   * There are ten providers, one per constructor argument of NotificationInboxViewModel, declared
   * in the same order as the constructor parameters.
   */
  private final Provider repositoryProvider;

  private final Provider openInboxProvider;

  private final Provider tapNotificationProvider;

  private final Provider deleteNotificationProvider;

  private final Provider refreshInboxProvider;

  private final Provider analyticsProvider;

  private final Provider challengeIdResolverProvider;

  private final Provider appUpdateStatusProvider;

  private final Provider premiumHoldStatusProvider;

  private final Provider appVersionProvider;

  /**
   * The constructor is private, so instances come only through create. It stores references and
   * calls no provider, so building the factory resolves nothing.
   */
  private NotificationInboxViewModel_Factory(Provider repositoryProvider,
      Provider openInboxProvider,
      Provider tapNotificationProvider,
      Provider deleteNotificationProvider,
      Provider refreshInboxProvider,
      Provider analyticsProvider,
      Provider challengeIdResolverProvider,
      Provider appUpdateStatusProvider,
      Provider premiumHoldStatusProvider,
      Provider appVersionProvider) {
    this.repositoryProvider = repositoryProvider;
    this.openInboxProvider = openInboxProvider;
    this.tapNotificationProvider = tapNotificationProvider;
    this.deleteNotificationProvider = deleteNotificationProvider;
    this.refreshInboxProvider = refreshInboxProvider;
    this.analyticsProvider = analyticsProvider;
    this.challengeIdResolverProvider = challengeIdResolverProvider;
    this.appUpdateStatusProvider = appUpdateStatusProvider;
    this.premiumHoldStatusProvider = premiumHoldStatusProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public NotificationInboxViewModel get() {
    // Each call resolves all ten providers left to right and builds a fresh view model. Any
    // dependency shared between calls is shared only because its provider is scoped, not because
    // this factory caches it.
    return newInstance((InboxRepository) repositoryProvider.get(), (OpenInboxUseCase) openInboxProvider.get(), (TapNotificationUseCase) tapNotificationProvider.get(), (DeleteNotificationUseCase) deleteNotificationProvider.get(), (RefreshInboxUseCase) refreshInboxProvider.get(), (InboxAnalytics) analyticsProvider.get(), (ChallengeIdResolver) challengeIdResolverProvider.get(), (AppUpdateStatus) appUpdateStatusProvider.get(), (PremiumHoldStatus) premiumHoldStatusProvider.get(), (AppVersion) appVersionProvider.get());
  }

  /**
   * Parameter order here, in the constructor and in newInstance must stay aligned. Because every
   * parameter is the raw Provider type, swapping two of them still compiles and fails only at the
   * matching cast in get, for example a ClassCastException when the analytics provider sits in the
   * challenge id resolver slot.
   */
  public static NotificationInboxViewModel_Factory create(
      Provider repositoryProvider, Provider openInboxProvider,
      Provider tapNotificationProvider,
      Provider deleteNotificationProvider,
      Provider refreshInboxProvider,
      Provider analyticsProvider,
      Provider challengeIdResolverProvider,
      Provider appUpdateStatusProvider,
      Provider premiumHoldStatusProvider,
      Provider appVersionProvider) {
    return new NotificationInboxViewModel_Factory(repositoryProvider, openInboxProvider, tapNotificationProvider, deleteNotificationProvider, refreshInboxProvider, analyticsProvider, challengeIdResolverProvider, appUpdateStatusProvider, premiumHoldStatusProvider, appVersionProvider);
  }

  /**
   * No argument is checked for null here, so whatever each dependency needs must be ensured by the
   * caller or the constructor.
   */
  public static NotificationInboxViewModel newInstance(InboxRepository repository,
      OpenInboxUseCase openInbox, TapNotificationUseCase tapNotification,
      DeleteNotificationUseCase deleteNotification, RefreshInboxUseCase refreshInbox,
      InboxAnalytics analytics, ChallengeIdResolver challengeIdResolver,
      AppUpdateStatus appUpdateStatus, PremiumHoldStatus premiumHoldStatus, AppVersion appVersion) {
    return new NotificationInboxViewModel(repository, openInbox, tapNotification, deleteNotification, refreshInbox, analytics, challengeIdResolver, appUpdateStatus, premiumHoldStatus, appVersion);
  }
}
