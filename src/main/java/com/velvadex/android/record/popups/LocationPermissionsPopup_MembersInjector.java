package com.velvadex.android.record.popups;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LocationPermissionsPopup_MembersInjector implements MembersInjector<LocationPermissionsPopup> {
  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<Context> contextProvider;

  private LocationPermissionsPopup_MembersInjector(Provider<PopupSettings> popupSettingsProvider,
      Provider<Context> contextProvider) {
    this.popupSettingsProvider = popupSettingsProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LocationPermissionsPopup> create(
      Provider<PopupSettings> popupSettingsProvider, Provider<Context> contextProvider) {
    return new LocationPermissionsPopup_MembersInjector(popupSettingsProvider, contextProvider);
  }

  @Override
  public void injectMembers(LocationPermissionsPopup instance) {
    FragmentPopup_MembersInjector.injectPopupSettings(instance, popupSettingsProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectContext(LocationPermissionsPopup instance, Context context) {
    instance.context = context;
  }
}
