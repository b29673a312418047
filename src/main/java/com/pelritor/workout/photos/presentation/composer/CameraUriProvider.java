package com.pelritor.workout.photos.presentation.composer;

import android.net.Uri;

/**
 * Supplies the {@link android.net.Uri} for a camera capture.
 */
public interface CameraUriProvider {

    /**
     * Called per capture, so each capture gets its own Uri.
     */
    Uri createCaptureUri();
}
