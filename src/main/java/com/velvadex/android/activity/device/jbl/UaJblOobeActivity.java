/*
 * Supplies the parent setup flow with the device manager and data source manager from injection,
 * and puts a custom-font title in the action bar centre. When the parent reports a connect tap,
 * the title changes to the connect string. The back arrow keeps its own colour, and the action bar
 * background becomes white.
 */
package com.velvadex.android.activity.device.jbl;

import android.graphics.drawable.ColorDrawable;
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
import com.ua.ralteto.oobe.JblOobeActivity;
import com.ua.ralteto.ui.oobe.JblCustomFonts;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The annotation argument names JblOobeActivity as the superclass of Hilt_UaJblOobeActivity.
 */
@AndroidEntryPoint(JblOobeActivity.class)
public class UaJblOobeActivity extends Hilt_UaJblOobeActivity {

    /**
     * Injected without a qualifier, unlike dataSourceManager below.
     */
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    @ForApplication
    @Inject
    DataSourceManager dataSourceManager;

    /**
     * Kept so connectButtonTapped can change the title later. It is set only in
     * getActionBarCenterView, which runs during onCreate.
     */
    private TextView actionBarCenterTextView;

    /**
     * Lets UaJblOobeActivity_Factory construct instances, with the fields set afterwards by member
     * injection.
     */
    @Inject
    public UaJblOobeActivity()
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Hilt injects in super.onCreate, before the parent calls getDeviceManager or
        // getDataSourceManager during setup.
        UaJblUtil.setUpJblFonts(this);

        super.onCreate(savedInstanceState);

        setActionBarCenterView(getActionBarCenterView());
        updateActionBarBackButtonColor();
    }

    /**
     * Inflates the shared centre layout without attaching it, keeps its title view, and sets the
     * setup title.
     */
    private View getActionBarCenterView()
    {
        View centerView = LayoutInflater.from(this).inflate(
                R.layout.layout_ua_jbl_oobe_action_bar_center_view,
                actionBarCenterFrame,
                false);

        actionBarCenterTextView = centerView.findViewById(R.id.actionBarTextView);
        actionBarCenterTextView.setTypeface(JblCustomFonts.getInstance().getMsgTypeface());
        actionBarCenterTextView.setText(R.string.jbl_oobe_action_bar_title);

        return centerView;
    }

    /**
     * Unlike the other screens, the arrow is not tinted. Instead the action bar background is set
     * to white, and both steps are skipped when there is no support action bar.
     */
    private void updateActionBarBackButtonColor()
    {
        Drawable backArrow = ContextCompat.getDrawable(this, R.drawable.actionbar_back_arrow);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setHomeAsUpIndicator(backArrow);
            actionBar.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(
                    getApplicationContext(), R.color.white)));
        }
    }

    /**
     * Needs actionBarCenterTextView to be set already, meaning onCreate must have built the centre
     * view before the parent calls this.
     */
    @Override
    protected void connectButtonTapped()
    {
        actionBarCenterTextView.setText(R.string.connect);
    }

    /**
     * Reads through the injected wrapper on every call.
     */
    @Override
    protected DeviceManager getDeviceManager()
    {
        return deviceManagerWrapper.getBaseDeviceManager();
    }

    /**
     * Returns the injected instance, which is null until injection has run.
     */
    @Override
    protected DataSourceManager getDataSourceManager()
    {
        return dataSourceManager;
    }

}
