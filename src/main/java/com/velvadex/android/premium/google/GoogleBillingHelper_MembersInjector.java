/*
 * Writes dependencies into an already constructed GoogleBillingHelper. injectMembers resolves nine
 * providers and passes them, along with two providers left unresolved, to static setters that
 * assign the helper's fields directly. GoogleBillingHelper_Factory.get() calls the same setters,
 * so both paths fill the fields in the same order. Because the setters touch the fields without
 * accessors, those fields must stay visible to this class.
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

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GoogleBillingHelper_MembersInjector implements MembersInjector<GoogleBillingHelper> {
    /**
     * Held unresolved until injectMembers runs, so every injection gets whatever its binding
     * provides at that moment.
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
     * Only create calls this; it stores the providers exactly as given.
     */
    private GoogleBillingHelper_MembersInjector(Provider<Context> contextProvider, Provider<UserDataEmitter> userDataEmitterProvider, Provider<PremiumProductItem> premiumProductItemProvider, Provider<PremiumProductHelper> productHelperProvider, Provider<PremiumManager> premiumManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<EcommManager> ecommManagerProvider, Provider<BillingClient.Builder> billBuilderProvider, Provider<BranchManager> branchManagerProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<PurchaseAcknowledgementHandler> purchaseAcknowledgementHandlerProvider) {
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

    /**
     * Resolves each provider at call time, in the same order as GoogleBillingHelper_Factory.get(),
     * and overwrites whatever the fields held before. Calling it twice therefore replaces every
     * dependency.
     */
    @Override
    public void injectMembers(GoogleBillingHelper instance) {
        injectContext(instance, this.contextProvider.get());
        injectUserDataEmitter(instance, this.userDataEmitterProvider.get());
        // Passes the provider, not a PremiumProductItem, leaving resolution to the helper.
        injectPremiumProductItemProvider(instance, this.premiumProductItemProvider);
        injectProductHelper(instance, this.productHelperProvider.get());
        injectPremiumManager(instance, this.premiumManagerProvider.get());
        injectAnalyticsManager(instance, this.analyticsManagerProvider.get());
        injectEcommManager(instance, this.ecommManagerProvider.get());
        // Likewise for BillingClient.Builder: the helper keeps the provider and obtains a builder
        // whenever it calls get().
        injectBillBuilderProvider(instance, this.billBuilderProvider);
        injectBranchManager(instance, this.branchManagerProvider.get());
        injectDispatcherProvider(instance, this.dispatcherProvider.get());
        injectPurchaseAcknowledgementHandler(instance, this.purchaseAcknowledgementHandlerProvider.get());
    }

    /**
     * Returns a new injector typed as MembersInjector; none of the providers is resolved here.
     */
    public static MembersInjector<GoogleBillingHelper> create(Provider<Context> contextProvider, Provider<UserDataEmitter> userDataEmitterProvider, Provider<PremiumProductItem> premiumProductItemProvider, Provider<PremiumProductHelper> productHelperProvider, Provider<PremiumManager> premiumManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<EcommManager> ecommManagerProvider, Provider<BillingClient.Builder> billBuilderProvider, Provider<BranchManager> branchManagerProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<PurchaseAcknowledgementHandler> purchaseAcknowledgementHandlerProvider) {
        return new GoogleBillingHelper_MembersInjector(contextProvider, userDataEmitterProvider, premiumProductItemProvider, productHelperProvider, premiumManagerProvider, analyticsManagerProvider, ecommManagerProvider, billBuilderProvider, branchManagerProvider, dispatcherProvider, purchaseAcknowledgementHandlerProvider);
    }

    /**
     * Each static setter is a plain field assignment with no null check, so a null from a provider
     * is stored as is.
     */
    public static void injectContext(GoogleBillingHelper instance, Context context) {
        instance.context = context;
    }

    public static void injectUserDataEmitter(GoogleBillingHelper instance, UserDataEmitter userDataEmitter) {
        instance.userDataEmitter = userDataEmitter;
    }

    /**
     * The parameter is a javax.inject.Provider while this class holds a dagger.internal.Provider.
     * The stored provider is passed straight in, so it must be usable as a javax.inject.Provider.
     */
    public static void injectPremiumProductItemProvider(GoogleBillingHelper instance, javax.inject.Provider<PremiumProductItem> premiumProductItemProvider) {
        instance.premiumProductItemProvider = premiumProductItemProvider;
    }

    public static void injectProductHelper(GoogleBillingHelper instance, PremiumProductHelper productHelper) {
        instance.productHelper = productHelper;
    }

    public static void injectPremiumManager(GoogleBillingHelper instance, PremiumManager premiumManager) {
        instance.premiumManager = premiumManager;
    }

    public static void injectAnalyticsManager(GoogleBillingHelper instance, AnalyticsManager analyticsManager) {
        instance.analyticsManager = analyticsManager;
    }

    public static void injectEcommManager(GoogleBillingHelper instance, EcommManager ecommManager) {
        instance.ecommManager = ecommManager;
    }

    /**
     * Stores the builder provider; resolving it is left to the helper.
     */
    public static void injectBillBuilderProvider(GoogleBillingHelper instance, javax.inject.Provider<BillingClient.Builder> billBuilderProvider) {
        instance.billBuilderProvider = billBuilderProvider;
    }

    public static void injectBranchManager(GoogleBillingHelper instance, BranchManager branchManager) {
        instance.branchManager = branchManager;
    }

    public static void injectDispatcherProvider(GoogleBillingHelper instance, DispatcherProvider dispatcherProvider) {
        instance.dispatcherProvider = dispatcherProvider;
    }

    /**
     * This is the last field written in both injection paths, after the dispatcher provider.
     */
    public static void injectPurchaseAcknowledgementHandler(GoogleBillingHelper instance, PurchaseAcknowledgementHandler purchaseAcknowledgementHandler) {
        instance.purchaseAcknowledgementHandler = purchaseAcknowledgementHandler;
    }
}
