package com.ua.dalnelia.ui;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

/**
 * Points on the screen (in the window's coordinates) that the device screens draw their lead
 * lines between.
 */
public final class ScreenDrawingUtil {

    private ScreenDrawingUtil() {
    }

    /** The point at the end of the text view's last line, halfway up that line. */
    public static float[] getEndOfTextPoint(TextView textView) {
        int[] location = new int[2];
        textView.getLocationInWindow(location);
        Layout layout = textView.getLayout();
        if (layout == null) {
            return new float[]{location[0] + textView.getWidth(), location[1] + textView.getHeight() / 2f};
        }
        int lastLine = layout.getLineCount() - 1;
        float x = location[0] + textView.getTotalPaddingLeft() + layout.getLineRight(lastLine);
        float y = location[1] + textView.getTotalPaddingTop()
                + (layout.getLineTop(lastLine) + layout.getLineBottom(lastLine)) / 2f;
        return new float[]{x, y};
    }

    /** The point at those fractions of the view's width and height; the origin without a view. */
    public static float[] getPointFromPercentages(float xPercent, float yPercent, View view) {
        if (view == null) {
            return new float[]{0f, 0f};
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new float[]{location[0] + view.getWidth() * xPercent, location[1] + view.getHeight() * yPercent};
    }
}
