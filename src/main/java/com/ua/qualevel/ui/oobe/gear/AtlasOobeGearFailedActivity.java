/*
 * Failure screen that AtlasOobeGearActivity opens with GEAR_FAILED_REQUEST_CODE; its three exits
 * return RESULT_OK for retry, RESULT_CANCELED for cancel and 86 for Back.
 */
package com.ua.qualevel.ui.oobe.gear;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.content.res.AppCompatResources;
import android.view.View;
import android.widget.TextView;

import com.ua.qualevel.ui.AtlasFontHelper;
import com.ua.qualevel.ui.R;

public class AtlasOobeGearFailedActivity extends AppCompatActivity {

    /**
     * The gear screen matches this code in onActivityResult to tell this screen's results apart
     * from the completion screen's.
     */
    public static final int GEAR_FAILED_REQUEST_CODE = 9323;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas_oobe_gear_failed);
        findViewById(R.id.gear_failed_root_layout).setBackground(AppCompatResources.getDrawable(this, R.drawable.splash_vector_bg));

        final TextView title = (TextView) findViewById(R.id.title);
        title.setTypeface(AtlasFontHelper.getInstance().getXlTypeface(this));

        final TextView subTitle = (TextView) findViewById(R.id.title);
        subTitle.setTypeface(AtlasFontHelper.getInstance().getRegularTypeface(this));

    }

    @Override
    public void onBackPressed() {
        setResult(86);
        super.onBackPressed();
    }

    public void onCancelPressed(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void onRetryPressed(View view) {
        // AtlasOobeGearActivity treats RESULT_OK as a retry and stays open; any other result ends
        // it as well.
        setResult(RESULT_OK);
        finish();
    }


}
