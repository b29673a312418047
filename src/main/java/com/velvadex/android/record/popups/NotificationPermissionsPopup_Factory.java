/*
 * Creates NotificationPermissionsPopup objects in two stages. Four dependencies go to the
 * constructor, then popupSettings and context are set as fields. Each get() builds a new instance
 * and asks every provider for a value at that moment.
 */
package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.android.common.PermissionsManager;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationPermissionsPopup_Factory implements Factory<NotificationPermissionsPopup> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * This second PopupSettings provider feeds the field inherited from FragmentPopup. It is
   * separate from the constructor's provider, so the constructor and the field receive the same
   * object only if the bound providers return one.
   */
  private final Provider<PopupSettings> popupSettingsProvider2;

  private final Provider<Context> contextProvider;

  /**
   * All six providers are stored without null checks, so a null one surfaces as a
   * NullPointerException at the first get().
   */
  private NotificationPermissionsPopup_Factory(Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PopupSettings> popupSettingsProvider2, Provider<Context> contextProvider) {
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.popupSettingsProvider = popupSettingsProvider;
    this.popupDataEmitterProvider = popupDataEmitterProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.popupSettingsProvider2 = popupSettingsProvider2;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPermissionsPopup get() {
    // Constructor arguments are passed in this fixed order. Both PopupSettings providers have the
    // same type, so swapping them would compile and silently feed the other source.
    NotificationPermissionsPopup instance = newInstance(permissionsManagerProvider.get(), popupSettingsProvider.get(), popupDataEmitterProvider.get(), dispatcherProvider.get());
    // Field injection follows construction, so the constructor itself cannot rely on popupSettings
    // or context being set.
    FragmentPopup_MembersInjector.injectPopupSettings(instance, popupSettingsProvider2.get());
    NotificationPermissionsPopup_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static NotificationPermissionsPopup_Factory create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PopupSettings> popupSettingsProvider2, Provider<Context> contextProvider) {
    return new NotificationPermissionsPopup_Factory(permissionsManagerProvider, popupSettingsProvider, popupDataEmitterProvider, dispatcherProvider, popupSettingsProvider2, contextProvider);
  }

  /**
   * Returns only a constructed object. The context and the inherited popupSettings field stay
   * unset until they are injected separately.
   */
  public static NotificationPermissionsPopup newInstance(
      PermissionsManager permissionsManager, PopupSettings popupSettings,
      PopupDataEmitter popupDataEmitter, DispatcherProvider dispatcherProvider) {
    return new NotificationPermissionsPopup(permissionsManager, popupSettings, popupDataEmitter, dispatcherProvider);
  }
}
