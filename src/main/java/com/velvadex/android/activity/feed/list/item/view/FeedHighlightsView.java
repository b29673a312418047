package com.velvadex.android.activity.feed.list.item.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.velvadex.android.R;

/**
 * A simple view that represents the left, center and right
 * views representing workout highlights.
 */
public class FeedHighlightsView extends LinearLayout {

    private WorkoutHighlightView leftHighlight;
    private WorkoutHighlightView centerHighlight;
    private WorkoutHighlightView rightHighlight;

    public FeedHighlightsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before the lookups below; without attrs nothing is inflated
        // and all three highlights stay null.
        init(context, attrs);

        leftHighlight = findViewById(R.id.leftHighlight);
        centerHighlight = findViewById(R.id.centerHighlight);
        rightHighlight = findViewById(R.id.rightHighlight);
    }

    private void init(Context context, AttributeSet attrs) {
        if(attrs != null) {
            // load styleable attributes
            TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(attrs,
                    R.styleable.FeedHighlightsView, 0, 0);

            // Inflate the correct layout and initialize the subviews (left, center and right).
            // Though the same id's are given for each, the views are unique to each layout.
            try {
                // The first styleable attribute selects the full layout, defaulting to true when
                // absent.
                if (styledAttrs.getBoolean(0, true)) {
                    LayoutInflater.from(context).inflate(R.layout.highlights_view_full, this, true);
                } else {
                    LayoutInflater.from(context).inflate(R.layout.highlights_view_image, this, true);
                }
            } finally {
                // Recycled in finally so the TypedArray goes back even if inflation throws.
                styledAttrs.recycle();
            }
        }
    }

    public WorkoutHighlightView getLeftHighlight() {
        return leftHighlight;
    }

    public WorkoutHighlightView getCenterHighlight() {
        return centerHighlight;
    }

    public WorkoutHighlightView getRightHighlight() {
        return rightHighlight;
    }
}
