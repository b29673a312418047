/*
 * Gives the connection-tips parent screen the shared device manager and the first remembered
 * device that matches JblFilter. It also restyles the action bar with a custom-font title and a
 * white back arrow.
 */
package com.velvadex.android.activity.device.jbl;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.ui.ResourceUtil;
import com.ua.ralteto.JblFilter;
import com.ua.ralteto.settings.JblHrmSettingsConnectionTipsActivity;
import com.ua.ralteto.ui.oobe.JblCustomFonts;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The annotation argument names JblHrmSettingsConnectionTipsActivity as the superclass of
 * Hilt_UaJblConnectionTipsActivity.
 */
@AndroidEntryPoint(JblHrmSettingsConnectionTipsActivity.class)
public class UaJblConnectionTipsActivity extends Hilt_UaJblConnectionTipsActivity
{
    @ForApplication
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    /**
     * Reads through the injected wrapper on every call, so it can only be used once injection has
     * run.
     */
    @Override
    @NonNull
    protected DeviceManager getDeviceManager()
    {
        return deviceManagerWrapper.getBaseDeviceManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Hilt injects in super.onCreate, before the parent may call getDeviceManager or
        // getDevice during its own setup.
        UaJblUtil.setUpJblFonts(this);

        super.onCreate(savedInstanceState);
        // The custom title and tinted arrow are applied after the parent's onCreate has finished
        // its own setup.
        setActionBarCenterView(getActionBarCenterView());
        updateActionBarBackButtonColor();
    }

    /**
     * Inflates without attaching, using actionBarCenterFrame only as the layout parent, and sets
     * the connection-tips title in the message typeface.
     */
    private View getActionBarCenterView()
    {
        View centerView = LayoutInflater.from(this).inflate(
                R.layout.layout_ua_jbl_oobe_action_bar_center_view,
                actionBarCenterFrame,
                false);

        TextView actionBarTextView = centerView.findViewById(R.id.actionBarTextView);
        actionBarTextView.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
        actionBarTextView.setText(R.string.activity_connection_tips);

        return centerView;
    }

    /**
     * Tints the back arrow white with SRC_ATOP, and skips the change when there is no support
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
     * Returns the first remembered device that JblFilter accepts. For example, with two matches,
     * index 0 is returned; a null or empty list gives null.
     */
    @Override
    protected Device getDevice()
    {
        List<Device> devices = deviceManagerWrapper.getBaseDeviceManager().getRememberedDevices(new JblFilter());
        if (devices != null && !devices.isEmpty())
        {
            return devices.get(0);
        }
        return null;
    }
}
