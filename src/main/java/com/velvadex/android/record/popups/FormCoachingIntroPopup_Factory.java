/*
 * Creates FormCoachingIntroPopup objects through the no-argument constructor and then fills their
 * fields. provideInstance first sets popup settings through FragmentPopup_MembersInjector, then
 * the popup's own context and popupSettings fields. The settings provider is called separately for
 * each settings assignment, so the two hold the same object only if that provider returns one.
 * newFormCoachingIntroPopup skips injection entirely.
 */
package com.velvadex.android.record.popups;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormCoachingIntroPopup_Factory implements Factory<FormCoachingIntroPopup> {
  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<Context> contextProvider;

  public FormCoachingIntroPopup_Factory(
      Provider<PopupSettings> popupSettingsProvider, Provider<Context> contextProvider) {
    this.popupSettingsProvider = popupSettingsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FormCoachingIntroPopup get() {
    return provideInstance(popupSettingsProvider, contextProvider);
  }

  public static FormCoachingIntroPopup provideInstance(
      Provider<PopupSettings> popupSettingsProvider, Provider<Context> contextProvider) {
    FormCoachingIntroPopup instance = new FormCoachingIntroPopup();
    FragmentPopup_MembersInjector.injectPopupSettings(
        instance, popupSettingsProvider.get());
    FormCoachingIntroPopup_MembersInjector.injectContext(instance, contextProvider.get());
    FormCoachingIntroPopup_MembersInjector.injectPopupSettings(
        instance, popupSettingsProvider.get());
    return instance;
  }

  public static FormCoachingIntroPopup_Factory create(
      Provider<PopupSettings> popupSettingsProvider, Provider<Context> contextProvider) {
    return new FormCoachingIntroPopup_Factory(popupSettingsProvider, contextProvider);
  }

  public static FormCoachingIntroPopup newFormCoachingIntroPopup() {
    return new FormCoachingIntroPopup();
  }
}
