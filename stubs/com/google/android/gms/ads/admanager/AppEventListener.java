// Stands in for a class of play-services-ads newer than the served 19.0.1
// (admanager.AppEventListener): app events an Ad Manager creative sends.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String info);
}
