/*
 * Binds a row that has a title and an action button. It sets the title text and typeface, and the
 * button's text, typeface and click handler, but only for string ids that are non-zero. A button
 * click is passed to the adapter callback with the button as the view, together with the bound
 * item, which is how the hosting activity learns of the press.
 */
package com.ua.ralteto.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ua.dalnelia.ui.setting.SettingsListAdapterCallback;
import com.ua.dalnelia.ui.setting.SettingsListItemViewHolder;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.oobe.JblCustomFonts;

public class JblHrmSettingsListWithButtonItemViewHolder extends SettingsListItemViewHolder {

    public JblHrmSettingsListWithButtonItemViewHolder(View view, SettingsListAdapterCallback callback) {
        super(view, callback);
    }

    @Override
    protected void setupListItem() {
        super.setupListItem();

        if (listItem.getTitleId() != 0) {
            TextView offlineTitle = (TextView)view.findViewById(R.id.view_jbl_connection_offline_title);
            offlineTitle.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
            offlineTitle.setText(listItem.getTitleId());
        }

        if (listItem.getButtonTitleId() != 0) {
            final Button button = (Button)view.findViewById(R.id.view_jbl_connection_offline_button);
            button.setTypeface(JblCustomFonts.getInstance().getTitleTypeface());
            button.setText(listItem.getButtonTitleId());
            // The listener reads listItem when the click happens, so it reports whichever item is
            // bound at that moment; each rebind installs a new listener.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no callback set, clicks do nothing.
                    if (callback != null) {
                        callback.onSettingsItemClicked(button, listItem);
                    }
                }
            });
        }
    }

}
