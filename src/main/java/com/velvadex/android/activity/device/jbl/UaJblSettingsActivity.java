/*
 * Settings screen built on JblSettingsActivity through the Hilt_UaJblSettingsActivity base. It
 * supplies the device manager, data source manager and user name, and names the activity classes
 * that the settings items open. onCreate fills the shared JblCustomFonts holder first, then runs
 * the base setup, then tints the back arrow and sets the video API key. Each time a fragment
 * header is built, a newly inflated title view replaces the action bar's center view. The injected
 * fields are read only in the overridden getters.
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
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.ui.FragmentSpecifier;
import com.ua.dalnelia.ui.ResourceUtil;
import com.ua.ralteto.settings.JblSettingsActivity;
import com.ua.ralteto.ui.VideoHelper;
import com.ua.ralteto.ui.oobe.JblCustomFonts;
import com.ua.ralteto.ui.setting.JblQuickTipsActivity;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint(JblSettingsActivity.class)
public class UaJblSettingsActivity extends Hilt_UaJblSettingsActivity {
    @Inject DeviceManagerWrapper deviceManagerWrapper;
    @Inject @ForApplication DataSourceManager dataSourceManager;
    @Inject @ForApplication UserManager userManager;

    @Inject
    public UaJblSettingsActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The shared fonts must be ready before super.onCreate (where Hilt injects), since the base
        // class may call getDeviceManager, getDataSourceManager or read typefaces while creating its
        // views.
        UaJblUtil.setUpJblFonts(UaJblSettingsActivity.this);
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; if there is no support action bar at that point, the tinted
        // arrow is built but not applied.
        updateActionBarBackButtonColor();
        VideoHelper.setApiKey(getString(R.string.youtube_api_key));
    }

    private void updateActionBarBackButtonColor() {
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.actionbar_back_arrow);
        // SRC_ATOP with white keeps the arrow's shape (its alpha) and paints every visible pixel
        // white.
        upArrow.setColorFilter(ResourceUtil.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(upArrow);
        }
    }

    @Override
    protected View getHeaderForFragment(FragmentSpecifier fragmentSpecifier) {
        // The base header is returned unchanged. The center view is swapped as a side effect on
        // every call, so each header request inflates a new title view.
        View view = super.getHeaderForFragment(fragmentSpecifier);
        setActionBarCenterView(getActionBarCenterView());
        return view;
    }

    private View getActionBarCenterView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false, so actionBarCenterFrame only supplies layout params and the view
        // is returned unattached.
        View view = inflater.inflate(R.layout.layout_ua_jbl_oobe_action_bar_center_view, actionBarCenterFrame, false);
        TextView actionBarTextView = (TextView) view.findViewById(R.id.actionBarTextView);
        // This is the default condensed medium face that UaJblUtil.setUpJblFonts put in the shared
        // holder at the start of onCreate.
        actionBarTextView.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
        actionBarTextView.setText(R.string.settings_activity_name);
        return view;
    }

    @Override
    protected DeviceManager getDeviceManager() {
        return deviceManagerWrapper.getBaseDeviceManager();
    }

    @Override
    protected DataSourceManager getDataSourceManager() {
        return dataSourceManager;
    }

    @Override
    protected Class<? extends Activity> getBluetoothSettingsActivity() {
        return UaJblBluetoothSettings.class;
    }

    @Override
    protected Class<? extends Activity> getQuickTipsActivity() {
        return JblQuickTipsActivity.class;
    }

    @Override
    protected Class<? extends Activity> getHelpActivity() {
        return UaJblHelpVideosActivity.class;
    }

    @Override
    protected Class<? extends Activity> getConnectionTipsActivity() {
        return UaJblConnectionTipsActivity.class;
    }

    @Override
    protected Class<? extends Activity> getHowToWearActivity() {
        return UaJblHowToWearActivity.class;
    }

    @Override
    protected String getUserName() {
        // Reads the first name of the user that UserManager reports as current at the time of the
        // call.
        return userManager.getCurrentUser().getFirstName();
    }
}
