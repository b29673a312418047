/*
 * Carries a BillingGooglePlay object, a Context and a purchase into a product-details response
 * listener.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsResult;

import io.branch.referral.BillingGooglePlay;

public final class PurchaseDetailsListener implements ProductDetailsResponseListener {

    public final BillingGooglePlay branchBilling;
    public final Context context;
    public final Purchase purchase;

    /**
     * This constructor takes billing first, then context, then purchase, while
     * PurchaseDetailsHolder takes the purchase first.
     */
    public PurchaseDetailsListener(BillingGooglePlay branchBilling, Context context, Purchase purchase) {
        this.branchBilling = branchBilling;
        this.context = context;
        this.purchase = purchase;
    }

    /**
     * The body is empty, so any response leaves the three held objects unused.
     */
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
    }
}
