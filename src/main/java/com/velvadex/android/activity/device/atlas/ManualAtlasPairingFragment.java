/*
 * Shows a shoe-pairing registration screen with connect and skip buttons. A connect click goes
 * through checkAndEnableBluetooth. On API 31 and later it may first request runtime Bluetooth
 * permissions, and otherwise it may ask the system to turn Bluetooth on. Pairing starts straight
 * away through startOobeActivity only when both are already in place. The permission callback and
 * the enable-Bluetooth result each re-enter that path, and the pairing activity's result comes
 * back through onActivityResultSafe. Skip and back both log a declined pairing and move on to the
 * upsell screen.
 */
package com.velvadex.android.activity.device.atlas;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.ShoeUiManager;
import com.velvadex.android.device.oobe.ShoeOobeActivity;
import com.velvadex.android.device.oobe.ShoeOobeGearCallback;
import com.velvadex.android.device.oobe.ShoeOobePairingCache;
import com.velvadex.android.premium.NewUserUpsellFragment;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.Button;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Registration screen that lets the user start pairing a shoe or skip shoe setup.
 */
@AndroidEntryPoint(BaseFragment.class)
public class ManualAtlasPairingFragment extends Hilt_ManualAtlasPairingFragment
{
    /**
     * These fields are set by ManualAtlasPairingFragment_MembersInjector, so they hold null until
     * injection has run.
     */
    @Inject AnalyticsManager analyticsManager;
    @Inject ShoeOobeGearCallback shoeOobeGearCallback;
    @Inject ShoeFirmwareIntegrationCallback atlasFirmwareIntegrationCallback;
    @Inject DeviceManagerWrapper deviceManagerWrapper;
    @Inject RolloutManager rolloutManager;

    private Button connectButton;
    private Button skipButton;

    /**
     * Assigned in onCreateViewSafe and launched from checkAndEnableBluetooth, so it has to be set
     * before a connect click can reach it.
     */
    private ActivityResultLauncher<String[]> bluetoothPermissionLauncher;

