// Stands in for the UACF camera library (not served): io.uacf.camera.ImageSource, where a picture
// came from.
package io.uacf.camera;

public enum ImageSource {
    LIBRARY, CAMERA_FRONT, CAMERA_BACK
}
