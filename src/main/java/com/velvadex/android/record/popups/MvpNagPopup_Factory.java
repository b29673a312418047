/*
 * Builds MvpNagPopup instances. Each get() call creates a new object with the no-argument
 * constructor and then sets its three injected fields from the stored providers.
 */
package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.android.premium.PremiumManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MvpNagPopup_Factory implements Factory<MvpNagPopup> {
  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private MvpNagPopup_Factory(Provider<PopupSettings> popupSettingsProvider,
      Provider<Context> contextProvider, Provider<PremiumManager> premiumManagerProvider) {
    this.popupSettingsProvider = popupSettingsProvider;
    this.contextProvider = contextProvider;
    this.premiumManagerProvider = premiumManagerProvider;
  }

  @Override
  public MvpNagPopup get() {
    MvpNagPopup instance = newInstance();
    // The base-class field is set first, then the subclass fields. Each provider is asked once per
    // get(), so whether instances share values depends on how each provider is scoped.
    FragmentPopup_MembersInjector.injectPopupSettings(instance, popupSettingsProvider.get());
    MvpNagPopup_MembersInjector.injectContext(instance, contextProvider.get());
    MvpNagPopup_MembersInjector.injectPremiumManager(instance, premiumManagerProvider.get());
    return instance;
  }

  public static MvpNagPopup_Factory create(Provider<PopupSettings> popupSettingsProvider,
      Provider<Context> contextProvider, Provider<PremiumManager> premiumManagerProvider) {
    return new MvpNagPopup_Factory(popupSettingsProvider, contextProvider, premiumManagerProvider);
  }

  /**
   * The instance comes back with every injected field still null. shouldShow and showPopup
   * dereference premiumManager, so it must be injected before either is called.
   */
  public static MvpNagPopup newInstance() {
    return new MvpNagPopup();
  }
}
