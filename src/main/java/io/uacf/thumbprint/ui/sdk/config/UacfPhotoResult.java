package io.uacf.thumbprint.ui.sdk.config;

import java.io.File;

/**
 * Receives the file of the photo that a photo flow produced (taken or chosen, then cropped).
 */
public interface UacfPhotoResult {
    void resultCallback(File file);
}
