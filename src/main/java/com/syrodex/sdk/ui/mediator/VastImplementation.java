/*
 * Adapts a parsed VAST ad to the SDK's ad-implementation contract. It builds a linear creative
 * view, gives it the VAST data on load and displays it on show. It turns the view's playback and
 * click callbacks into VAST tracking-URL requests and into broadcasts keyed by broadcastId. The
 * VAST data and the broadcast id come from the Bundle at construction. createAdView must run
 * before load and show, because those two only act on views already added to creativeViews. Each
 * tracking URL is fetched on the shared executor, and destroy resets the views and cancels the
 * latest pending fetch.
 */
package com.syrodex.sdk.ui.mediator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.syrodex.sdk.AdState;
import com.syrodex.sdk.BaseBroadcastReceiver;
import com.syrodex.sdk.vast.RFMVastInfo;
import com.syrodex.sdk.vast.elements.ClickTracking;
import com.syrodex.sdk.vast.elements.Impression;
import com.syrodex.sdk.vast.elements.Tracking;
import com.syrodex.sdk.vast.elements.TrackingEvents;
import com.syrodex.sdk.vast.elements.VideoClicks;
import com.syrodex.sdk.vast.views.VASTLinearCreativeView;
import com.syrodex.util.FetchURLTask;
import com.syrodex.util.RFMExecutorService;
import com.syrodex.util.RFMLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

/*
 * This class takes care of VAST tracking URLs.
 * For events such as, impression, start, firstQuartile, midpoint, thirdQuartile, clickTracking, complete.
 */
public class VastImplementation implements AdImplementation {

    /**
     * Read-only ad state handed to each creative view when it is created.
     */
    private AdState.AdStateRO adState = null;

    /*
     * Broadcast id of an instance
     */
    private long broadcastId = -1;

    /*
     * SDK context
     */
    private Context context;
    /**
     * Most recently created view; allowBackPress asks it whether the video can close, and destroy
     * drops the reference.
     */
    private VASTLinearCreativeView creativeView;

    /**
     * Every view built by createView, in creation order; load, show and stopAds iterate over it,
     * so each createAdView call adds one more view for them to act on.
     */
    private List<VASTCreativeView> creativeViews = new ArrayList<VASTCreativeView>(3);

    /**
     * Parsed VAST Object.
     */
    private RFMVastInfo vastInfo;

    /**
     * Handle of the most recently submitted tracking fetch only; each fireTrackingUrl call
     * overwrites it, so stopAds can cancel at most that one request.
     */
    private Future future = null;

    private final String TAG = VastImplementation.class.getSimpleName();

    public VastImplementation(@NonNull final Context context, @NonNull final AdState.AdStateRO adState, @NonNull final Bundle bundle) {
        this.context = context;
        this.adState = adState;
        // Stays -1 when the bundle has no "broadcastid" entry; every broadcast from this instance
        // is sent with this id.
        broadcastId = bundle.getLong("broadcastid", -1);
        // readVastInfo already stores a bundled RFMVastInfo in vastInfo; this assignment also
        // makes the field hold the fallback object when the bundle has none.
        vastInfo = readVastInfo(bundle);
    }

    @Override
    public View createAdView() {
        createView();
        return creativeView;
    }

    //creates the linear creative view
    private void createView() {
        // The view is tied to the SDK context and the shared read-only ad state; the two null
        // arguments are passed on as given.
        creativeView = new VASTLinearCreativeView(context, null, null, adState);
        // The listener goes on before the view is loaded or shown, otherwise its load, playback
        // and click callbacks would send no tracking requests or broadcasts.
        attachCreativeListener();
        if (null != creativeView) {
            creativeView.setVisibility(View.VISIBLE);
        }
        creativeViews.add(creativeView);
    }

    @Override
    public void load() {
        for (VASTCreativeView creativeView : creativeViews) {
            // Every view receives the same vastInfo object.
            creativeView.loadAdContent(vastInfo);
        }
    }

    @Override
    public void show() {
        for (VASTCreativeView creativeView : creativeViews) {
            creativeView.displayCreative();
        }
    }

    @Override
    public void destroy() {
        stopAds();

        if (null != creativeView) {
            // Once cleared, allowBackPress falls back to allowing back press.
            creativeView = null;
        }
    }

