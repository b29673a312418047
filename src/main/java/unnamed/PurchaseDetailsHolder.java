/*
 * Carries a purchase, a BillingGooglePlay object and a Context into a product-details response
 * listener.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;

import io.branch.referral.BillingGooglePlay;

public final class PurchaseDetailsHolder implements ProductDetailsResponseListener {

    /**
     * All three fields are public and final, and the constructor sets each of them once.
     */
    public final Purchase purchase;
    public final BillingGooglePlay branchBilling;
    public final Context context;

    public PurchaseDetailsHolder(Purchase purchase, BillingGooglePlay branchBilling, Context context) {
        this.purchase = purchase;
        this.branchBilling = branchBilling;
        this.context = context;
    }

    /**
     * The body is empty, so any product-details response, successful or failed, has no effect.
     */
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
    }
}
