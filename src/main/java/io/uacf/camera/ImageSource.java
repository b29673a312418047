package io.uacf.camera;

/**
 * Where a picture came from: the photo library, or the front or back camera.
 */
public enum ImageSource {
    LIBRARY, CAMERA_FRONT, CAMERA_BACK
}
