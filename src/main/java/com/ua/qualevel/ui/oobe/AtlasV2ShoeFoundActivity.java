/*
 * Shows the shoe found during pairing, using the model name, colour and image stored in
 * AtlasOobePairingCache, and lets the user continue or cancel. Continue sends a connection
 * analytic, then opens the firmware screen when the cache says an update is available and gear
 * creation otherwise. Any result from those screens other than cancelled is passed up, and this
 * screen closes. Cancel, from the dismiss control or Back, asks for confirmation, then reports
 * result 86, disconnects the device and clears the cache. The FROM_AUTO_DETECT intent extra
 * selects labels and buttons and marks the flow as in progress while the screen is in use.
 */
package com.ua.qualevel.ui.oobe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.ua.qualevel.control.autoDetect.AtlasAutoDetectManager;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.ui.AtlasShoeImageUtil;
import com.ua.qualevel.ui.AtlasTextUtil;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.oobe.firmware.AtlasFirmwareActivity;
import com.ua.qualevel.ui.oobe.gear.AtlasOobeGearCreationActivity;
import com.ua.qualevel.ui.oobe.util.AtlasOobeAlertDialogUtil;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager;
import com.ua.dalnelia.ble.BleDevice;
import com.velvadex.core.logging.tags.LogTags;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AtlasV2ShoeFoundActivity extends AppCompatActivity {

    public static final String TAG = "AtlasV2ShoeFoundActivity";

    /**
     * Values of the FROM_AUTO_DETECT extra. ONBOARDING means entry from registration, which shows
     * the text dismiss button and uses the reg_shoe_found screen name. PRERECORD switches the
     * label and instruction to the "connected" wording.
     */
    public static final int ONBOARDING = 1;
    public static final int PRERECORD = 2;

    public static final int SHOE_FOUND_REQUEST_CODE = 7777;
    /**
     * Intent extra key. Its presence alone, with any value, marks the flow as started from
     * auto-detect. Its int value is then compared with ONBOARDING and PRERECORD.
     */
    public static final String FROM_AUTO_DETECT = "fromAutoDetect";
    /**
     * Used only as the format argument of the oobe_entrance log message.
     */
    public static final String AUTO_DETECT = "Auto_Detect";

    /**
     * Set only when the launching intent has extras, so it stays null otherwise. Every check on it
     * guards against null.
     */
    private Bundle extras;

    private AtlasAutoDetectManager autoDetectManager;

    private AlertDialog cancelOobeShoeFoundAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas_v2_shoe_found);

        ImageView bgImage = findViewById(R.id.root_bg);
        if (bgImage != null) {
            bgImage.setImageDrawable(
                    AppCompatResources.getDrawable(this, R.drawable.splash_vector_bg)
            );
        }

        // This local shadows the field. The auto-detect check below reads the local, which holds
        // the same bundle as the field whenever it is non-null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.extras = extras;
        }

        // Marks the flow as in progress. The flag is cleared again on cancel or on return from a
        // child screen, but only under the same auto-detect condition.
        if (extras != null && extras.containsKey(FROM_AUTO_DETECT)) {
            String message = getString(R.string.oobe_entrance, AUTO_DETECT);
            DeviceLog.info(Arrays.asList(LogTags.ATLAS, LogTags.OOBE), TAG, message);
            AtlasUiManager.setOobeInProgress(true);
        }

        // Created on each onCreate; used only when cancelling to reset a device that was reached
        // through auto-detect.
        autoDetectManager = new AtlasAutoDetectManager(AtlasUiManager.getDeviceManager());
        AtlasTextUtil.setFontArmourBlackCd(this, (Button) findViewById(R.id.atlas_continue_button));

        // Each setup step reads AtlasOobePairingCache, so the cache must be filled before this
        // screen starts. Any value still missing leaves the layout's default content in place.
        setupShoeImage();
        setupShoeModel();
        setupShoeColor();
        setUpDismissButton();
        setupConnectShoesLabel();
        setupInstructionText();
    }

    private void setupShoeModel() {
        TextView shoeModel = findViewById(R.id.shoe_model_text);
        AtlasTextUtil.setFontArmourBlackCd(this, shoeModel);

        // When no model name is cached, the layout's own text stays.
        if (AtlasOobePairingCache.getModelName() != null) {
            shoeModel.setText(AtlasOobePairingCache.getModelName());
        }
    }

    private void setupShoeColor() {
        TextView shoeColor = findViewById(R.id.shoe_color_text);
        AtlasTextUtil.setFontMediumCd(this, shoeColor);
        String colorName = AtlasOobePairingCache.getModelColor();
        // The view is made visible only when a colour is cached; otherwise it keeps whatever
        // visibility the layout gives it.
        if (colorName != null) {
            shoeColor.setVisibility(View.VISIBLE);
            shoeColor.setText(AtlasOobePairingCache.getModelColor());
        }
    }

    private void setupShoeImage() {
        ImageView shoeImage = findViewById(R.id.shoe_image);

        List<String> urls = AtlasOobePairingCache.getModelImageUrls();
        // Passes an empty string rather than null when the URL list is null or empty. The
        // placeholder drawable id goes along with it.
        String modelUrl = urls != null && !urls.isEmpty()
                ? urls.get(0)
                : "";

        AtlasShoeImageUtil.loadShoeImage(
                getApplicationContext(),
                modelUrl,
                shoeImage,
                R.drawable.shoe_home_image_placeholder
        );
    }

    private void setupConnectShoesLabel() {
        TextView connectLabel = findViewById(R.id.connect_shoes_label);
        AtlasTextUtil.setFontArmourBlackCd(this, connectLabel);

        // Only the PRERECORD value changes the title. A missing extra, ONBOARDING or any other
        // value keeps the layout text.
        if (extras != null && extras.containsKey(FROM_AUTO_DETECT) &&
                extras.getInt(FROM_AUTO_DETECT) == PRERECORD) {
            connectLabel.setText(R.string.ua_devices_atlas_oobe_carousel_shoe_connected_title);
        }
    }

    private void setupInstructionText() {
        TextView instructionText = findViewById(R.id.connect_shoes_instruction_text);
        AtlasTextUtil.setFontRegular(this, instructionText);

        if (extras != null && extras.containsKey(FROM_AUTO_DETECT) &&
                extras.getInt(FROM_AUTO_DETECT) == PRERECORD) {
            instructionText.setText(R.string.ua_devices_atlas_oobe_carousel_shoe_connected_description);
        }

    }

    private void setUpDismissButton() {
        Button dismissButton = findViewById(R.id.atlas_dismiss_button);
        ImageView dismissIcon = findViewById(R.id.atlas_found_cancel_button);
        AtlasTextUtil.setFontArmourBlackCd(this, dismissButton);

        // From registration, the text dismiss button replaces the close icon. Both controls lead
        // to the same cancel dialog.
        if (isFromRegistration()) {
            dismissButton.setVisibility(View.VISIBLE);
            dismissIcon.setVisibility(View.GONE);
        }
    }

    /**
     * The analytic is sent before either branch runs, so it fires whichever screen opens next.
     */
    public void onContinueClicked(View view) {
        sendConnectionAnalytic();
        if (AtlasOobePairingCache.hasFwAvailable()) {
            startFirmwareActivity();
        } else {
            startGearActivity();
        }
    }

    /**
     * shoe_model and battery_level are added only when their cached sources exist.
     * firmware_version is put even when null, which HashMap accepts. bda becomes the literal
     * string "null" when no device is cached.
     */
    private void sendConnectionAnalytic() {
        Integer shoeModel = null;
        if (AtlasOobePairingCache.getAtlasScanData() != null) {
            shoeModel = AtlasOobePairingCache.getAtlasScanData().getModel();
        }

        Integer battery = null;
        if (AtlasOobePairingCache.getBatteryMeasurement() != null) {
            battery = AtlasOobePairingCache.getBatteryMeasurement().getBatteryLevel();
        }

        Map<String, Object> params = new HashMap<>();
        if (shoeModel != null) {
            params.put("shoe_model", shoeModel);
        }
        params.put("firmware_version", AtlasOobePairingCache.getFirmwareVersion());
        params.put("screen_name", isFromRegistration() ? "reg_shoe_found" : "shoe_pairing_found");
        final Device device = AtlasOobePairingCache.getDevice();
        params.put("bda", device != null ? device.getAddress() : "null");
        if (battery != null) {
            params.put("battery_level", battery);
        }
        AtlasAnalyticsUtil.trackAnalytics("atlasGeneric",
                "new_shoe_connected",
                params);
    }

    /**
     * Routes Back through the confirmation dialog instead of calling super, so Back alone never
     * closes the screen.
     */
    @Override
    public void onBackPressed() {
        onDismissClicked(null);
    }

    public void onDismissClicked(@Nullable View view) {

        // The dialog is built on first use and reused on later presses, so repeated Back or
        // dismiss presses show the same instance.
        if (cancelOobeShoeFoundAlertDialog == null) {
            cancelOobeShoeFoundAlertDialog = AtlasOobeAlertDialogUtil
                    .createOobeConfirmCancelDialog(this, () -> cancelOobeShoeFound());
        }

        cancelOobeShoeFoundAlertDialog.show();
    }

    /**
     * The analytic runs first because it reads the scan data that resetAndDisconnect clears. The
     * result code is set before finish so the caller receives it.
     */
    private void cancelOobeShoeFound() {
        sendDismissAnalytic();
        // result code reported when the pairing flow is cancelled
        setResult(86);
        resetAndDisconnect();
        finish();
    }

    private void sendDismissAnalytic() {
        final Map<String, Object> params = new HashMap<>(2);
        params.put("screen_name", isFromRegistration() ? "reg_shoe_found" : "shoe_pairing_found");
        if (AtlasOobePairingCache.getAtlasScanData() != null) {
            params.put("shoe_model", AtlasOobePairingCache.getAtlasScanData().getModel());
        }
        UaDeviceAnalyticsManager.trackEvent("incorrect_shoe_connected", params);
    }

    /**
     * For an auto-detect entry with a BLE device, the auto-detect manager resets it and the
     * in-progress flag is cleared. Otherwise any known connection is disconnected and then closed.
     */
    private void resetAndDisconnect() {
        Device device = AtlasOobePairingCache.getDevice();
        // The connection is looked up before the branch, even when the auto-detect path will not
        // use it.
        DeviceConnection conn = AtlasUiManager.getDeviceManager().fetchKnownConnection(device);
        if (extras != null && extras.containsKey(FROM_AUTO_DETECT)
                && device instanceof BleDevice) {
            autoDetectManager.resetAndDisconnectDevice((BleDevice) device);
            AtlasUiManager.setOobeInProgress(false);
        } else if (conn != null) {
            conn.disconnect();
            conn.close();
        }
        // The cache is cleared on every path, including when no connection was found.
        AtlasOobePairingCache.clearAll();
    }

    /**
     * getInt falls back to 0 when the key is absent, so a missing extra or any value other than 1
     * counts as not from registration.
     */
    private boolean isFromRegistration() {
        return extras != null && extras.getInt(FROM_AUTO_DETECT, 0) == ONBOARDING;
    }

    private void startGearActivity() {
        Intent intent = new Intent(this, AtlasOobeGearCreationActivity.class);
        // Request codes 1024 and 1022 are not checked in onActivityResult; results from both
        // screens are handled the same way.
        startActivityForResult(intent, 1024);
    }

    private void startFirmwareActivity() {
        Intent firmwareIntent = new Intent(this, AtlasFirmwareActivity.class);
        firmwareIntent.putExtra("firmwareDevice", AtlasOobePairingCache.getDevice());
        firmwareIntent.putExtra("entryPoint", "shoe_pairing_found");
        firmwareIntent.putExtra("startingFwVersion", AtlasOobePairingCache.getFirmwareVersion());
        firmwareIntent.putExtra("endingFwVersion", AtlasOobePairingCache.getEndingFwVersion());
        firmwareIntent.putExtra("hardwareVersion", AtlasOobePairingCache.getHardwareVersion());
        firmwareIntent.putExtra("shoeModel", AtlasOobePairingCache.getModelName());
        startActivityForResult(firmwareIntent, 1022);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A child that returns anything other than RESULT_CANCELED, for example RESULT_OK (-1),
        // has that code forwarded and this screen finishes. A cancelled child (0) leaves the user
        // here to continue or dismiss again.
        if (resultCode != Activity.RESULT_CANCELED) {
            setResult(resultCode);
            finish();
        }

        // Runs after every child result, including a cancelled one that keeps this screen open, so
        // the in-progress flag is false from then on for auto-detect entries.
        if (extras != null && extras.containsKey(FROM_AUTO_DETECT)) {
            AtlasUiManager.setOobeInProgress(false);
        }
    }
}
