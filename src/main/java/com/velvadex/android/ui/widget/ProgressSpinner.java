package com.velvadex.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.fennora.baselayer.component.progressbar.UaProgressBar;

/**
 * The app's loading overlay: the design system's progress card over the screen it covers.
 */
public class ProgressSpinner extends FrameLayout {

    private final UaProgressBar progressBar;

    public ProgressSpinner(Context context) {
        this(context, null);
    }

    public ProgressSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new UaProgressBar(context, attrs);
        // The card takes the layout's attributes but not its id, which stays the overlay's own.
        progressBar.setId(NO_ID);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The colour of the card behind the spinner, from a theme attribute. */
    public void setLoadingCardBackgroundColorAttribute(int attributeId) {
        progressBar.setLoadingCardBackgroundColorAttribute(attributeId);
    }
}
