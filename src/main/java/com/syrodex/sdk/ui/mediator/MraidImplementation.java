/*
 * Hosts an MRDCreativeView for mediated MRAID content and reports each creative-view callback as a
 * broadcast tagged with broadcastId. Ad content and size come from the argument Bundle at
 * construction. Callers must call createAdView before load or show, which use the view without a
 * null check; destroy resets the view and drops it. A detected gesture registers a receiver for
 * issue-upload progress, keyed by adIssueBroadcastId, that drives a progress dialog, and destroy
 * unregisters it. The upload callbacks and interstitial dismissal cast context to Activity, so the
 * context is expected to be an Activity.
 */
package com.syrodex.sdk.ui.mediator;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.syrodex.sdk.AdState;
import com.syrodex.sdk.BaseBroadcastReceiver;
import com.syrodex.sdk.RFMIssueUploadListener;
import com.syrodex.sdk.RFMIssueUploadProgressBroadcastReceiver;
import com.syrodex.sdk.adissue.AdIssueReportProgressDialog;
import com.syrodex.util.RFMLog;

public class MraidImplementation implements AdImplementation, MRDCreativeView.CreativeViewListener {
    private Context context = null;
    private AdState.AdStateRO adState;
    /**
     * Filled from the bundle, defaulting to 320 by 480 when the keys are absent.
     */
    private int height, width;
    private String html, requestUrl;
    private MRDCreativeView creativeView;
    /**
     * Both are -1 when the bundle lacks the matching key; broadcastId tags every outgoing
     * broadcast, adIssueBroadcastId keys the issue-upload receiver.
     */
    private long broadcastId = -1, adIssueBroadcastId = -1;
    private boolean interstitial = false;
    private RFMAdForensicsTouchGesture touchGesture;

    private AdIssueReportProgressDialog issueReportDialog;
    private RFMIssueUploadProgressBroadcastReceiver issueUploadReceiver;

    /**
     * The bundle is read at once; later changes to it have no effect on this instance.
     */
    public MraidImplementation(@NonNull Context context,
                               @NonNull AdState.AdStateRO adState,
                               @NonNull RFMAdForensicsTouchGesture touchGesture,
                               boolean interstitial, @NonNull Bundle bundle) {
        this.context = context;
        this.adState = adState;
        this.touchGesture = touchGesture;
        this.interstitial = interstitial;

        readArguments(bundle);
    }

    @Override
    public View createAdView() {
        createCreativeView();
        return creativeView;
    }

    @Override
    public void load() {
        // Throws a NullPointerException if createAdView has not run or destroy has already cleared
        // the view.
        creativeView.loadAdContent(html, requestUrl, width, height);
    }

