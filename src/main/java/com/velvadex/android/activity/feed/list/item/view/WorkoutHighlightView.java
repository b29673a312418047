/*
 * Custom LinearLayout that inflates highlight_cell into itself and shows one workout highlight.
 * The route entry shows an image loaded from a URL; any other entry shows an icon, label, value
 * and optional unit. populate switches between the two by toggling visibility.
 */
package com.velvadex.android.activity.feed.list.item.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvadex.android.R;
import com.velvadex.android.ui.view.BaseViewHolder;

public class WorkoutHighlightView extends LinearLayout {
    private Context context;
    private ImageView image;
    private RelativeLayout highlightStat;
    private ImageView icon;
    private TextView label;
    private TextView value;
    private TextView unit;

    /**
     * Inflating with attachToRoot true makes the cell's views children of this layout, so the
     * findViewById lookups below must come after the inflate call.
     */
    public WorkoutHighlightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.highlight_cell, this, true);
        this.context = context;

        image = (ImageView) findViewById(R.id.highlightImage);
        highlightStat = (RelativeLayout) findViewById(R.id.highlightStat);
        icon = (ImageView) findViewById(R.id.highlightIcon);
        label = (TextView) findViewById(R.id.highlightLabel);
        value = (TextView) findViewById(R.id.highlightValue);
        unit = (TextView) findViewById(R.id.highlightUnit);
    }

    /**
     * Expects a non-null key, and for non-route items a non-null unit, because equals and isEmpty
     * are called on them directly.
     */
    public void populate(BaseViewHolder.ImageLoader imageLoader, com.velvadex.android.activity.feed.list.item.WorkoutFeedItem.HighlightViewItem item) {
        // The route highlight shows a map image; every other highlight shows a stat
        if (item.getKey().equals("route")) {
            image.setVisibility(VISIBLE);
            highlightStat.setVisibility(GONE);
            // A missing URL clears the bitmap instead of leaving an image from an earlier populate
            // call on screen.
            if (item.getImageURL() == null) {
                image.setImageBitmap(null);
            } else {
                imageLoader.loadImage(image, item.getImageURL());
            }
        } else {
            image.setVisibility(GONE);
            highlightStat.setVisibility(VISIBLE);
            // A zero resource id leaves whatever drawable the icon already holds.
            if (item.getIconResId() != 0) icon.setImageDrawable(context.getResources().getDrawable(item.getIconResId()));
            label.setText(item.getLabel());
            value.setText(item.getValue());
            // A unit such as "km" is shown as "(km)", and an empty unit hides the field entirely.
            if(!item.getUnit().isEmpty()){
                unit.setVisibility(View.VISIBLE);
                unit.setText("("+item.getUnit()+")");
            } else {
                unit.setVisibility(View.GONE);
            }
        }
    }
}
