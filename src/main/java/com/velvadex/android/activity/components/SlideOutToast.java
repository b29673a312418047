package com.velvadex.android.activity.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.velvadex.android.ui.widget.TextView;

/**
 * A banner over the screen that shows a message until hidden, or for a given time.
 */
public class SlideOutToast extends TextView {

    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public SlideOutToast(Context context) {
        super(context);
    }

    public SlideOutToast(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the message until hidden. */
    public void show(int messageResId) {
        removeCallbacks(hideRunnable);
        setText(messageResId);
        setVisibility(View.VISIBLE);
    }

    /** Shows the message for the given milliseconds. */
    public void setText(String message, int durationMillis) {
        removeCallbacks(hideRunnable);
        setText(message);
        setVisibility(View.VISIBLE);
        postDelayed(hideRunnable, durationMillis);
    }

    public void hide() {
        removeCallbacks(hideRunnable);
        setVisibility(View.GONE);
    }
}
