// Stands in for the UACF camera library (not served): io.uacf.camera.CameraView, the camera
// preview view. This machine has no camera: the view shows nothing, keeps the settings it is given
// (facing, flash, auto focus, focus point) and the callbacks that the camera reports to (opened,
// closed, picture taken as JPEG bytes); start and stop report opened and closed, and a picture is
// never taken, since there is no frame to take.
package io.uacf.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    private final List<Callback> callbacks = new ArrayList<>();

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    private boolean opened;
    private int facing;
    private int flash;
    private boolean autoFocus;
    private int focusX = -1;
    private int focusY = -1;

    public void start() {
        if (!opened) {
            opened = true;
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onCameraOpened(this);
            }
        }
    }

    public void stop() {
        if (opened) {
            opened = false;
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onCameraClosed(this);
            }
        }
    }

    public void takePicture() {
        // No camera, so no frame: onPictureTaken is never reported.
    }

    public int getFacing() {
        return facing;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public int getFlash() {
        return flash;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public boolean getAutoFocus() {
        return autoFocus;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public void setFocusRect(int x, int y) {
        focusX = x;
        focusY = y;
    }
}
