package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.android.common.PermissionsManager;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationPermissionsPopup_Factory implements Factory<LocationPermissionsPopup> {
  private final Provider<PermissionsManager> permissionsManagerProvider;

  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<PopupDataEmitter> popupDataEmitterProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<PopupSettings> popupSettingsProvider2;

  private final Provider<Context> contextProvider;

  private LocationPermissionsPopup_Factory(Provider<PermissionsManager> permissionsManagerProvider,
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
  public LocationPermissionsPopup get() {
    LocationPermissionsPopup instance = newInstance(permissionsManagerProvider.get(), popupSettingsProvider.get(), popupDataEmitterProvider.get(), dispatcherProvider.get());
    FragmentPopup_MembersInjector.injectPopupSettings(instance, popupSettingsProvider2.get());
    LocationPermissionsPopup_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static LocationPermissionsPopup_Factory create(
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<PopupSettings> popupSettingsProvider,
      Provider<PopupDataEmitter> popupDataEmitterProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PopupSettings> popupSettingsProvider2, Provider<Context> contextProvider) {
    return new LocationPermissionsPopup_Factory(permissionsManagerProvider, popupSettingsProvider, popupDataEmitterProvider, dispatcherProvider, popupSettingsProvider2, contextProvider);
  }

  public static LocationPermissionsPopup newInstance(
      PermissionsManager permissionsManager, PopupSettings popupSettings,
      PopupDataEmitter popupDataEmitter, DispatcherProvider dispatcherProvider) {
    return new LocationPermissionsPopup(permissionsManager, popupSettings, popupDataEmitter, dispatcherProvider);
  }
}
