package com.velvadex.android.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.velvadex.android.R;
import com.velvadex.android.ui.view.BaseViewHolder;

/**
 * A list section's header: one line of text.
 */
public class HeaderViewHolderSimple extends BaseViewHolder {

    private final TextView headerText;

    public HeaderViewHolderSimple(View itemView) {
        super(itemView);
        headerText = itemView.findViewById(R.id.header_text);
    }

    public void setText(@StringRes int resId) {
        headerText.setText(resId);
    }
}
