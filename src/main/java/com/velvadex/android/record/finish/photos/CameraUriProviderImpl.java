/*
 * Supplies a capture URI on request by asking the camera manager each time; nothing is cached, so
 * every call reaches the manager again.
 */
package com.velvadex.android.record.finish.photos;

import android.net.Uri;

import com.velvadex.android.record.CameraManager;
import com.pelritor.workout.photos.presentation.composer.CameraUriProvider;

import javax.inject.Inject;

/**
 * Production [CameraUriProvider] that routes photo-capture URI creation
 * through the host [CameraManager].
 */
public final class CameraUriProviderImpl implements CameraUriProvider {
    public static final int $stable = 8;

    private final CameraManager cameraManager;

    @Inject
    public CameraUriProviderImpl(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @Override
    public Uri createCaptureUri() {
        // The result is whatever the manager returns, and this method adds no null check, retry or
        // wrapping.
        return cameraManager.createPhotoCaptureUri();
    }
}
