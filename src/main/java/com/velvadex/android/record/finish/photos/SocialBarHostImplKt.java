/*
 * Holds a package-private adapter from SocialBarCallbacks to the view's listener interface; the
 * returned object keeps a reference to the callbacks and reads each lambda when an event fires,
 * not when the adapter is made.
 */
package com.velvadex.android.record.finish.photos;

import com.velvadex.android.ui.widget.ActivityStorySocialBar;
import com.pelritor.workout.photos.presentation.bridge.SocialBarCallbacks;

public final class SocialBarHostImplKt {

    /**
     * Adapt a Compose [SocialBarCallbacks] to the legacy [ActivityStorySocialBar.SocialBarActionListener]
     * view contract. Each method forwards to the matching function lambda.
     */
    static final ActivityStorySocialBar.SocialBarActionListener toLegacyListener(
        SocialBarCallbacks callbacks
    ) {
        // Each getter is called inside its override on every event, so the lambda current at that
        // moment runs; the seven events map one to one, and only onStoryCommented carries an
        // argument, the comment text.
        return new ActivityStorySocialBar.SocialBarActionListener() {
            @Override public void onStoryLiked() { callbacks.getOnStoryLiked().invoke(); }
            @Override public void onStoryUnliked() { callbacks.getOnStoryUnliked().invoke(); }
            @Override public void onStoryCommented(String comment) { callbacks.getOnStoryCommented().invoke(comment); }
            @Override public void onStoryShared() { callbacks.getOnStoryShared().invoke(); }
            @Override public void onCommentClicked() { callbacks.getOnCommentClicked().invoke(); }
            @Override public void onPrivacyError() { callbacks.getOnPrivacyError().invoke(); }
            @Override public void onBackPressed() { callbacks.getOnBackPressed().invoke(); }
        };
    }
}
