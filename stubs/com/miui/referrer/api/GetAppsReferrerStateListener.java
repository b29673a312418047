// Stands in for Xiaomi's GetApps install referrer library (not served):
// com.miui.referrer.api.GetAppsReferrerStateListener, told when the referrer service connects.
// The AppsFlyer SDK implements it and uses the library only when its client class is present,
// which it is not here.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
