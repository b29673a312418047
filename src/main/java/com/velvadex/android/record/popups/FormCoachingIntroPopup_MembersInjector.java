/*
 * Sets a FormCoachingIntroPopup's injected fields on an existing instance, in the same order the
 * factory uses. The settings handled by FragmentPopup_MembersInjector come first, then context,
 * then the popup's own popupSettings field. Every provider get happens at injection time.
 */
package com.velvadex.android.record.popups;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormCoachingIntroPopup_MembersInjector
    implements MembersInjector<FormCoachingIntroPopup> {
  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<Context> contextProvider;

  public FormCoachingIntroPopup_MembersInjector(
      Provider<PopupSettings> popupSettingsProvider, Provider<Context> contextProvider) {
    this.popupSettingsProvider = popupSettingsProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FormCoachingIntroPopup> create(
      Provider<PopupSettings> popupSettingsProvider, Provider<Context> contextProvider) {
    return new FormCoachingIntroPopup_MembersInjector(popupSettingsProvider, contextProvider);
  }

  @Override
  public void injectMembers(FormCoachingIntroPopup instance) {
    FragmentPopup_MembersInjector.injectPopupSettings(
        instance, popupSettingsProvider.get());
    injectContext(instance, contextProvider.get());
    // A second get on the settings provider feeds this field, apart from the value given to the
    // FragmentPopup injector. The two match only if the provider returns the same object each
    // time.
    injectPopupSettings(instance, popupSettingsProvider.get());
  }

  public static void injectContext(FormCoachingIntroPopup instance, Context context) {
    instance.context = context;
  }

  public static void injectPopupSettings(
      FormCoachingIntroPopup instance, PopupSettings popupSettings) {
    instance.popupSettings = popupSettings;
  }
}
