/*
 * Pads the bottom of a content view by the height the on-screen keyboard takes. init registers a
 * global-layout listener on the activity's decor view; after each layout pass the listener
 * compares the visible window frame with the display height and sets or clears that padding.
 */
package com.velvadex.android.common;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.velvadex.android.R;

import javax.inject.Inject;

/**
 * Adjusts an embedded views layout based on keyboard state
 */
public class KeyboardLayoutAdjustment {

    @Inject
    public KeyboardLayoutAdjustment() {
    }

    /**
     * Listen for visibility changes of the keyboard
     */
    public void init(Activity rootActivity, View contentViewHolder) {
        View decorView = rootActivity.getWindow().getDecorView();
        KeyboardLayoutAdjustment.MyOnGlobalLayoutListener listener = new KeyboardLayoutAdjustment.MyOnGlobalLayoutListener(decorView, contentViewHolder);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Listener which responds to a change in the visibility of the virtual keyboard
     * and adjusts the paddingBottom of the content view.
     */
    public static class MyOnGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private View contentView;
        private View decorView;

        public MyOnGlobalLayoutListener(View decorView, View contentView) {
            this.decorView = decorView;
            this.contentView = contentView;
        }

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
            // Anything between the visible frame's bottom and the display height counts as
            // keyboard: with a 2000-pixel display and r.bottom of 1200 the height is 800, and with
            // a fragment_margin of 32 pixels the padding becomes 768.
            int keypadHeight = screenHeight - r.bottom;

            if (keypadHeight > 0) {
                if (contentView.getPaddingBottom() != keypadHeight) {
                    int smallMargin = (int) decorView.getContext().getResources().getDimension(R.dimen.fragment_margin);
                    // Left, top and right padding are set to zero here and in the else branch,
                    // replacing any the view had.
                    contentView.setPadding(0, 0, 0, keypadHeight - smallMargin);
                }
            } else {
                if (contentView.getPaddingBottom() != 0) {
                    contentView.setPadding(0, 0, 0, 0);
                }
            }
        }
    }
}
