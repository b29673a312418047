package com.velvadex.android.activity.components;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvadex.android.R;

/**
 * Labelled row whose value is a link: a tap on the row runs its listener (a picker or a dialog
 * that sets the value back). A row without a listener shows its value only.
 */
public class LinkEditRow extends LinearLayout {

    private View view;
    private TextView label;
    private TextView subLabel;
    private TextView link;
    private TextView units;

    public LinkEditRow(Context context, int labelId, View.OnClickListener listener) {
        super(context);
        setOrientation(VERTICAL);
        view = inflate(context, R.layout.edit_row_link, this);
        label = (TextView) view.findViewById(R.id.rowLabel);
        subLabel = (TextView) view.findViewById(R.id.subLabel);
        link = (TextView) view.findViewById(R.id.link);
        units = (TextView) view.findViewById(R.id.units);
        label.setText(labelId);
        if (listener != null) {
            view.setOnClickListener(listener);
        }
    }

    public View getView() {
        return view;
    }

    public TextView getLink() {
        return link;
    }

    public TextView getUnits() {
        return units;
    }

    public void setLinkText(String text) {
        link.setText(text);
    }

    public void setUnits(String text) {
        units.setText(text);
        units.setVisibility(VISIBLE);
    }

    public void setSubLabel(String text) {
        subLabel.setText(text);
        subLabel.setVisibility(VISIBLE);
    }

    public void showBottomSeparator(boolean showSeparator) {
        view.findViewById(R.id.separator).setVisibility(showSeparator ? VISIBLE : GONE);
    }
}
