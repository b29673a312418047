// Stands in for AppsFlyer's licence verification library (com.appsflyer:lvl, which the AppsFlyer
// SDK calls when it is present; the build could not fetch it): com.appsflyer.lvl.AppsFlyerLVL.
// There is no Play licensing service to ask here, so every check reports that it failed.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    private AppsFlyerLVL() {
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("No licensing service is available"));
    }
}
