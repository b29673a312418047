/*
 * Supplies the logo and progress-bar views for a NimbusAdView. Each method looks the view up by id
 * and, when it is absent, builds one, styles it and adds it to the ad view with bottom gravity.
 */
package com.valtator.render;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

public final class VideoAdRendererKt {

    public static final ImageView getLogo(@NonNull NimbusAdView view) {
        view.getClass();
        ImageView logoView = view.findViewById(R.id.nimbus_logo);

        // Only when no view with the logo id exists is a new ImageView created and attached at the
        // bottom start corner.
        if (logoView == null) {
            logoView = new ImageView(view.getContext());
            logoView.setImageResource(R.drawable.ic_nimbus_logo);
            logoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            logoView.setAdjustViewBounds(true);
            logoView.setPadding(view.getPx(16), 0, 0, view.getPx(8));
            logoView.bringToFront();

            // The size and padding values are passed through view.getPx, so the values written
            // here are not raw pixels.
            view.addView(logoView, new FrameLayout.LayoutParams(
                    view.getPx(54),
                    view.getPx(16),
                    Gravity.START | Gravity.BOTTOM
            ));
        }
        return logoView;
    }

    public static final ProgressBar getProgressBar(@NonNull NimbusAdView view) {
        view.getClass();
        ProgressBar progressBar = view.findViewById(R.id.nimbus_progress);

        // If a view with the progress id is found, it is returned unchanged and the setup below is
        // skipped.
        if (progressBar == null) {
            progressBar = new ProgressBar(view.getContext(), null, android.R.attr.progressBarStyleHorizontal);
            // A maximum of 100 means callers set progress as a value from 0 to 100.
            progressBar.setMax(100);
            progressBar.setIndeterminate(false);
            // The bar starts hidden, so whoever drives playback must make it visible.
            progressBar.setVisibility(View.GONE);
            progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#039C9E")));

            view.addView(progressBar, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    view.getPx(3),
                    Gravity.BOTTOM
            ));
        }

        return progressBar;
    }
}