    /**
     * 
     * Stops all creative and resets all ad views associated with video.
     */
    void stopAds() {

        for (VASTCreativeView creativeView : creativeViews) {
            if (null != creativeView) {
                creativeView.resetAdView();
            }
        }
        try {
            if (null != future) {
                // Passing true interrupts the fetch if it is already running; a finished or
                // already cancelled task just makes cancel return false.
                future.cancel(true);
            }

        } catch (Exception e) {
            if (RFMLog.canLogVerbose()) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the RFMVastInfo stored under VAST_CONFIG when it is present and of that type, also
     * writing it to vastInfo. A null bundle, a missing entry or another type yields a new
     * RFMVastInfo whose VASTXMLInfo is null, so every tracking handler below returns without
     * firing anything.
     */
    private RFMVastInfo readVastInfo(Bundle bundle) {
        if (null != bundle) {
            Serializable serializable = bundle.getSerializable(RFMVastInfo.VAST_CONFIG);
            if (serializable != null) {
                if (serializable instanceof RFMVastInfo) {
                    vastInfo = (RFMVastInfo) serializable;
                    return vastInfo;
                }
            }
        }
        return new RFMVastInfo();
    }

    // attach listener to receive creative events call backs.
    private void attachCreativeListener() {
        if (null == creativeView) {
            return;
        }
        // Each callback broadcasts a lifecycle action, fires the tracking URLs registered for a
        // VAST event name, or does both.
        creativeView.setVASTCreativeViewListener(new VASTCreativeView.VASTCreativeViewListener() {
            @Override
            public void onAdLoaded() {
                BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_did_finish_loading_ad");
            }

            @Override
            public void onAdLoadFailed(String reason, boolean isCachedAdFallbackFail) {
                BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_did_fail_to_load_ad");
            }

            @Override
            public void onAdFailedToDisplay(String reason, boolean isCachedAdFallbackFailure) {
                BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_did_failed_to_display_ad");
            }

            @Override
            public void onCreativeViewEvent() {
                if (RFMLog.canLogVerbose()) {
                    RFMLog.v("VastImplementation", "adEvent", "VAST onCreativeViewEvent triggered");
                }
                fireTrackingEvents("creativeView");

            }

            @Override
            public void onImpressionEvent() {
                if (RFMLog.canLogVerbose()) {
                    RFMLog.v("VastImplementation", "adEvent", "VAST onImpressionEvent triggered");
                }
                // Without parsed XML there are no impression URLs to send.
                if (null == vastInfo || vastInfo.getVASTXMLInfo() == null) {
                    return;
                }
                List<Impression> impressions = vastInfo.getVASTXMLInfo().getImpressions();

                for (Impression impression : impressions) {
                    fireTrackingUrl(impression.getImpressionUrl());
                }
            }

            @Override
            public void onStartEvent() {
                if (RFMLog.canLogVerbose()) {
                    RFMLog.v("VastImplementation", "adEvent", "VAST onStartEvent triggered");
                }
                fireTrackingEvents("start");
                // The start tracking URLs are submitted before the video-started broadcast goes
                // out.
                BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_video_ad_started");
            }

            @Override
            public void onFirstQuartileEvent() {
                if (RFMLog.canLogVerbose()) {
                    RFMLog.v("VastImplementation", "adEvent", "VAST onFirstQuartileEvent triggered");
                }
                fireTrackingEvents("firstQuartile");
            }

            @Override
            public void onMidpointEvent() {
                if (RFMLog.canLogVerbose()) {
                    RFMLog.v("VastImplementation", "adEvent", "VAST onMidpointEvent triggered");
                }
                fireTrackingEvents("midpoint");
            }

            @Override
            public void onThirdQuartileEvent() {
                if (RFMLog.canLogVerbose()) {
                    RFMLog.v("VastImplementation", "adEvent", "VAST onThirdQuartileEvent triggered");
                }
                fireTrackingEvents("thirdQuartile");
            }

            @Override
            public void onCompleteEvent(boolean isOverlayClosed) {
                if (RFMLog.canLogVerbose()) {
                    RFMLog.v("VastImplementation", "adRequestStatus", "VAST onCompleteEvent triggered");
                }
                // The complete tracking URLs and the displayed-ad broadcast are always sent; the
                // video-complete broadcast is sent only when isOverlayClosed is true, and it goes
                // out before the displayed-ad broadcast.
                fireTrackingEvents("complete");
                if (isOverlayClosed) {
                    BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_video_ad_complete");
                }

                BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_did_displayed_ad");
            }

            @Override
            public void onPauseEvent() {
                if (RFMLog.canLogVerbose()) {
                    RFMLog.v("VastImplementation", "userinteraction", "VAST onPauseEvent triggered");
                }
                fireTrackingEvents("pause");
            }

            @Override
            public void onResumeEvent() {
                if (RFMLog.canLogVerbose()) {
                    RFMLog.v("VastImplementation", "userinteraction", "VAST onResumeEvent triggered");
                }
                fireTrackingEvents("resume");
            }

            @Override
            public void onExpandEvent() {
                if (RFMLog.canLogVerbose()) {
                    RFMLog.v("VastImplementation", "userinteraction", "VAST onExpandEvent triggered");
                }
                fireTrackingEvents("expand");
            }

            @Override
            public void onCollapseEvent() {
                if (RFMLog.canLogVerbose()) {
                    RFMLog.v("VastImplementation", "userinteraction", "VAST onCollapseEvent triggered");
                }
                fireTrackingEvents("collapse");
            }

            @Override
            public void onVideoClickEvent() {
                if (RFMLog.canLogVerbose()) {
                    RFMLog.v("VastImplementation", "userinteraction", "VAST onVideoClickEvent triggered");
                }
                // Example: two VideoClicks with click-throughs A and B fire all of their
                // click-tracking URLs, and clickUrl ends as B, because the last non-empty
                // click-through wins.
                String clickUrl = null;
                if (null == vastInfo || vastInfo.getVASTXMLInfo() == null) {
                    return;
                }
                List<VideoClicks> videoClicks = vastInfo.getVASTXMLInfo().getVideoClicks();
                for (VideoClicks videoClick : videoClicks) { // Fire all tracking URLs
                    List<ClickTracking> tracking = videoClick.getClickTrackingList();
                    for (ClickTracking clickTracking : tracking) {
                        fireTrackingUrl(clickTracking.getClickTrackingUrl());
                    }

                    String clickThroughUrl = videoClick.getClickThroughUrl();
                    if (null != clickThroughUrl && !clickThroughUrl.isEmpty()) {
                        clickUrl = clickThroughUrl;
                    }
                }

                if (null != clickUrl && !clickUrl.isEmpty()) { // Launch click through url

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl));
                    // Android requires this flag when an activity is started from a context that
                    // is not an Activity, and the SDK context may be one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    try {
                        // A missing browser or any other launch error is only logged; the
                        // click-tracking URLs have already been submitted.
                        context.startActivity(intent);
                    } catch (Exception e) {
                        RFMLog.e("VastImplementation", "error", "Failed to launch browser from vast ad" + e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onInterstitialAdDismissed() {
                // Works only when the context is an Activity; otherwise the cast throws, and the
                // exception is printed only under verbose logging.
                try {
                    ((Activity) context).finish();
                } catch (Exception e) {
                    if (RFMLog.canLogVerbose()) {
                        e.printStackTrace();
                    }
                }

            }

            // Nothing happens before dismissal; only onInterstitialAdDismissed acts.
            @Override
            public void onInterstitialAdWillDismiss() {

            }

        });
    }

    /**
     * Fire VAST TrackingEvents like start, midPoint, thirdQuartile, complete, mute, unmute, pause, rewind, resume, fullscreen, exitFullscreen, expand, collapse, closeLinear
     * 
     * @param type
     *            VAST Tracking event type
     */
    private void fireTrackingEvents(String type) {
        // Looks up the given event name in every TrackingEvents group and submits each match,
        // skipping groups without that type. Example: for "midpoint" with two groups where only
        // the second maps midpoint, one request is submitted.
        if (null == vastInfo || vastInfo.getVASTXMLInfo() == null) {
            return;
        }
        List<TrackingEvents> trackingEvents = vastInfo.getVASTXMLInfo().getTrackingEvents();

        for (TrackingEvents trackingEvent : trackingEvents) {
            Tracking tracking = trackingEvent.getTrackingMapByType(type);
            if (null != tracking) {
                fireTrackingUrl(tracking.getTrackingUrl());
            }
        }
    }

    /**
     * Fires the tracking URLs associated with the video ad
     * 
     * @param trackingUrl
     */
    @SuppressLint("NewApi")
    private void fireTrackingUrl(String trackingUrl) {

        if (RFMLog.canLogDebug()) {
            RFMLog.d("VastImplementation", "adTracking", "Fire tracking URL" + trackingUrl);
        }

        // Each URL becomes its own task and is handed to the shared executor rather than run here.
        FetchURLTask fetch = new FetchURLTask(trackingUrl, null, null);
        try {
            future = RFMExecutorService.instance().getExecutorService().submit(fetch);
        } catch (Exception e) {
            // A rejected or failed submission is logged and the URL is dropped with no retry, and
            // future keeps its previous task.
            RFMLog.e("VastImplementation", "adTracking", "Failed to firing tracking URLs" + e.getMessage() + e.getCause());
            return;
        }
    }

    /**
     * @param reason
     *            failure reason
     */
    void notifyLoadFailed(String reason) {
        // The reason is not included in the broadcast; only the failure action is sent.
        BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_did_fail_to_load_ad");
    }

    //when back press, check if it's possible to remove the player overlay to activity
    @Override
    public boolean allowBackPress() {
        // The current view decides whether back press may close the video; with no view, back
        // press is always allowed.
        if (creativeView != null) {
            return creativeView.canCloseVideo();
        }
        return true;
    }
}
