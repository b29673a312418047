/*
 * Creates PremiumUpgradeFragmentController instances whose dependencies are assigned to fields
 * rather than passed to the constructor. get builds an empty controller with newInstance, then
 * asks each of the three providers for a value. It assigns each value through the static methods
 * of PremiumUpgradeFragmentController_MembersInjector, in the order context, adapter, model
 * manager. create only stores the providers.
 */
package com.velvadex.android.premium;

import android.content.Context;

import com.velvadex.android.premium.model.PremiumUpgradeModelManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PremiumUpgradeFragmentController_Factory implements Factory<PremiumUpgradeFragmentController> {
  private final Provider<Context> contextProvider;

  private final Provider<PremiumUpgradeRecyclerAdapter> adapterProvider;

  private final Provider<PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider;

  private PremiumUpgradeFragmentController_Factory(Provider<Context> contextProvider,
      Provider<PremiumUpgradeRecyclerAdapter> adapterProvider,
      Provider<PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider) {
    this.contextProvider = contextProvider;
    this.adapterProvider = adapterProvider;
    this.premiumUpgradeModelManagerProvider = premiumUpgradeModelManagerProvider;
  }

  @Override
  public PremiumUpgradeFragmentController get() {
    // A controller from newInstance alone has null fields, and register would throw a
    // NullPointerException on the null adapter until the assignments below run.
    PremiumUpgradeFragmentController instance = newInstance();
    PremiumUpgradeFragmentController_MembersInjector.injectContext(instance, contextProvider.get());
    PremiumUpgradeFragmentController_MembersInjector.injectAdapter(instance, adapterProvider.get());
    PremiumUpgradeFragmentController_MembersInjector.injectPremiumUpgradeModelManager(instance, premiumUpgradeModelManagerProvider.get());
    return instance;
  }

  public static PremiumUpgradeFragmentController_Factory create(
      Provider<Context> contextProvider, Provider<PremiumUpgradeRecyclerAdapter> adapterProvider,
      Provider<PremiumUpgradeModelManager> premiumUpgradeModelManagerProvider) {
    return new PremiumUpgradeFragmentController_Factory(contextProvider, adapterProvider, premiumUpgradeModelManagerProvider);
  }

  public static PremiumUpgradeFragmentController newInstance() {
    return new PremiumUpgradeFragmentController();
  }
}
