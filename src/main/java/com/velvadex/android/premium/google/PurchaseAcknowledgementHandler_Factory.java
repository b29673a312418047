/*
 * Creates PurchaseAcknowledgementHandler by constructor injection. get() resolves the analytics
 * manager and dispatcher providers and passes both to newInstance, which calls the two-argument
 * constructor. Each get() therefore yields a new handler.
 */
package com.velvadex.android.premium.google;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PurchaseAcknowledgementHandler_Factory implements Factory<PurchaseAcknowledgementHandler> {
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    private PurchaseAcknowledgementHandler_Factory(Provider<AnalyticsManager> analyticsManagerProvider, Provider<DispatcherProvider> dispatcherProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public PurchaseAcknowledgementHandler get() {
        // Providers are resolved on each call in constructor order: analytics manager first, then
        // dispatcher provider.
        return newInstance(this.analyticsManagerProvider.get(), this.dispatcherProvider.get());
    }

    public static PurchaseAcknowledgementHandler_Factory create(Provider<AnalyticsManager> analyticsManagerProvider, Provider<DispatcherProvider> dispatcherProvider) {
        return new PurchaseAcknowledgementHandler_Factory(analyticsManagerProvider, dispatcherProvider);
    }

    /**
     * Needs no providers; the two arguments go straight to the constructor.
     */
    public static PurchaseAcknowledgementHandler newInstance(AnalyticsManager analyticsManager, DispatcherProvider dispatcherProvider) {
        return new PurchaseAcknowledgementHandler(analyticsManager, dispatcherProvider);
    }
}
