/*
 * Injects the two field dependencies of an existing NotificationPermissionsPopup: the inherited
 * popupSettings and its own context. It does not touch the constructor dependencies, so it only
 * completes an object that was already built with them.
 */
package com.velvadex.android.record.popups;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationPermissionsPopup_MembersInjector implements MembersInjector<NotificationPermissionsPopup> {
  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<Context> contextProvider;

  private NotificationPermissionsPopup_MembersInjector(Provider<PopupSettings> popupSettingsProvider,
      Provider<Context> contextProvider) {
    this.popupSettingsProvider = popupSettingsProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<NotificationPermissionsPopup> create(
      Provider<PopupSettings> popupSettingsProvider, Provider<Context> contextProvider) {
    return new NotificationPermissionsPopup_MembersInjector(popupSettingsProvider, contextProvider);
  }

  @Override
  public void injectMembers(NotificationPermissionsPopup instance) {
    FragmentPopup_MembersInjector.injectPopupSettings(instance, popupSettingsProvider.get());
    // Context is written after popupSettings, matching the order used in the factory's get().
    injectContext(instance, contextProvider.get());
  }

  /**
   * Assigns the package-visible field directly. The factory reuses this helper right after
   * construction.
   */
  public static void injectContext(NotificationPermissionsPopup instance, Context context) {
    instance.context = context;
  }
}
