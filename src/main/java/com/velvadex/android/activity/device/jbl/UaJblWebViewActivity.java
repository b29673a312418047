/*
 * Web view screen built on WebViewActivity that restyles the action bar once the base onCreate has
 * run. The center view shows the inherited webViewTitle in the shared message typeface, and the
 * back arrow is tinted white. It does not call UaJblUtil.setUpJblFonts itself.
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
import com.ua.ralteto.ui.WebViewActivity;
import com.ua.ralteto.ui.oobe.JblCustomFonts;

public class UaJblWebViewActivity extends WebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title view is built after super.onCreate, so it reads webViewTitle as the base class
        // left it. The title is set once here and not updated later.
        setActionBarCenterView(getActionBarCenterView());
        updateActionBarBackButtonColor();
    }

    private View getActionBarCenterView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.layout_ua_jbl_oobe_action_bar_center_view, actionBarCenterFrame, false);
        TextView actionBarTextView = (TextView) view.findViewById(R.id.actionBarTextView);
        actionBarTextView.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
        actionBarTextView.setText(webViewTitle);
        return view;
    }

    private void updateActionBarBackButtonColor() {
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.actionbar_back_arrow);
        upArrow.setColorFilter(ResourceUtil.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(upArrow);
        }
    }

}
