/*
 * Reuses the tutorial pages as a quick tips screen. It shows a white back arrow that calls
 * onBackPressed, and hides both the skip button and the completion button on the last page.
 */
package com.ua.ralteto.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.ua.ralteto.ui.R;
import com.ua.ralteto.ui.oobe.tutorial.JblTutorialActivity;

public class JblQuickTipsActivity extends JblTutorialActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBackButton(true, R.drawable.header_icon_arrow_white);
        setBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        showSkipButton(false);
        showCompletionButtonOnLast(false);
    }
}
