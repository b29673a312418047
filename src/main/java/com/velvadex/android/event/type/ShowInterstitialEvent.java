package com.velvadex.android.event.type;

/**
 * Signals that an interstitial ad should be shown
 */
public class ShowInterstitialEvent {
}
