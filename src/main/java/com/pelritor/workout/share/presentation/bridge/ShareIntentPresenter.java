/*
 * Declares four platform share calls: card request, image or link with text, and link copying.
 */
package com.pelritor.workout.share.presentation.bridge;

/**
 * Handles platform-specific share intent execution.
 */
public interface ShareIntentPresenter {

    void shareCard(ShareCardRequest request);

    void shareImage(String url, String text);

    void copyLink(String url);

    void shareLink(String url, String text);
}
