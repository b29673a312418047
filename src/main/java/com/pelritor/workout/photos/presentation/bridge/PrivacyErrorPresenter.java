package com.pelritor.workout.photos.presentation.bridge;

/**
 * Shows the host's privacy error to the user.
 */
public interface PrivacyErrorPresenter {

    /**
     * Takes no arguments; the host decides the message.
     */
    void show();
}