    /**
     * Logs the pairing choice with result false, then asks the host to show the upsell screen;
     * with no host activity only the event is recorded.
     */
    private void skipShoeSetup() {

        analyticsManager.trackGenericEvent("reg_pairing_selected ",
                AnalyticsManager.mapOf("result", false, "screen_name", "reg_connect_shoe"));
        //when user take this flow should show NewUserUpsell
        HostActivity hostActivity = getHostActivity();
        if (hostActivity != null) {
            hostActivity.show(NewUserUpsellFragment.class, null, true);
        }

    }
    /**
     * Returns true only when pairing can start at once; a false return means a permission request
     * or an enable-Bluetooth prompt has been launched, and its callback decides whether to retry.
     */
    private boolean checkAndEnableBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // api 31 needs runtime Bluetooth permissions
            // -1 is PackageManager.PERMISSION_DENIED, so the request fires when either permission
            // is missing, and both are asked for together.
            if ((ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) == -1) ||
                    ContextCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_SCAN) == -1) {

                bluetoothPermissionLauncher.launch(
                        new String[]{
                                Manifest.permission.BLUETOOTH_CONNECT,
                                Manifest.permission.BLUETOOTH_SCAN
                        });
                return false;
            }
        }
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A null adapter also takes this branch, so a device with no Bluetooth adapter gets the
        // enable prompt rather than a true result.
        if (adapter == null || !adapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // 3030 is the code onActivityResultSafe matches, and it starts pairing only when this
            // prompt ends with RESULT_OK.
            startActivityForResult(enableBtIntent, 3030);
            return false;
        } else {
            return true;
        }
    }


    private class MyConnectListener implements View.OnClickListener
    {
        @Override public void onClick(View v) {
            if(checkAndEnableBluetooth()){
                startOobeActivity();
            }
        }

    }

    private class MySkipListener implements View.OnClickListener
    {
        @Override public void onClick(View v) {
            skipShoeSetup();
        }

    }

    /**
     * Back press runs the same path as the skip button, so leaving this screen by back is logged
     * as a skipped setup.
     */
    @Override public boolean onBackPressed()
    {
        skipShoeSetup();
        return true;
    }
    @Override public boolean showBottomNavigation()
    {
        return false;
    }

    @Override
    public void onActivityResultSafe(int reqCode, int resCode, Intent data) {
        super.onActivityResultSafe(reqCode,resCode,data);
        //clear the cache at the end of the flow. Even when fails at the middle of the flow.
        ShoeOobePairingCache.clearAll();
        // The cache clear above runs for every request code, including 3030, so pairing started
        // from here begins with an empty cache.
        if(reqCode == 3030 && resCode == Activity.RESULT_OK){
            startOobeActivity();
        }
        // For the pairing request, the results cancelled, OK, 100 and 1348 are passed on through
        // setResult and the screen finishes; any other code leaves this screen showing.
        if (reqCode == ShoeUiManager.PAIRING_OOBE_REQUEST_CODE && (resCode == Activity.RESULT_CANCELED || resCode == 100 || resCode == Activity.RESULT_OK || resCode == 1348)){
            setResult(resCode);
            finish();
            // Passing 0 for both animations makes the finish show no transition.
            getActivity().overridePendingTransition(0, 0);
        }
    }

    @Override public View onCreateViewSafe(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        getHostActivity().setShowAppBar(false);
        getHostActivity().setShowBottomNav(false);
        View view = inflater.inflate(R.layout.fragment_manual_atlas_pairing, container, false);

        ImageView imageView = (ImageView) view.findViewById(R.id.atlas_manual_pairing_shoe_view);
        imageView.setImageResource(R.drawable.atlas_manual_pairing_shoe);

        connectButton = (Button)view.findViewById(R.id.connect_button);
        skipButton = (Button)view.findViewById(R.id.skip_button);
        connectButton.setOnClickListener(new MyConnectListener());
        skipButton.setOnClickListener(new MySkipListener());

        // retry the connect flow once when a permission is granted
        bluetoothPermissionLauncher = registerForActivityResult(
           new ActivityResultContracts.RequestMultiplePermissions(), permResultMap -> {
            // The connect click is repeated once when any entry in the map is granted.
            if (permResultMap.containsValue(true)) {
                // Example: BLUETOOTH_CONNECT granted with BLUETOOTH_SCAN denied still passes
                // containsValue(true); the repeated click then finds SCAN missing and launches the
                // request again, while an all-denied result does nothing.
                connectButton.callOnClick();
            }
        });
        return view;
    }

    private void startOobeActivity() {
        analyticsManager.trackGenericEvent("reg_pairing_selected ",
                AnalyticsManager.mapOf("result", true, "screen_name", "reg_connect_shoe"));
        // Tags the shoe_created analytics payload with this screen as its entry point before
        // pairing begins.
        AtlasAnalyticsUtil.getPayload("shoe_created").addProperty("entry_point", "reg_connect_shoe");
        // The three static ShoeUiManager setters run before startActivityForResult, so the device
        // manager and both callbacks are set before ShoeOobeActivity is launched.
        ShoeUiManager.setDeviceManager(deviceManagerWrapper.getBaseDeviceManager());
        ShoeUiManager.setShoeOobeGearCallback(shoeOobeGearCallback);
        ShoeUiManager.setShoeOobeFirmwareIntegrationCallback(atlasFirmwareIntegrationCallback);
        Intent shoeOobeIntent = new Intent(getContext(), ShoeOobeActivity.class);
        // Its result returns to onActivityResultSafe under PAIRING_OOBE_REQUEST_CODE.
        startActivityForResult(shoeOobeIntent, ShoeUiManager.PAIRING_OOBE_REQUEST_CODE);
    }

    @Override public String getAnalyticsKey()
    {
        return "reg_connect_shoe";
    }

    @Override public boolean isShoeConnectionStateGradientBarRequired() {
        return false;
    }

}
