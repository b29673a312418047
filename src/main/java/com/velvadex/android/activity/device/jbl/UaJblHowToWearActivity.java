/*
 * Leaves JblHowToWearActivity unchanged except that, after the parent's onCreate, the back arrow
 * is tinted white.
 */
package com.velvadex.android.activity.device.jbl;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.ua.dalnelia.ui.ResourceUtil;
import com.ua.ralteto.ui.oobe.connection.JblHowToWearActivity;

public class UaJblHowToWearActivity extends JblHowToWearActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updateActionBarBackButtonColor();
    }

    /**
     * SRC_ATOP keeps the arrow's shape and replaces its colour. If there is no support action bar,
     * nothing happens.
     */
    private void updateActionBarBackButtonColor() {
        Drawable backArrow = ContextCompat.getDrawable(this, R.drawable.actionbar_back_arrow);
        backArrow.setColorFilter(ResourceUtil.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_ATOP);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(backArrow);
        }
    }
}
