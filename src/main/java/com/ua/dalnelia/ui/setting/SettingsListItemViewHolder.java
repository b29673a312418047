package com.ua.dalnelia.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.ua.zenvenix.device.R;

/**
 * A row of a settings list: a category title (type 2), or a title with an optional subtitle and
 * switch. A tap on the row or its switch goes to the callback with the row's view.
 */
public class SettingsListItemViewHolder extends SettingsListViewHolder {

    public SettingsListItemViewHolder(View view, SettingsListAdapterCallback callback) {
        super(view, callback);
    }

    @Override
    protected void setupListItem() {
        if (listItem.getType() == 2) {
            setText((TextView) view.findViewById(R.id.settings_list_category_title), listItem.getTitleId());
            return;
        }
        setText((TextView) view.findViewById(R.id.settings_list_switch_title), listItem.getTitleId());
        setText((TextView) view.findViewById(R.id.settings_list_switch_subtitle), listItem.getSubtitleId());

        final SwitchCompat switchView = (SwitchCompat) view.findViewById(R.id.settings_list_item_switch);
        if (switchView != null) {
            switchView.setVisibility(listItem.isSwitchEnabled() ? View.VISIBLE : View.GONE);
            switchView.setChecked(listItem.getSwitchState());
            switchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked();
                }
            });
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchView != null && listItem.isSwitchEnabled()) {
                    switchView.toggle();
                }
                onItemClicked();
            }
        });
    }

    private void onItemClicked() {
        if (callback != null) {
            callback.onSettingsItemClicked(view, listItem);
        }
    }

    private static void setText(TextView textView, int textId) {
        if (textView == null) {
            return;
        }
        if (textId != 0) {
            textView.setText(textId);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
