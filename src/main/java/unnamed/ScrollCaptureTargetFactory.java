/*
 * Creates a ScrollCaptureTarget from a view, its local visible rect, its position in the window
 * and the capture callback, forwarded in that order.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;

public final class ScrollCaptureTargetFactory {
    public static ScrollCaptureTarget create(View containingView, Rect localVisibleRect,
            Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(containingView, localVisibleRect, positionInWindow, callback);
    }
}
