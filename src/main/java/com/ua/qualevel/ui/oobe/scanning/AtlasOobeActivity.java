/*
 * Runs the shoe pairing setup flow in one activity. It swaps the setup, Bluetooth error and
 * troubleshooting fragments into the container and lets an AtlasOobeFlowManager drive scanning,
 * with this activity taking the flow listener callbacks. oobeState survives recreation through the
 * saved bundle. It decides whether onResume shows setup again, how try-again behaves and which
 * screen the dismiss analytic reports. A found device is cached in AtlasOobePairingCache,
 * sometimes enriched by a gear lookup, then shown by a found activity started for result. A
 * Bluetooth state receiver, registered from onStart to onStop, tears the flow down and shows the
 * Bluetooth error screen when the adapter turns off.
 */
package com.ua.qualevel.ui.oobe.scanning;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.ua.qualevel.common.AtlasDevice;
import com.ua.qualevel.control.scan.AtlasScanManager;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.core.scan.data.AtlasScanData;
import com.ua.qualevel.ui.AtlasOobeFlowListener;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.oobe.AtlasOobePairingCache;
import com.ua.qualevel.ui.oobe.AtlasV2ShoeFoundActivity;
import com.ua.qualevel.ui.oobe.gear.AtlasOobeGearCreationFailedActivity;
import com.ua.qualevel.ui.oobe.gear.callbacks.AtlasOobeGearLookupCallback;
import com.ua.qualevel.ui.oobe.scanning.fragment.AtlasOobeActivateFragment;
import com.ua.qualevel.ui.oobe.scanning.fragment.AtlasOobeBluetoothErrorFragment;
import com.ua.qualevel.ui.oobe.scanning.fragment.AtlasOobeSetupFragment;
import com.ua.qualevel.ui.oobe.troubleshooting.AtlasOobeFinalTroubleShootingFragment;
import com.ua.qualevel.ui.oobe.troubleshooting.AtlasOobePreTroubleShootingFragment;
import com.ua.qualevel.ui.oobe.troubleshooting.AtlasOobeTroubleShootingFragment;
import com.ua.qualevel.ui.oobe.util.AtlasOobeAlertDialogUtil;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.DiscoveryResult;
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager;
import com.ua.dalnelia.ble.BleUtil;
import com.velvadex.core.logging.tags.LogTags;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AtlasOobeActivity extends AppCompatActivity implements AtlasOobeActivateFragment.ActivateListener,
        AtlasOobeFlowListener, AtlasOobeTroubleShootingFragment.Callback, AtlasOobeGearLookupCallback {

    private static final String TAG = AtlasOobeActivity.class.getSimpleName();

    /**
     * oobeState starts at PRE_OOBE. Only the setup button and troubleshooting entry move it on, so
     * until then every onResume shows the setup fragment again.
     */
    private static final int PRE_OOBE = -1;
    private static final int SEARCHING = 0;
    private static final int TROUBLESHOOTING = 1;

    /**
     * Bundle key under which oobeState is saved and restored.
     */
    public static final String ATLAS_OOBE_STATE = "atlasOobeState";
    /**
     * Only used to fill the entrance log message in onCreate.
     */
    public static final String UPSELL_SCREEN_ENTRY_NAME = "Upsell";

    private int oobeState;

    private DeviceManager deviceManager;
    private AtlasOobeFlowManager atlasOobeFlowManager;
    private AtlasScanManager atlasScanManager;

    private AlertDialog cancelOobeAlertDialog;
    private AlertDialog backOobeAlertDialog;

    /**
     * Set by showBleErrorFragment and cleared only by onTryAgain; while true, the dismiss analytic
     * reports shoe_bluetooth_off whatever the flow state is.
     */
    private boolean showingBtFragment;
    /**
     * Updated by the troubleshooting fragments and by each troubleshooting entry point; reported
     * by the dismiss, contact support and troubleshooting tapped analytics.
     */
    private String troubleshootingScreenName;
    private String troubleshootingEntryPoint;

    /**
     * Lets onStop and onStartFinalTroubleShooting both call unregisterBluetooth without
     * unregistering the receiver twice, which Android rejects with an exception.
     */
    private boolean bluetoothRegistered = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atlas_oobe);

        View oobeRootLayout = findViewById(R.id.oobe_root_layout);
        Drawable splashBackground = AppCompatResources.getDrawable(this, R.drawable.splash_vector_bg);
        oobeRootLayout.setBackground(splashBackground);

        oobeState = PRE_OOBE;
        deviceManager = AtlasUiManager.getDeviceManager();
        // This activity implements AtlasOobeFlowListener, whose navigation callbacks follow below.
        atlasOobeFlowManager = new AtlasOobeFlowManager(this, deviceManager, getApplicationContext());
        atlasScanManager = new AtlasScanManager();

        final String message = getString(R.string.oobe_entrance, UPSELL_SCREEN_ENTRY_NAME);
        DeviceLog.info(Arrays.asList(LogTags.ATLAS, LogTags.OOBE), TAG, message);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate has set PRE_OOBE and before onResume. A recreated activity that
        // was SEARCHING or TROUBLESHOOTING therefore keeps its screen instead of restarting setup.
        oobeState = savedInstanceState.getInt(ATLAS_OOBE_STATE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ATLAS_OOBE_STATE, oobeState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so the receiver only listens while the activity is
        // visible.
        registerBluetooth();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DeviceLog.info(TAG + "- onResume Oobe state: " + oobeState);

        // The flow manager is resumed in every state; only PRE_OOBE also marks the flow as in
        // progress and puts up the setup screen.
        if (oobeState == PRE_OOBE) {
            AtlasUiManager.setOobeInProgress(true);
            startOobe();
        }

        atlasOobeFlowManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        atlasOobeFlowManager.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterBluetooth();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 9323 is the request code used by onShowErrorScreen. Any result but 100 discards the flow
        // and the pairing cache and starts again from setup; 100 ends this activity with that
        // result.
        if (requestCode == 9323) {
            if (resultCode != 100) {
                atlasOobeFlowManager.pause();
                atlasOobeFlowManager.cleanUp();
                AtlasOobePairingCache.clearAll();
                startOobe();
                return;
            } else {
                AtlasUiManager.setOobeInProgress(false);
                setResult(resultCode);
                finish();
            }
        }

        // RESULT_CANCELED from a child keeps this activity on its current screen, and RESULT_OK
        // exits without cleanup. Any other code cleans up the flow manager first; for example, a
        // child returning 5 leads to cleanUp and then exitOobe(5).
        if (resultCode != Activity.RESULT_CANCELED) {
            if (resultCode != Activity.RESULT_OK) {
                atlasOobeFlowManager.cleanUp();
            }
            exitOobe(resultCode);
        }
    }

    @Override
    public void onBackPressed() {
        // Built once and reused. Confirming finishes with result 86, while the cancel button's
        // dialog uses RESULT_CANCELED, so the caller can tell the two exits apart.
        if (backOobeAlertDialog == null) {
            backOobeAlertDialog = AtlasOobeAlertDialogUtil.createOobeConfirmCancelDialog(this, () ->
                cancelAtlasOobe(86));
        }
        backOobeAlertDialog.show();
    }

    public void onSetupButtonPressed(View view) {
        // With Bluetooth off, the error fragment is shown and oobeState stays where it was, so
        // try-again returns to setup.
        if (!isBleEnabled()) {
            showBleErrorFragment();
        } else {
            oobeState = SEARCHING;
            atlasOobeFlowManager.onInteractionOccurred(SEARCHING);
        }
    }

    public void onCancelPressed(@Nullable View view) {
        if (cancelOobeAlertDialog == null) {
            cancelOobeAlertDialog = AtlasOobeAlertDialogUtil.createOobeConfirmCancelDialog(this, () ->
                cancelAtlasOobe(Activity.RESULT_CANCELED));
        }

        cancelOobeAlertDialog.show();
    }

    /**
     * The analytic is sent first, while oobeState and the fragment flags still describe the screen
     * being dismissed; after that, the global flag is cleared and the flow manager is paused
     * before cleanup.
     */
    private void cancelAtlasOobe(int result) {
        sendDismissAnalytic();
        AtlasUiManager.setOobeInProgress(false);
        atlasOobeFlowManager.pause();
        atlasOobeFlowManager.cleanUp();
        setResult(result);
        finish();
    }

    /* Analytics */
    private void sendDismissAnalytic() {
        final Map<String, Object> attributes = new HashMap<>();
        String screenName;
        // Precedence is the Bluetooth error screen, then the troubleshooting screen name, then the
        // flow manager's current screen.
        if (showingBtFragment) {
            screenName = "shoe_bluetooth_off";
        } else if (oobeState == TROUBLESHOOTING) {
            screenName = troubleshootingScreenName;
        } else {
            screenName = atlasOobeFlowManager.getCurrentScreenName();
        }
        attributes.put("screen_name", screenName);
        UaDeviceAnalyticsManager.trackEvent("shoe_pairing_dismissed", attributes);
    }

    private void sendTroubleshootingStartedAnalytic() {
        final Map<String, Object> attributes = new HashMap<>();
        attributes.put("entry_point", troubleshootingEntryPoint);
        UaDeviceAnalyticsManager.trackEvent("shoe_troubleshooting_started", attributes);
    }

    public void onTroubleshootingPressed(View view) {
        onShowTroubleShooting();
    }

    public void onContactSupportClicked(View view) {
        AtlasUiManager.setOobeInProgress(false);
        sendContactSupportAnalytic();
        // Finishes with result 100, the same value onActivityResult treats as final for the error
        // activity.
        setResult(100);
        finish();
    }

    private void sendContactSupportAnalytic() {
        final Map<String, Object> attributes = new HashMap<>();
        attributes.put("screen_name", troubleshootingScreenName);
        UaDeviceAnalyticsManager.trackEvent("contact_support_tapped", attributes);
    }

    /* Navigation Listeners */
    @Override
    public void onShowConnectedScreen(DiscoveryResult device, String screenName) {
        // Discovery is stopped before the device is cached, so no later result reaches the flow
        // while the found screen is open.
        deviceManager.stopDiscovery();
        Device foundDevice = device.getDevice();
        if (null != foundDevice) {
            AtlasOobePairingCache.setDevice(foundDevice);
            // A null device is neither cached nor passed on to processDevice.
            processDevice(foundDevice);
        }
    }

    @Override
    public void onShowNewScreen(Fragment nextScreen, String screenName) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, nextScreen, screenName).commitNow();
    }

    @Override
    public void onActivateTransition() {
        deviceManager.stopDiscovery();
        // Takes the device from the discovery result that the flow manager last stored, instead of
        // one passed in.
        Device foundDevice = atlasOobeFlowManager.getFoundDevice().getDevice();
        if (null != foundDevice) {
            AtlasOobePairingCache.setDevice(foundDevice);
            processDevice(foundDevice);
        }
    }

    /**
     * An AtlasDevice goes straight to the found screen. Any other device has its scan record
     * parsed: with no scan data it also goes straight on, otherwise the data is cached and a gear
     * lookup is started with this activity as the callback, continuing in onGearLookup.
     */
    private void processDevice(Device device) {
        if (device instanceof AtlasDevice) {
            final AtlasDevice atlasDevice = (AtlasDevice) device;
            startShoeFoundActivity(atlasDevice);
        } else {
            AtlasScanData scanData = atlasScanManager.readScanData(device.getScanRecord());
            if (scanData == null) {
                startShoeFoundActivity(device);
            } else {
                AtlasOobePairingCache.setAtlasScanData(scanData);
                AtlasUiManager.getAtlasOobeGearCallback().lookUpGearModel(scanData.getModel(), scanData.getColor(), this);
            }
        }
    }

    @Override
    public void onGearLookup(AtlasShoeData shoeData) {
        // A null lookup result still leads to the found screen, only without model name, colour,
        // images, gear id, gradient or firmware level in the cache.
        if (shoeData != null) {
            shoeData.setDevice(AtlasOobePairingCache.getDevice());
            AtlasOobePairingCache.setModelName(shoeData.getHumanReadableModelName());
            AtlasOobePairingCache.setModelColor(shoeData.getHumanReadableColorWay());
            AtlasOobePairingCache.setModelImageUrls(shoeData.getImageUrls());
            AtlasOobePairingCache.setGearId(shoeData.getGearId());
            AtlasOobePairingCache.setGradient(shoeData.getGradient());
            AtlasOobePairingCache.setEndingFwVersion(shoeData.getEndingFwLevel());
        }
        // Uses the device cached in onShowConnectedScreen or onActivateTransition, because the
        // lookup callback carries no device.
        startShoeFoundActivity(AtlasOobePairingCache.getDevice());
    }

    private void startShoeFoundActivity(Device device) {
        // AtlasDevice instances open AtlasOobeFoundActivity with request 1020 and other devices
        // open AtlasV2ShoeFoundActivity with 7777. Both results reach the generic branch of
        // onActivityResult.
        if (device instanceof AtlasDevice) {
            Intent shoeFoundIntent = new Intent(this, AtlasOobeFoundActivity.class);
            startActivityForResult(shoeFoundIntent, 1020);
        } else {
            Intent shoeFoundIntent = new Intent(this, AtlasV2ShoeFoundActivity.class);
            startActivityForResult(shoeFoundIntent, 7777);
        }
        // Zero animation resources turn off the transition animation.
        overridePendingTransition(0, 0);
    }

    /*  TroubleShooting Navigation Listeners*/
    @Override
    public void onTroubleshootingScreenChange(String troubleshootingScreenName) {
        this.troubleshootingScreenName = troubleshootingScreenName;
    }

    @Override
    public void onShowTroubleShooting() {
        DeviceLog.info(TAG + "- onShowTroubleShooting");
        oobeState = TROUBLESHOOTING;
        // The entry point is read after pausing but before startTroubleShootingFlow, so it records
        // the screen the user left rather than the troubleshooting one.
        atlasOobeFlowManager.pause();
        troubleshootingEntryPoint = atlasOobeFlowManager.getCurrentScreenName();
        atlasOobeFlowManager.startTroubleShootingFlow();
        // Set before the tapped analytic below so that it reports the troubleshooting start
        // screen.
        troubleshootingScreenName = "shoe_troubleshooting_start";
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new AtlasOobePreTroubleShootingFragment(), "Pre-TroubleShooting")
                .commitNow();
        sendTroubleShootingClickedAnalytic();
    }

    private void sendTroubleShootingClickedAnalytic() {
        final Map<String, Object> attributes = new HashMap<>();
        attributes.put("screen_name", troubleshootingScreenName);
        UaDeviceAnalyticsManager.trackEvent("shoe_troubleshooting_tapped", attributes);
    }

    @Override
    public void onStartFinalTroubleShooting() {
        DeviceLog.info(TAG + "- onStartFinalTroubleShooting");
        troubleshootingScreenName = "shoe_troubleshooting_bluetooth";
        // Stops listening for Bluetooth state here, so switching Bluetooth off on this screen does
        // not replace it with the error fragment; onTryAgain registers the receiver again.
        unregisterBluetooth();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new AtlasOobeFinalTroubleShootingFragment(), "Final Troubleshooting")
                .commitNow();
    }

    private void startOobe() {
        DeviceLog.info(TAG + "- startOobe");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new AtlasOobeSetupFragment(), "Setup")
                .commitNow();
    }

    public void onStartTroubleshooting(View view) {
        DeviceLog.info(TAG + "- onStartTroubleshooting");
        sendTroubleshootingStartedAnalytic();
        // Resumes the flow manager that onShowTroubleShooting paused.
        atlasOobeFlowManager.resume();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new AtlasOobeTroubleShootingFragment(), "Troubleshooting")
                .commitNow();
    }

    private void exitOobe(int result) {
        DeviceLog.info(TAG + "- exitOobe");
        AtlasUiManager.setOobeInProgress(false);
        setResult(result);
        finish();
        // Called after finish so the exit also runs without animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onShowErrorScreen(String errorMessage) {
        // The flow is torn down before the failure activity opens; its result comes back under
        // 9323 and either restarts setup or ends the activity.
        atlasOobeFlowManager.pause();
        atlasOobeFlowManager.cleanUp();
        final Intent intent = new Intent(this, AtlasOobeGearCreationFailedActivity.class);
        intent.putExtra("error", 2);
        intent.putExtra("errorMsg", errorMessage);
        startActivityForResult(intent, 9323);
    }

    void showBleErrorFragment() {
        showingBtFragment = true;
        onShowNewScreen(new AtlasOobeBluetoothErrorFragment(), null);
    }

    /**
     * No adapter at all counts as Bluetooth disabled.
     */
    boolean isBleEnabled() {
        return BleUtil.getBluetoothAdapter(AtlasOobeActivity.this) != null &&
                BleUtil.getBluetoothAdapter(this).isEnabled();
    }

    public void onTryAgain(View view) {
        showingBtFragment = false;
        atlasOobeFlowManager.pause();
        // In troubleshooting, the receiver is registered again and the troubleshooting fragment is
        // shown. If Bluetooth is still off, the error fragment at once takes its place. In any
        // other state, the flow resumes from the setup screen.
        if (oobeState == TROUBLESHOOTING) {
            registerBluetooth();
            onStartTroubleshooting(view);
            if (!isBleEnabled()) {
                showBleErrorFragment();
            }
        } else {
            atlasOobeFlowManager.resume();
            startOobe();
        }
    }

    private final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (action == null) {
                DeviceLog.warn(Collections.singletonList(LogTags.GENERAL),
                        TAG, "bluetooth receiver action was null");
                return;
            }

            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // A missing extra defaults to ERROR and is ignored; only the transition to
                // STATE_OFF acts, and turning on, turning off or on are ignored.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                        BluetoothAdapter.ERROR);
                if (state == BluetoothAdapter.STATE_OFF) {
                    atlasOobeFlowManager.pause();
                    atlasOobeFlowManager.cleanUp();
                    showBleErrorFragment();
                }
            }
        }
    };

    /**
     * Both methods lock on the activity so that the flag and the receiver registration change
     * together.
     */
    private synchronized void registerBluetooth() {
        registerReceiver(bluetoothStateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
        bluetoothRegistered = true;
    }

    private synchronized void unregisterBluetooth() {
        if (bluetoothRegistered) {
            unregisterReceiver(bluetoothStateReceiver);
            bluetoothRegistered = false;
        }
    }
}
