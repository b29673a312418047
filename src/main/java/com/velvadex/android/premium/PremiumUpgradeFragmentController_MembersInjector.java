/*
 * Assigns the three injected fields of an existing PremiumUpgradeFragmentController. injectMembers
 * takes a value from each stored provider and hands it to the matching static method, which writes
 * the field directly. The factory calls the same static methods after constructing a controller.
 * Because these methods write the fields directly, the fields must stay non-private and the
 * controller must stay in this package.
 */
package com.velvadex.android.premium;

import android.content.Context;

import com.velvadex.android.premium.model.PremiumUpgradeModelManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PremiumUpgradeFragmentController_MembersInjector implements MembersInjector<PremiumUpgradeFragmentController> {
  private final Provider<Context> contextProvider;

  private final Provider<PremiumUpgradeRecyclerAdapter> adapterProvider;

  private final Provider<PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider;

  private PremiumUpgradeFragmentController_MembersInjector(Provider<Context> contextProvider,
      Provider<PremiumUpgradeRecyclerAdapter> adapterProvider,
      Provider<PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.premiumUpgradeModelManagerProvider = premiumUpgradeModelManagerProvider;
  }

  @Override
  public void injectMembers(PremiumUpgradeFragmentController instance) {
    // Calling injectMembers again replaces all three fields with whatever the providers return at
    // that moment.
    injectContext(instance, contextProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPremiumUpgradeModelManager(instance, premiumUpgradeModelManagerProvider.get());
  }

  public static MembersInjector<PremiumUpgradeFragmentController> create(
      Provider<Context> contextProvider, Provider<PremiumUpgradeRecyclerAdapter> adapterProvider,
      Provider<PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider) {
    return new PremiumUpgradeFragmentController_MembersInjector(contextProvider, adapterProvider, premiumUpgradeModelManagerProvider);
  }

  /**
   * Static, so the factory can assign fields without creating an injector instance.
   */
  public static void injectContext(PremiumUpgradeFragmentController instance, Context context) {
    instance.context = context;
  }

  public static void injectAdapter(PremiumUpgradeFragmentController instance,
      PremiumUpgradeRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPremiumUpgradeModelManager(PremiumUpgradeFragmentController instance,
      PremiumUpgradeModelManager premiumUpgradeModelManager) {
    instance.premiumUpgradeModelManager = premiumUpgradeModelManager;
  }
}
