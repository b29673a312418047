/*
 * Builds GoogleBillingHelper objects for Dagger. get() creates one with its no-argument
 * constructor and then writes each dependency into its fields through
 * GoogleBillingHelper_MembersInjector's static setters. Nine dependencies are resolved from their
 * providers on every get() call. The PremiumProductItem and BillingClient.Builder providers are
 * handed over unresolved, so the helper can request values itself later. Each call to get() yields
 * a new helper.
 */
package com.velvadex.android.premium.google;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.EcommManager;
import com.velvadex.android.commands.deeplink.BranchManager;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.premium.PremiumProductHelper;
import com.velvadex.android.premium.PremiumProductItem;
import com.velvadex.android.user.UserDataEmitter;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoogleBillingHelper_Factory implements Factory<GoogleBillingHelper> {
    /**
     * Providers are stored rather than values, so resolution happens on each get() call, not when
     * the factory is built.
     */
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<BillingClient.Builder> billBuilderProvider;
    private final Provider<BranchManager> branchManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<EcommManager> ecommManagerProvider;
    private final Provider<PremiumProductItem> premiumProductItemProvider;
    private final Provider<PremiumManager> premiumManagerProvider;
    private final Provider<PremiumProductHelper> productHelperProvider;
    private final Provider<PurchaseAcknowledgementHandler> purchaseAcknowledgementHandlerProvider;
    private final Provider<UserDataEmitter> userDataEmitterProvider;

    /**
     * Instances come only from create, which takes the providers in the same order as this
     * constructor and stores them unchanged.
     */
    private GoogleBillingHelper_Factory(Provider<Context> contextProvider, Provider<UserDataEmitter> userDataEmitterProvider, Provider<PremiumProductItem> premiumProductItemProvider, Provider<PremiumProductHelper> productHelperProvider, Provider<PremiumManager> premiumManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<EcommManager> ecommManagerProvider, Provider<BillingClient.Builder> billBuilderProvider, Provider<BranchManager> branchManagerProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<PurchaseAcknowledgementHandler> purchaseAcknowledgementHandlerProvider) {
        this.contextProvider = contextProvider;
        this.userDataEmitterProvider = userDataEmitterProvider;
        this.premiumProductItemProvider = premiumProductItemProvider;
        this.productHelperProvider = productHelperProvider;
        this.premiumManagerProvider = premiumManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.ecommManagerProvider = ecommManagerProvider;
        this.billBuilderProvider = billBuilderProvider;
        this.branchManagerProvider = branchManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.purchaseAcknowledgementHandlerProvider = purchaseAcknowledgementHandlerProvider;
    }

    @Override
    public GoogleBillingHelper get() {
        // Fields are filled only after construction, so the helper's constructor cannot see any of
        // these dependencies; code that needs them must run after get() returns.
        GoogleBillingHelper instance = newInstance();
        GoogleBillingHelper_MembersInjector.injectContext(instance, this.contextProvider.get());
        GoogleBillingHelper_MembersInjector.injectUserDataEmitter(instance, this.userDataEmitterProvider.get());
        // The provider itself is injected, not a PremiumProductItem, so no item is obtained here;
        // each later get() by the helper goes back to the binding.
        GoogleBillingHelper_MembersInjector.injectPremiumProductItemProvider(instance, this.premiumProductItemProvider);
        GoogleBillingHelper_MembersInjector.injectProductHelper(instance, this.productHelperProvider.get());
        GoogleBillingHelper_MembersInjector.injectPremiumManager(instance, this.premiumManagerProvider.get());
        GoogleBillingHelper_MembersInjector.injectAnalyticsManager(instance, this.analyticsManagerProvider.get());
        GoogleBillingHelper_MembersInjector.injectEcommManager(instance, this.ecommManagerProvider.get());
        // The same holds for BillingClient.Builder: the helper receives the provider and obtains
        // builders only when it asks for them.
        GoogleBillingHelper_MembersInjector.injectBillBuilderProvider(instance, this.billBuilderProvider);
        GoogleBillingHelper_MembersInjector.injectBranchManager(instance, this.branchManagerProvider.get());
        GoogleBillingHelper_MembersInjector.injectDispatcherProvider(instance, this.dispatcherProvider.get());
        GoogleBillingHelper_MembersInjector.injectPurchaseAcknowledgementHandler(instance, this.purchaseAcknowledgementHandlerProvider.get());
        return instance;
    }

    /**
     * Wraps the eleven providers in a new factory without resolving any of them.
     */
    public static GoogleBillingHelper_Factory create(Provider<Context> contextProvider, Provider<UserDataEmitter> userDataEmitterProvider, Provider<PremiumProductItem> premiumProductItemProvider, Provider<PremiumProductHelper> productHelperProvider, Provider<PremiumManager> premiumManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<EcommManager> ecommManagerProvider, Provider<BillingClient.Builder> billBuilderProvider, Provider<BranchManager> branchManagerProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<PurchaseAcknowledgementHandler> purchaseAcknowledgementHandlerProvider) {
        return new GoogleBillingHelper_Factory(contextProvider, userDataEmitterProvider, premiumProductItemProvider, productHelperProvider, premiumManagerProvider, analyticsManagerProvider, ecommManagerProvider, billBuilderProvider, branchManagerProvider, dispatcherProvider, purchaseAcknowledgementHandlerProvider);
    }

    /**
     * The helper receives none of its dependencies here; they are written by the inject calls in
     * get().
     */
    public static GoogleBillingHelper newInstance() {
        return new GoogleBillingHelper();
    }
}
