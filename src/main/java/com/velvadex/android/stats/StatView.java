/*
 * Stat cell that inflates a layout holding an icon, a value and a label, then fills them either
 * one at a time through the setters or all at once from a StatItem.
 */
package com.velvadex.android.stats;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.ui.widget.TextView;

public class StatView extends RelativeLayout {

    private ImageView icon;
    private TextView value;
    private TextView label;

    public StatView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Updates view with new workout stat item attributes
     * 
     * @param item new data
     */
    public void updateView(StatItem item) {
        icon.setImageResource(item.getIconResId());
        value.setText(item.getValue());
        label.setText(item.getLabel());
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
    }

    public void setValue(String text) {
        value.setText(text);
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    /**
     * Takes a string resource id, unlike the String overload above.
     */
    public void setLabel(int text) {
        label.setText(text);
    }

    /**
     * Inflates view
     * 
     * @param context to inflate with
     */
    private void init(Context context) {
        // Passing this as the root attaches the inflated children to this view, so the lookups
        // below find them. The three fields stay null until this runs, so every setter depends on
        // the constructor having called it.
        inflate(context, R.layout.workout_stat_cell, this);

        icon = (ImageView) findViewById(R.id.statIcon);
        value = (TextView) findViewById(R.id.statValue);
        label = (TextView) findViewById(R.id.statLabel);
    }
}
