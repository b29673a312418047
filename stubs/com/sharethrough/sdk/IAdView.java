// Stands in for the Sharethrough SDK (com.sharethrough.sdk, not served): a view a creative can be
// put into.
package com.sharethrough.sdk;

public interface IAdView {
    void adReady();
}
