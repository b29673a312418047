// Stands in for the AppsFlyer purchase connector (com.appsflyer:purchase-connector, not served): the outcome of
// validating one subscription purchase.
package com.appsflyer.internal.models;

public class SubscriptionValidationResult {
    private final boolean success;

    public SubscriptionValidationResult(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }
}
