package com.velvadex.android.record.popups;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FragmentPopup_MembersInjector implements MembersInjector<FragmentPopup> {
  private final Provider<PopupSettings> popupSettingsProvider;

  private FragmentPopup_MembersInjector(Provider<PopupSettings> popupSettingsProvider) {
    this.popupSettingsProvider = popupSettingsProvider;
  }

  public static MembersInjector<FragmentPopup> create(
      Provider<PopupSettings> popupSettingsProvider) {
    return new FragmentPopup_MembersInjector(popupSettingsProvider);
  }

  @Override
  public void injectMembers(FragmentPopup instance) {
    injectPopupSettings(instance, popupSettingsProvider.get());
  }

  public static void injectPopupSettings(FragmentPopup instance, PopupSettings popupSettings) {
    instance.popupSettings = popupSettings;
  }
}
