/*
 * Points the parent help-videos screen at UaJblVideosActivity and UaJblWebViewActivity, and
 * restyles the action bar with the help-videos title in the custom message font and a white back
 * arrow. Unlike the screens injected through Hilt, it does not call UaJblUtil.setUpJblFonts before
 * super.onCreate.
 */
package com.velvadex.android.activity.device.jbl;

import android.app.Activity;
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
import com.ua.ralteto.ui.setting.JblHelpVideosActivity;

/**
 * Extends JblHelpVideosActivity directly, with no injection.
 */
public class UaJblHelpVideosActivity extends JblHelpVideosActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setActionBarCenterView(getActionBarCenterView());
        updateActionBarBackButtonColor();
    }

    /**
     * Inflates the shared centre layout without attaching it and sets the help-videos title.
     */
    private View getActionBarCenterView()
    {
        View centerView = LayoutInflater.from(this).inflate(
                R.layout.layout_ua_jbl_oobe_action_bar_center_view,
                actionBarCenterFrame,
                false);

        TextView actionBarTextView = centerView.findViewById(R.id.actionBarTextView);
        actionBarTextView.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
        actionBarTextView.setText(R.string.settings_help_videos_title);

        return centerView;
    }

    /**
     * Same white SRC_ATOP tint as the other screens; nothing changes when there is no support
     * action bar.
     */
    private void updateActionBarBackButtonColor()
    {
        Drawable backArrow = ContextCompat.getDrawable(this, R.drawable.actionbar_back_arrow);
        backArrow.setColorFilter(ResourceUtil.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_ATOP);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
        {
            actionBar.setHomeAsUpIndicator(backArrow);
        }
    }

    /**
     * Answers the parent's getVideosActivity hook with UaJblVideosActivity.
     */
    @Override
    protected Class<? extends Activity> getVideosActivity()
    {
        return UaJblVideosActivity.class;
    }

    /**
     * Answers the parent's getWebViewActivity hook with UaJblWebViewActivity.
     */
    @Override
    protected Class<? extends Activity> getWebViewActivity()
    {
        return UaJblWebViewActivity.class;
    }
}
