/*
 * Fills the @Inject fields of an MvpNagPopup that is already constructed. injectMembers pulls one
 * value from each provider. It sets popupSettings through FragmentPopup_MembersInjector, then sets
 * context and premiumManager through the static helpers below, which the factory also calls
 * directly.
 */
package com.velvadex.android.record.popups;

import android.content.Context;

import com.velvadex.android.premium.PremiumManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MvpNagPopup_MembersInjector implements MembersInjector<MvpNagPopup> {
  private final Provider<PopupSettings> popupSettingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PremiumManager> premiumManagerProvider;

  private MvpNagPopup_MembersInjector(Provider<PopupSettings> popupSettingsProvider,
      Provider<Context> contextProvider, Provider<PremiumManager> premiumManagerProvider) {
    this.popupSettingsProvider = popupSettingsProvider;
    this.contextProvider = contextProvider;
    this.premiumManagerProvider = premiumManagerProvider;
  }

  public static MembersInjector<MvpNagPopup> create(Provider<PopupSettings> popupSettingsProvider,
      Provider<Context> contextProvider, Provider<PremiumManager> premiumManagerProvider) {
    return new MvpNagPopup_MembersInjector(popupSettingsProvider, contextProvider, premiumManagerProvider);
  }

  @Override
  public void injectMembers(MvpNagPopup instance) {
    // The order matches the factory's get(), so both paths leave the instance in the same state.
    FragmentPopup_MembersInjector.injectPopupSettings(instance, popupSettingsProvider.get());
    injectContext(instance, contextProvider.get());
    injectPremiumManager(instance, premiumManagerProvider.get());
  }

  /**
   * This writes the package-visible field directly, so this class must stay in the same package as
   * MvpNagPopup.
   */
  public static void injectContext(MvpNagPopup instance, Context context) {
    instance.context = context;
  }

  /**
   * Assigns without checks: a null manager is stored as null, and shouldShow then throws
   * NullPointerException.
   */
  public static void injectPremiumManager(MvpNagPopup instance,
      PremiumManager premiumManager) {
    instance.premiumManager = premiumManager;
  }
}
