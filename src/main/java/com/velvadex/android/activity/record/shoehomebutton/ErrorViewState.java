package com.velvadex.android.activity.record.shoehomebutton;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The class is a {@link AtlasShoeHomeButton.ViewState} that displays an error icon when the shoe is on an error state.
 */
public class ErrorViewState implements AtlasShoeHomeButton.ViewState {

    /**
     * Held weakly; when the drawable is collected, onShow draws nothing.
     */
    private WeakReference<Drawable> bluetoothErrorDrawableRef;

    public ErrorViewState(Drawable bluetoothErrorDrawable) {
        this.bluetoothErrorDrawableRef = new WeakReference(bluetoothErrorDrawable);
    }

    // region ViewState methods

        /**
         * Only requests a redraw of the view.
         *
         * @param view
         * @param centerX
         * @param centerY
         */
        @Override
        public void onPreShow(final View view, int centerX, int centerY) {
            // Nothing to animate in this state, so a single redraw is enough to get onShow called.
            view.postInvalidate();
        }

        /**
         * Draws the error icon.
         *
         * @param duration duration of the show in milliseconds
         * @param canvas {@link android.graphics.Canvas} to draw
         */
        @Override
        public void onShow(int duration, Canvas canvas) {
            // draw the bluetooth disconnected icon that is overlayed
            // on top of the shoe icon
            Drawable bluetoothDrawable = bluetoothErrorDrawableRef.get();
            if (bluetoothDrawable != null) {
                bluetoothDrawable.draw(canvas);
            }
        }

        /**
         * There is no preparation to do for this state.
         *
         * @param view
         * @param centerX
         * @param centerY
         */
        @Override
        public void onPreHide(View view, int centerX, int centerY) {
        }

        /**
         * This state does not draw anything.
         *
         * @param duration duration of the show in milliseconds
         * @param canvas {@link android.graphics.Canvas} to draw
         */
        @Override
        public void onHide(int duration, Canvas canvas) {
        }

        /**
         * There is no per-show state to reset.
         */
        @Override
        public void clearState() {}

    // end region
}
