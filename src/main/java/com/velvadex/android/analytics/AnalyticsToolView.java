/*
 * Provides an overlay that shows text messages in a scrolling column and can swap itself for a
 * Snackbar. It inflates its own layout into itself and starts gone. Callers chain the fluent
 * methods: logs(...) hands over the messages, then overlay() shows them, because overlay() only
 * draws what logs() last stored. The view consumes any touch that no child handles, so while
 * visible it keeps taps from reaching views beneath it.
 */
package com.velvadex.android.analytics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsToolView extends RelativeLayout {

    /**
     * Copy of the last list passed to logs(); overlay() rebuilds the rows from it.
     */
    private final List<String> items = new ArrayList<>();

    private ScrollView scrollView;
    private LinearLayout logs;
    private Snackbar snackbar;

    public AnalyticsToolView(Context context) {
        this(context, null);
    }

    public AnalyticsToolView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnalyticsToolView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int fragmentMargin = context.getResources().getDimensionPixelOffset(R.dimen.fragment_margin);
        int bigMargin = context.getResources().getDimensionPixelOffset(R.dimen.big_margin);
        setBackgroundColor(getContext().getResources().getColor(R.color.transparentBlack));
        setPadding(fragmentMargin, bigMargin, fragmentMargin, bigMargin);
        // Starts GONE, so it takes no space until show() or overlay() runs. hide() later uses
        // INVISIBLE instead, which keeps the view's space in the layout.
        setVisibility(View.GONE);
        inflate(context, R.layout.layout_analytics_tool, this);

        // These lookups find the children only because the inflate above has already attached the
        // layout to this view.
        scrollView = findViewById(R.id.root);
        logs = findViewById(R.id.logs);
    }

    public AnalyticsToolView hide() {
        setVisibility(View.INVISIBLE);
        return this;
    }

    public AnalyticsToolView show() {
        setVisibility(View.VISIBLE);
        return this;
    }

    public AnalyticsToolView logs(List<String> items) {
        // Clears and then copies, so later changes to the caller's list do not affect what
        // overlay() draws. Passing null throws from addAll after the old items are already
        // cleared.
        this.items.clear();
        this.items.addAll(items);
        return this;
    }

    public AnalyticsToolView overlay() {
        show();

        // A single LayoutParams object is shared by every row, giving each row a bottom margin of
        // fragment_margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = this.getResources().getDimensionPixelOffset(R.dimen.fragment_margin);

        // Old rows are removed first so repeated calls do not stack; with an empty list the column
        // ends up empty.
        logs.removeAllViews();
        for (String message : items) {
            TextView log = new TextView(getContext());

            log.setLayoutParams(params);
            log.setText(message);
            log.setTextColor(this.getResources().getColor(R.color.white));

            logs.addView(log);
        }
        // The scroll is posted so it runs after the new rows are laid out. Calling fullScroll at
        // once would use the old content height and stop short of the last row.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
        return this;
    }

    public AnalyticsToolView snackbar(String message, View.OnClickListener action) {
        // The overlay is hidden first so the Snackbar appears on its own.
        hide();
        // A Snackbar still on screen is dismissed before a new one is made, so at most one from
        // this view shows at a time.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
        snackbar = Snackbar.make(this, message, Snackbar.LENGTH_LONG);
        // Without a listener the Snackbar shows only the message and no action button.
        if (action != null) {
            snackbar.setAction("View", action);
        }
        snackbar.show();
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets children, including the scroll view, get touch events while this
        // view is attached.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true; // absorb all motion events not handled by children
    }
}
