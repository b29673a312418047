/*
 * Wraps one RFMAdView set up for full-screen interstitial display. Each request hides the view
 * while the ad loads into it, and show() asks the view to display its cached ad. A private
 * listener is registered on the view at construction. It logs each ad-view event and forwards it
 * to the caller's listener, which is read when the event fires, so it can be set or replaced at
 * any time. Dismissal also hides the view again, and reset() destroys the view and drops both
 * listeners.
 */
package com.syrodex.sdk;

import android.content.Context;
import android.view.View;

import com.syrodex.util.RFMLog;

public class RFMInterstitialAd {
    /**
     * Playback callbacks keyed by placement id; they are not kept here but handed straight to the
     * view by setCompleteListener.
     */
    interface InterstitialAdEventListener {
        void onStarted(String placementId);

        void onPlaybackError(String placementId, String error);

        void onClosed(String placementId);

        void onCompleted(String placementId, String rewardInfo);

    }

    private final String TAG = "RFMInterstitialAd";
    private RFMAdView adView;
    private RFMInterstitialAdViewListener userListener;
    /**
     * Registered on adView as its event listener; reset() nulls this field.
     */
    private RFMInterstitialAdViewListener internalListener;

    /**
     * adView always starts null, so the view is always created here; initViewListener must come
     * after it because it registers on adView without a null check.
     */
    public RFMInterstitialAd(Context context) {
        if (adView == null) {
            adView = new RFMAdView(context);
            adView.enableHWAcceleration(true);
            adView.setFullScreenForInterstitial(true);
        }
        initViewListener();
    }

    public boolean requestRFMAd(RFMAdRequest rfmAdRequest) {
        if (adView == null) {
            return false;
        }
        // The view is hidden for the whole load; the result is whatever the view's own request
        // call returns.
        adView.setVisibility(View.GONE);
        return adView.requestRFMAd(rfmAdRequest);
    }

    public boolean requestCachedRFMAd(RFMAdRequest rfmAdRequest) {
        if (adView == null) {
            return false;
        }

        // Same as requestRFMAd, but the view is asked for its cached-ad request path.
        adView.setVisibility(View.GONE);
        return adView.requestCachedRFMAd(rfmAdRequest);
    }

    public boolean show() {
        if (adView == null) {
            return false;
        }

        // Any exception from displaying is caught and logged at debug level only, and the caller
        // then gets false.
        try {
            return adView.showCachedAd();
        } catch (Exception e) {
            if (RFMLog.canLogDebug())
                RFMLog.d(TAG, "adRequestStatus", "Failed to display Interstitial Ad");
        }

        return false;
    }

    public void setRFMInterstitialAdListener(RFMInterstitialAdViewListener listener) {
        userListener = listener;
    }

    /**
     * @hide used internally only
     */
    void setCompleteListener(InterstitialAdEventListener listener) {
        // No null check; adView is set in the constructor and reset() never nulls it.
        adView.setRFMInterstitialAdOnCompleteListener(listener);
    }

    private void initViewListener() {
        internalListener = new RFMInterstitialAdViewListener() {
            @Override
            public void onAdStateChangeEvent(RFMAdView rfmAdView,
                                             RFMAdViewListener.RFMAdViewEvent event) {
            }

            @Override
            public void onAdRequested(RFMAdView rfmAdView, String url,
                                      boolean cached) {
                if (RFMLog.canLogVerbose())
                    RFMLog.v(TAG, "FullScreen Interstitial", "RFM Ad: Requesting Url:" + url);

                // userListener is read when the event fires, so a listener set after the request
                // still receives it; when it is null the event is only logged.
                if (userListener != null)
                    userListener.onAdRequested(rfmAdView, url, cached);
            }

            @Override
            public void onAdReceived(RFMAdView rfmAdView) {
                if (RFMLog.canLogVerbose())
                    RFMLog.v(TAG, "FullScreen Interstitial", "RFM Ad: Received");

                if (userListener != null)
                    userListener.onAdReceived(rfmAdView);
            }

            @Override
            public void onAdFailed(RFMAdView rfmAdView) {
                if (RFMLog.canLogVerbose())
                    RFMLog.v(TAG, "FullScreen Interstitial", "RFM Ad: Failed");

                if (userListener != null)
                    userListener.onAdFailed(rfmAdView);
            }

            @Override
            public void onInterstitialAdWillDismiss(RFMAdView rfmAdView) {
                if (RFMLog.canLogVerbose())
                    RFMLog.v(TAG, "FullScreen Interstitial", "RFM Ad: Interstitial will dismiss");

                if (userListener != null)
                    userListener.onInterstitialAdWillDismiss(rfmAdView);
            }

            @Override
            public void onInterstitialAdDismissed(RFMAdView rfmAdView) {
                if (RFMLog.canLogVerbose())
                    RFMLog.v(TAG, "FullScreen Interstitial", "RFM Ad: Interstitial ad dismissed");

                // Puts the view back to hidden after dismissal, matching its state before a
                // request.
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }

                if (userListener != null)
                    userListener.onInterstitialAdDismissed(rfmAdView);
            }

            @Override
            public void onAdResized(RFMAdView rfmAdView, int width, int height) {
                if (RFMLog.canLogVerbose())
                    RFMLog.v(TAG, "FullScreen Interstitial", "RFM Ad: Resized");

                if (userListener != null)
                    userListener.onAdResized(rfmAdView, width, height);
            }

            @Override
            public void didDisplayAd(RFMAdView rfmAdView) {
                if (RFMLog.canLogVerbose())
                    RFMLog.v(TAG, "FullScreen Interstitial", "RFM Ad: Into didDisplayAd");

                if (userListener != null)
                    userListener.didDisplayAd(rfmAdView);
            }

            @Override
            public void didFailedToDisplayAd(RFMAdView rfmAdView, String error) {
                if (RFMLog.canLogVerbose())
                    RFMLog.v(TAG, "FullScreen Interstitial", "RFM Ad: Failed to display Ad");

                if (userListener != null)
                    userListener.didFailedToDisplayAd(rfmAdView, error);
            }
        };

        adView.setRFMAdViewListener(internalListener);
    }

    /**
     * adView is destroyed but the field is kept, so the null guards in the other methods still
     * pass afterwards; callers such as RFMRewardedVideo set a listener and request again on the
     * same instance.
     */
    public void reset() {
        if (adView != null) {
            adView.rfmAdViewDestroy();
        }
        userListener = null;
        internalListener = null;
    }
}
