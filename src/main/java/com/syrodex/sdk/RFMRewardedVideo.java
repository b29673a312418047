/*
 * Keeps a static map from app id to RFMInterstitialAd to drive a load-then-show rewarded video
 * flow. requestAd reuses or creates the instance for the request's app id. It sends load results
 * to that call's load listener and playback events to one static show listener, then starts a
 * cached request. show() installs the show listener and displays the cached ad for an app id,
 * reporting failures through that listener. destroyAll drops the map, and the next requestAd
 * builds a new one.
 */
package com.syrodex.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syrodex.util.RFMLog;

import java.util.HashMap;

public class RFMRewardedVideo {
    public interface LoadRewardedVideoListener {
        void onRewardedVideoAdLoadSuccess(String placementId);

        void onRewardedVideoAdLoadFailure(String placementId, String error);
    }

    public interface ShowRewardedVideoListener {
        void onRewardedVideoAdStarted(String placementId);

        void onRewardedVideoAdPlaybackError(String placementId, String error);

        void onRewardedVideoAdClosed(String placementId);

        void onRewardedVideoAdCompleted(String placementId, String rewardInfo);
    }

    /**
     * One listener shared by every app id; each show() replaces it, so playback events from any
     * instance go to the latest caller.
     */
    private static ShowRewardedVideoListener showListener;
    /**
     * Becomes null after destroyAll and stays null until the next requestAd.
     */
    private static HashMap<String, RFMInterstitialAd> interstitialAds = new HashMap<>();

    public static boolean requestAd(@NonNull Context context,
                                    @NonNull RFMAdRequest adRequest,
                                    @NonNull final LoadRewardedVideoListener loadListener) {
        if (interstitialAds == null) {
            interstitialAds = new HashMap<>();
        }

        // An instance already stored for this app id is reset and reused, and the given context is
        // ignored; a new view is built only the first time an app id is requested.
        RFMInterstitialAd intAd = interstitialAds.get(adRequest.getRFMAppId());
        if (intAd != null) {
            intAd.reset();
        } else {
            intAd = new RFMInterstitialAd(context);
        }
        // Needed for a newly created instance; for a reused one it stores the same object again.
        interstitialAds.put(adRequest.getRFMAppId(), intAd);

        intAd.setRFMInterstitialAdListener(new RFMInterstitialAdViewListener() {
            public void onAdStateChangeEvent(RFMAdView rfmView, RFMAdViewListener.RFMAdViewEvent event) {
            }

            public void onAdRequested(RFMAdView rfmView, String url, boolean cached) {
            }

            public void onAdReceived(RFMAdView rfmView) {
                if (loadListener != null) {
                    // The reported id is read from the view's own request object, not from the
                    // adRequest argument.
                    loadListener.onRewardedVideoAdLoadSuccess(rfmView.getAdRequest().getRFMAppId());
                }
            }

            public void onAdFailed(RFMAdView rfmView) {
                if (loadListener != null) {
                    // No error text is available from this callback, so none is passed on.
                    loadListener.onRewardedVideoAdLoadFailure(rfmView.getAdRequest().getRFMAppId(), "");
                }
            }

            public void onInterstitialAdWillDismiss(RFMAdView rfmView) {
            }

            public void onInterstitialAdDismissed(RFMAdView rfmView) {
            }

            public void onAdResized(RFMAdView rfmView, int targetWidth, int targetHeight) {
            }

            public void didDisplayAd(RFMAdView rfmView) {
                if (RFMLog.canLogVerbose())
                    RFMLog.v("RFMRewardedVideo", "RFMRewardedVideo", "RFM Ad: Into didDisplayAd");

            }

            public void didFailedToDisplayAd(RFMAdView rfmView, String error) {
            }

        });

        // Each callback reads showListener when it fires, not now, so events reach whichever
        // listener the most recent show() installed; they are dropped when it is null.
        intAd.setCompleteListener(new RFMInterstitialAd.InterstitialAdEventListener() {
            @Override
            public void onStarted(String placementId) {
                if (showListener != null) {
                    showListener.onRewardedVideoAdStarted(placementId);
                }
            }

            @Override
            public void onPlaybackError(String placementId, String error) {
                if (showListener != null) {
                    showListener.onRewardedVideoAdPlaybackError(placementId, error);
                }
            }

            @Override
            public void onClosed(String placementId) {
                if (showListener != null) {
                    showListener.onRewardedVideoAdClosed(placementId);
                }
            }

            @Override
            public void onCompleted(String placementId, String rewardInfo) {
                if (showListener != null) {
                    showListener.onRewardedVideoAdCompleted(placementId, rewardInfo);
                }
            }
        });

        // The request's own result is ignored; requestAd reports true whenever it gets this far.
        intAd.requestCachedRFMAd(adRequest);

        return true;
    }

    public static boolean show(@NonNull String appId,
                               @NonNull ShowRewardedVideoListener listener) {
        // Stored before the null check; when the map is null the method returns false without
        // calling the listener.
        showListener = listener;

        if (interstitialAds == null) {
            return false;
        }

        boolean retVal = false;

        RFMInterstitialAd intAd = interstitialAds.get(appId);
        if (intAd != null) {
            retVal = intAd.show();
        } else {
            // A missing entry leaves retVal false, so the listener gets two errors: "RFM Ad
            // request missing" here and then "RFM Ad has invalid state" below.
            showListener.onRewardedVideoAdPlaybackError(appId, "RFM Ad request missing");
        }

        if (!retVal) {
            showListener.onRewardedVideoAdPlaybackError(appId, "RFM Ad has invalid state");
        }

        return retVal;
    }

    public static void destroy(@NonNull String appId) {
        if (interstitialAds == null) {
            return;
        }
        // The entry stays in the map after reset, so a later show() for this app id still finds
        // the reset instance and calls show on it.
        RFMInterstitialAd intAd = interstitialAds.get(appId);
        if (intAd != null) {
            intAd.reset();
        }
    }

    public static void destroyAll() {
        showListener = null;
        if (interstitialAds != null) {
            // Instances are only dropped here, not reset, before the map is released.
            interstitialAds.clear();
            interstitialAds = null;
        }
    }
}
