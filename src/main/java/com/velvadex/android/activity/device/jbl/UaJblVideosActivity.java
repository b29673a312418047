/*
 * Videos screen built on JblVideosActivity that restyles the action bar after the base setup. A
 * newly inflated center view shows the videos_list_item string in the shared message typeface, and
 * the back arrow is tinted white. Unlike UaJblSettingsActivity, it does not call
 * UaJblUtil.setUpJblFonts, so the typeface is whatever the shared JblCustomFonts holder contains
 * when onCreate runs.
 */
package com.velvadex.android.activity.device.jbl;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.ua.dalnelia.ui.ResourceUtil;
import com.ua.ralteto.ui.oobe.JblCustomFonts;
import com.ua.ralteto.ui.setting.JblVideosActivity;

public class UaJblVideosActivity extends JblVideosActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarCenterView(getActionBarCenterView());
        updateActionBarBackButtonColor();
    }

    private View getActionBarCenterView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false; the inherited actionBarCenterFrame supplies only the
        // layout params.
        View view = inflater.inflate(R.layout.layout_ua_jbl_oobe_action_bar_center_view, actionBarCenterFrame, false);
        TextView actionBarTextView = (TextView) view.findViewById(R.id.actionBarTextView);
        actionBarTextView.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
        actionBarTextView.setText(R.string.videos_list_item);
        return view;
    }

    private void updateActionBarBackButtonColor() {
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.actionbar_back_arrow);
        upArrow.setColorFilter(ResourceUtil.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        ActionBar actionBar = getSupportActionBar();

        // Without a support action bar, the tinted arrow is built but not applied.
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(upArrow);
        }
    }
}
