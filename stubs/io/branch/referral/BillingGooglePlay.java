// Stands in for Branch's BillingGooglePlay (io.branch.referral, not in the served Branch 5.2.0):
// Branch's helper that reads Google Play purchases to log them as commerce events. Billing is not
// reached here: it knows of no purchases, so nothing is paid.
package io.branch.referral;

import android.content.Context;

public class BillingGooglePlay {
    private static BillingGooglePlay instance;

    public static synchronized BillingGooglePlay getInstance() {
        if (instance == null) {
            instance = new BillingGooglePlay();
        }
        return instance;
    }

    /** Starts the billing connection; there is none, so the callback is told it failed. */
    public void startBillingClient(BillingConnectionCallback callback) {
        if (callback != null) callback.onConnected(false);
    }

    public interface BillingConnectionCallback {
        void onConnected(boolean connected);
    }

    public void logEventWithPurchase(Context context, Object purchase) {
    }
}
