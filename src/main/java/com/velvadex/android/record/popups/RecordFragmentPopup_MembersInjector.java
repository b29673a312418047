/*
 * Sets the single popupSettings field of a RecordFragmentPopup. injectMembers calls get() on the
 * stored provider once per call and passes the result to the static injectPopupSettings, which
 * assigns the field directly from this package.
 */
package com.velvadex.android.record.popups;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecordFragmentPopup_MembersInjector implements MembersInjector<RecordFragmentPopup> {
  private final Provider<PopupSettings> popupSettingsProvider;

  public RecordFragmentPopup_MembersInjector(Provider<PopupSettings> popupSettingsProvider) {
    this.popupSettingsProvider = popupSettingsProvider;
  }

  public static MembersInjector<RecordFragmentPopup> create(
      Provider<PopupSettings> popupSettingsProvider) {
    return new RecordFragmentPopup_MembersInjector(popupSettingsProvider);
  }

  @Override
  public void injectMembers(RecordFragmentPopup instance) {
    // Calling this again on the same popup replaces popupSettings with whatever the provider
    // returns at that time.
    injectPopupSettings(instance, popupSettingsProvider.get());
  }

  public static void injectPopupSettings(RecordFragmentPopup instance,
      PopupSettings popupSettings) {
    instance.popupSettings = popupSettings;
  }
}
