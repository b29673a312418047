package com.ua.dalnelia.ui;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Base of the device SDK's screens: an action bar whose middle holds a view the screen gives
 * ({@link #setActionBarCenterView(View)}), and an Up arrow that closes the screen.
 */
public class UiActivity extends AppCompatActivity {

    /** The frame in the middle of the action bar; null until the first center view is set. */
    protected FrameLayout actionBarCenterFrame;

    /**
     * Shows the view in the middle of the action bar in place of its title.
     */
    public void setActionBarCenterView(View view) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        if (actionBarCenterFrame == null) {
            actionBarCenterFrame = new FrameLayout(this);
            actionBar.setCustomView(actionBarCenterFrame, new ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        actionBarCenterFrame.removeAllViews();
        actionBarCenterFrame.addView(view);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** The screen's toolbar and its action bar, once set. */
    protected Toolbar toolbar; // s24-jbloobe
    protected ActionBar actionBar; // s24-jbloobe

    @Override
    public void setSupportActionBar(Toolbar toolbar) { // s24-jbloobe
        super.setSupportActionBar(toolbar);
        this.toolbar = toolbar;
        actionBar = getSupportActionBar();
    }

    /** Makes the layout's toolbar of that id the action bar. */
    protected void setToolbarLayout(int toolbarId) { // s24-jbloobe
        setSupportActionBar((Toolbar) findViewById(toolbarId));
    }

    protected void showActionBar(boolean show) { // s24-jbloobe
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (show) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    protected void showBackButton(boolean show) { // s24-jbloobe
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }
}
