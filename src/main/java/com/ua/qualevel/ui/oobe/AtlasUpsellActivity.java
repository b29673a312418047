/*
 * Pairing entry screen whose start-pairing, shop and dismiss actions are each sent to analytics
 * and passed back to the caller as a result code. Starting pairing needs a Bluetooth connection
 * and opens AtlasOobeActivity, whose result decides whether this screen closes. A hidden debug
 * entry appears after five taps on a small view and opens the debug tool.
 */
package com.ua.qualevel.ui.oobe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.ui.AtlasFontHelper;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.debugtool.AtlasDebugToolActivity;
import com.ua.qualevel.ui.oobe.scanning.AtlasOobeActivity;
import com.ua.dalnelia.ui.connection.BluetoothConnectivityUtil;

import java.util.HashMap;
import java.util.Map;

public class AtlasUpsellActivity extends AppCompatActivity {

    private BluetoothConnectivityUtil bluetoothConnectivityUtil;

    public static final int LEARN_MORE = 401;

    //Hidden button for debug
    private View shoeHomeDebugButton;
    private TextView shoeHomeDebug;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas_oobe_upsell);

        final TextView title = (TextView) findViewById(R.id.title);
        final AtlasFontHelper fontHelper = AtlasFontHelper.getInstance();
        title.setTypeface(fontHelper.getXlTypeface(this));

        final TextView subtitle = (TextView) findViewById(R.id.subtitle);
        subtitle.setTypeface(fontHelper.getRegularTypeface(this));

        final Button learnMoreButton = (Button) findViewById(R.id.learn_more);
        learnMoreButton.setTypeface(fontHelper.getXlTypeface(this));

        final Button bottomButton = (Button) findViewById(R.id.bottom_button);
        bottomButton.setTypeface(fontHelper.getXlTypeface(this));

        bluetoothConnectivityUtil = new BluetoothConnectivityUtil.Builder(this).build();

        shoeHomeDebug = (TextView) findViewById(R.id.shoe_home_debug);
        shoeHomeDebugButton = findViewById(R.id.shoe_debug_button);

        final Map<String, Object> data = new HashMap<>();
        data.put("screen_name", "pairing_entry");
        AtlasAnalyticsUtil.trackViewAnalytics("screen_viewed", data);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Listeners are attached again on every resume; the tap counter lives in the listener
        // object, so taps add up across resumes.
        shoeHomeDebugButton.setOnClickListener(debugToolClickListener);
        shoeHomeDebug.setOnClickListener(hiddenButtonClickListener);
    }

    public void onUpsellButtonPressed(View view) {
        AtlasAnalyticsUtil.trackActionAnalytics("begin_pairing_tapped", "entry_point", "shoe_button");
        // Without a connection nothing is launched, and the connectivity util shows its prompt
        // instead.
        if (bluetoothConnectivityUtil.isConnected(this)) {
            AtlasAnalyticsUtil.trackActionAnalytics(this, "oobe_request", "atlas_oobe", null);
            final Intent intent = new Intent(this, AtlasOobeActivity.class);
            // 1020 is the request code that onActivityResult checks for a cancelled pairing.
            startActivityForResult(intent, 1020);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        } else {
            bluetoothConnectivityUtil.showIfNotAlreadyShown(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Clear out all previous OOBE values
        AtlasOobePairingCache.clearAll();

        // Because && binds tighter than ||, this closes the screen for any request other than 3030
        // whose result is 100, RESULT_OK or 1348, and for request 1020 with RESULT_CANCELED,
        // passing the same code back to the caller; results of request 3030 never close it.
        if (requestCode != 3030 && (requestCode == 1020 && resultCode == RESULT_CANCELED
                || resultCode == 100
                || resultCode == RESULT_OK
                || resultCode == 1348)) {
            setResult(resultCode);
            finish();
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // The caller gets 86 for Back, set before super.onBackPressed finishes the activity.
        setResult(86);
        super.onBackPressed();
    }

    public void onLearnMorePressed(View view) {
        sendAnalyticsEvent("shop_tapped");
        // LEARN_MORE, 401, lets the caller tell shopping apart from dismissal.
        setResult(LEARN_MORE);
        finish();
    }

    public void onCancelPressed(View view) {
        sendAnalyticsEvent("dismissed");
        // No result is set, so the caller receives RESULT_CANCELED, the Android default.
        finish();
    }

    private void sendAnalyticsEvent(String event) {
        AtlasAnalyticsUtil.trackActionAnalytics(event, "screen_name", "pairing_entry");
    }

    private View.OnClickListener debugToolClickListener = new View.OnClickListener() {
        private int numOfClicks = 0;

        @Override
        public void onClick(View v) {
            numOfClicks++;
            // Only the fifth tap shows the debug view; later taps change nothing.
            if (numOfClicks == 5) {
                shoeHomeDebug.setVisibility(View.VISIBLE);
            }
        }
    };

    private View.OnClickListener hiddenButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Intent intent = AtlasDebugToolActivity.getIntent(v.getContext());
            // After one launch the view stops responding until onResume attaches the listener
            // again.
            startActivity(intent);

            //Remove click listener after we open this the first time.
            v.setOnClickListener(null);
        }
    };

}
