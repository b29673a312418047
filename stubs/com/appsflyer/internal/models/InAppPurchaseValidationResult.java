// Stands in for the AppsFlyer purchase connector (com.appsflyer:purchase-connector, not served): the outcome of
// validating one in-app purchase.
package com.appsflyer.internal.models;

public class InAppPurchaseValidationResult {
    private final boolean success;

    public InAppPurchaseValidationResult(boolean success) {
        this.success = success;
    }

    public boolean getSuccess() {
        return success;
    }
}
