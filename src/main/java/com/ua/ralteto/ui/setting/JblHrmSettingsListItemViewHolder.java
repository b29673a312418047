/*
 * Styles a settings list row after the base view holder has bound it. Category header rows get the
 * message typeface and a loading spinner that shows while the item is not connected. Every other
 * row type gets title and subtitle typefaces and a title color chosen by its connection state. The
 * color lookup branches on API level, so the two-argument Resources.getColor is only called on
 * Android M and above.
 */
package com.ua.ralteto.ui.setting;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ua.dalnelia.ui.setting.SettingsListAdapterCallback;
import com.ua.dalnelia.ui.setting.SettingsListItemViewHolder;
import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.oobe.JblCustomFonts;

public class JblHrmSettingsListItemViewHolder extends SettingsListItemViewHolder {

    public JblHrmSettingsListItemViewHolder(View view, SettingsListAdapterCallback callback) {
        super(view, callback);
    }

    @Override
    protected void setupListItem() {
        // Base binding runs first, and the styling below is applied on top of it.
        super.setupListItem();
        switch (listItem.getType()) {
            // Category header
            case 2:
                // A zero title id means there is no title, so the title view is only looked up and
                // restyled when an id is set.
                if (listItem.getTitleId() != 0) {
                    final TextView title = (TextView)view.findViewById(R.id.settings_list_category_title);
                    title.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
                }
                // The spinner may be absent from the layout, hence the null check. An item with
                // connected false shows it; connected true makes it INVISIBLE, which keeps its
                // space instead of removing it.
                final ProgressBar loadingAnimation = (ProgressBar) view.findViewById(R.id.settings_list_category_loading_animation);
                if (loadingAnimation != null) {
                    loadingAnimation.setVisibility(!listItem.getConnected() ? View.VISIBLE : View.INVISIBLE);
                }
                break;
            default:
                if (listItem.getTitleId() != 0) {
                    final TextView title = (TextView)view.findViewById(R.id.settings_list_switch_title);
                    title.setTypeface(JblCustomFonts.getInstance().getTitleTypeface());
                    updateTextColorOfTextView(title);
                }

                if (listItem.getSubtitleId() != 0) {
                    final TextView subtitle = (TextView)view.findViewById(R.id.settings_list_switch_subtitle);
                    subtitle.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
                }
                break;
        }
    }

    protected void updateTextColorOfTextView(final TextView textView) {
        // Connected rows use the dark text color and disconnected rows use the light one.
        final int colorId = listItem.getConnected() ? R.color.common_ua_text_color_dark : R.color.common_ua_text_color_light;
        // Build.VERSION_CODES.M is API 23; below it only the one-argument getColor is available.
        final int color = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? getTextColorForResourceForMAndAbove(textView, colorId)
                : getTextColorForResourceForLessThanM(textView, colorId);
        textView.setTextColor(color);
    }

    protected int getTextColorForResourceForLessThanM(final TextView textView, final int resourceId) {
        return textView.getResources().getColor(resourceId);
    }

    @TargetApi(Build.VERSION_CODES.M)
    protected int getTextColorForResourceForMAndAbove(final TextView textView, final int resourceId) {
        // With a null theme, the color is resolved without any theme attributes.
        return textView.getResources().getColor(resourceId, null);
    }
}