    @Override
    public void show() {
        creativeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void destroy() {
        releaseAdView();
        // The view is reset before its reference is dropped; after this, load and show can no
        // longer be used.
        creativeView = null;

        if (null != issueUploadReceiver) {
            // The receiver is passed to its own unregister call, mirroring how register is called
            // below.
            issueUploadReceiver.unregister(issueUploadReceiver);
            issueUploadReceiver = null;
        }
    }

    private void createCreativeView() {
        // Builds a new view on each call; an earlier view is replaced without being reset.
        creativeView = new MRDCreativeView(this.context, null, this, adState, touchGesture, interstitial);
    }

    private void releaseAdView() {
        if (creativeView != null)
            creativeView.resetAdView();
    }

    private void readArguments(@NonNull Bundle extras) {
        broadcastId = extras.getLong("broadcastid", -1);
        adIssueBroadcastId = extras.getLong("adissuebroadcastid", -1);
        html = extras.getString("html");
        requestUrl = extras.getString("requrl");
        // Example: a bundle with "height" but no "width" gives width 320 with the given height.
        width = extras.getInt("width", 320);
        height = extras.getInt("height", 480);
    }

    private void registerIssueReceiver() {
        RFMIssueUploadListener listener = new RFMIssueUploadListener() {
            @Override
            public void onIssueUploadStarted() {
                // Dialog work is skipped once the activity is finishing.
                if (!((Activity) context).isFinishing()) {
                    issueReportDialog = new AdIssueReportProgressDialog(context, 5);
                    issueReportDialog.setTitleText("Reporting Creative");
                    issueReportDialog.show();
                }
            }

            // Success and failure reuse the dialog created in onIssueUploadStarted, so they rely
            // on that callback having run first.
            @Override
            public void onIssueUploadSuccess() {
                if (!((Activity) context).isFinishing()) {
                    // The dialog becomes dismissible only once the upload has ended, either here
                    // or on failure.
                    issueReportDialog.setCancelable(true);
                    issueReportDialog.setCanceledOnTouchOutside(true);
                    issueReportDialog.setTitleText("Report Sent").changeAlertType(2);
                }
            }

            @Override
            public void onIssueUploadFailed() {
                if (!((Activity) context).isFinishing()) {
                    issueReportDialog.setCancelable(true);
                    issueReportDialog.setCanceledOnTouchOutside(true);
                    issueReportDialog.setTitleText("Report Failed").changeAlertType(1);
                }
            }
        };

        // The previous receiver is unregistered before a new one replaces it, so at most one is
        // registered at a time.
        if (null != issueUploadReceiver) {
            issueUploadReceiver.unregister(issueUploadReceiver);
        }
        // The new receiver is tied to adIssueBroadcastId, the id read from the bundle.
        issueUploadReceiver = new RFMIssueUploadProgressBroadcastReceiver(listener, adIssueBroadcastId);
        issueUploadReceiver.register(issueUploadReceiver, context);
    }

    @Override
    public void onAdLoaded() {
        // An interstitial reports on load that it was displayed; a non-interstitial reports only
        // that loading finished.
        if (interstitial) {
            BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_did_displayed_ad");
        } else {
            BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_did_finish_loading_ad");
        }
    }

    /**
     * The message is not included in the broadcast.
     */
    public void onAdLoadFailed(String extraMessage) {
        BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_did_fail_to_load_ad");
    }

    @Override
    public void onFullScreenAdWillDisplay(boolean animate) {
        // no implementation
    }

    @Override
    public void onFullScreenAdDisplayed(boolean animate) {
        BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_did_present_full_screen_ad");
    }

    @Override
    public void onFullScreenAdWillDismiss(boolean animate) {
        BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_will_dismiss_full_screen_ad");
    }

    @Override
    public void onFullScreenAdDismissed(boolean animate) {
        BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_did_dismiss_full_screen_ad");
    }

    @Override
    public void onInterstitialAdWillDismiss() {
        // no implementation
    }

    @Override
    public void onInterstitialAdDismissed() {
        // The broadcast goes out before the activity is finished; a cast or finish failure is
        // swallowed and printed only when verbose logging is on.
        BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_did_dismiss_interstitial_ad");

        try {
            // end the activity for interstitial ads
            ((Activity) context).finish();
        } catch (Exception e) {
            if (RFMLog.canLogVerbose())
                e.printStackTrace();
        }
    }

    @Override
    public void onBrowserIntentDismissed() {
        BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_browser_dismissed");
    }

    @Override
    public void onBrowserIntentDisplay() {
        // Sends the same action as onFullScreenAdDisplayed, so receivers cannot tell the two cases
        // apart.
        BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_did_present_full_screen_ad");
    }

    @Override
    public void onAdResized(int width, int height) {
        // Only the action is broadcast; the new width and height are not sent.
        BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_did_resized");
    }

    @Override
    public void onResizedAdDismissed() {
        BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_resized_ad_dismissed");
    }

    @Override
    public void onAdResizeFailed(String extraMessage) {
        BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_resized_ad_failed");
    }

    @Override
    public void storeImageToGalleryStatus(boolean success, String message) {
        // Neither the success flag nor the message is included; every outcome sends the same
        // action.
        BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_mediator_response_message");
    }

    @Override
    public void onAdTouched() {
        BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_ad_touched");
    }

    @Override
    public void onGestureDetected() {
        // A fresh receiver is registered for each gesture, and the previous one is unregistered
        // first.
        registerIssueReceiver();
        // The receiver is registered before the broadcast is sent.
        BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_gesture_detected");
    }

    @Override
    public void onAutoRedirectBlocked(String url) {
        BaseBroadcastReceiver.broadcastAction(context, broadcastId, "on_auto_redirect_blocked");
    }

    @Override
    public boolean allowBackPress() {
        // Back presses are allowed in every case.
        return true;
    }
}
