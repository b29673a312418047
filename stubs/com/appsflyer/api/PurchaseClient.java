// Stands in for the AppsFlyer purchase connector (com.appsflyer:purchase-connector, not served): observes the store's
// purchases and has AppsFlyer validate them. No store or validation service is reached here, so
// there are never purchases to report; the client keeps its settings and whether it observes.
package com.appsflyer.api;

import android.content.Context;

import com.appsflyer.internal.models.InAppPurchaseValidationResult;
import com.appsflyer.internal.models.SubscriptionValidationResult;

import java.util.Map;

public class PurchaseClient {
    public interface SubscriptionPurchaseValidationResultListener {
        void onResponse(Map<String, SubscriptionValidationResult> result);

        void onFailure(String sku, Throwable error);
    }

    public interface InAppPurchaseValidationResultListener {
        void onResponse(Map<String, InAppPurchaseValidationResult> result);

        void onFailure(String sku, Throwable error);
    }

    private final Builder settings;
    private boolean observing;

    private PurchaseClient(Builder settings) {
        this.settings = settings;
    }

    public void startObservingTransactions() {
        observing = true;
    }

    public void stopObservingTransactions() {
        observing = false;
    }

    public boolean isObserving() {
        return observing;
    }

    public boolean isSandbox() {
        return settings.sandbox;
    }

    public static class Builder {
        private final Context context;
        private final Store store;
        private boolean logSubscriptions;
        private boolean autoLogInApps;
        private boolean sandbox;
        private SubscriptionPurchaseValidationResultListener subscriptionListener;
        private InAppPurchaseValidationResultListener inAppListener;

        public Builder(Context context, Store store) {
            this.context = context;
            this.store = store;
        }

        public Builder logSubscriptions(boolean enabled) {
            logSubscriptions = enabled;
            return this;
        }

        public Builder autoLogInApps(boolean enabled) {
            autoLogInApps = enabled;
            return this;
        }

        public Builder setSandbox(boolean enabled) {
            sandbox = enabled;
            return this;
        }

        public Builder setSubscriptionValidationResultListener(
                SubscriptionPurchaseValidationResultListener listener) {
            subscriptionListener = listener;
            return this;
        }

        public Builder setInAppValidationResultListener(InAppPurchaseValidationResultListener listener) {
            inAppListener = listener;
            return this;
        }

        public PurchaseClient build() {
            return new PurchaseClient(this);
        }
    }
}
