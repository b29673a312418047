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
        }
        actionBar.setDisplayShowTitleEnabled(false);
        actionBarCenterFrame.removeAllViews();
        actionBarCenterFrame.addView(view);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** The screen's toolbar and its action bar, once set. */
    protected Toolbar toolbar;
    protected ActionBar actionBar;

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        this.toolbar = toolbar;
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The middle frame is there from the start, so screens can inflate into it.
            actionBarCenterFrame = new FrameLayout(this);
            actionBar.setCustomView(actionBarCenterFrame, new ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            actionBar.setDisplayShowCustomEnabled(true);
        }
    }

    /** Makes the layout's toolbar of that id the action bar. */
    protected void setToolbarLayout(int toolbarId) {
        setSupportActionBar((Toolbar) findViewById(toolbarId));
    }

    protected void showActionBar(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (show) {
                actionBar.show();
            } else {
                actionBar.hide();
            }
        }
    }

    protected void showBackButton(boolean show) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(show);
        }
    }
}
