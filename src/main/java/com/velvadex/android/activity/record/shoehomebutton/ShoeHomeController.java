/*
 * Drives the shoe button in the toolbar and reacts to shoe connection, firmware and Bluetooth
 * events. setAtlasShoeButton must run first: it binds the button and host fragment, sets the click
 * listener and observes the selected gear's connection state and the device scan status, and most
 * methods use the button with no null check. register() then attaches three listeners to the
 * device, firmware and sensor data consumers, and unregister() detaches the same instances.
 * Connection events open a status drawer and ask the shoe for its firmware update state, and the
 * callback may flag the button. Taps send analytics and then open either the shoe list or the
 * onboarding upsell, depending on whether any shoes are known.
 */
package com.velvadex.android.activity.record.shoehomebutton;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.device.atlas.AtlasSupportHelper;
import com.velvadex.android.common.BaseController;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dataconsumer.consumers.AtlasDataConsumer;
import com.velvadex.android.dataconsumer.consumers.AtlasDataListener;
import com.velvadex.android.dataconsumer.consumers.DeviceDataConsumer;
import com.velvadex.android.dataconsumer.consumers.DeviceDataListener;
import com.velvadex.android.dataconsumer.consumers.SensorDataConsumer;
import com.velvadex.android.dataconsumer.consumers.SensorDataListener;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.ShoeUiManager;
import com.velvadex.android.device.atlas.AtlasScanStatus;
import com.velvadex.android.device.atlas.AtlasShoe;
import com.velvadex.android.device.atlas.AtlasShoeUpdateStateCallback;
import com.velvadex.android.device.atlas.FirmwareRead;
import com.velvadex.android.device.atlas.firmware.AtlasFirmwareUpdateState;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity;
import com.velvadex.android.gear.SelectedGearManager;
import com.velvadex.android.record.ShoeConnectionDrawerController;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.velvadex.android.support.SupportManager;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.dalnelia.ConnectionState;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.BleUtil;

import io.uacf.studio.data.DeviceConnectionInformation;

import java.util.Collections;

import javax.inject.Inject;

public class ShoeHomeController extends BaseController {

    /**
     * Sent as the entry_point property on the analytics payload that is built when no shoes are
     * known and the onboarding flow opens instead of the shoe list.
     */
    private static final String OOBE_ENTRY_POINT = "shoe_button";

    @Inject
    Context context;
    @Inject
    DeviceManagerWrapper deviceManagerWrapper;
    @Inject
    SelectedGearManager selectedGearManager;
    @Inject
    AtlasSupportHelper atlasSupportHelper;
    @Inject
    AtlasShoeManagerImpl atlasShoeManager;
    @Inject
    SupportManager supportManager;
    @Inject
    PopupCoordinator popupCoordinator;
    @Inject
    ShoeConnectionDrawerController shoeConnectionDrawerController;
    @Inject
    DeviceDataConsumer deviceDataConsumer; // ability to handle the connected device
    @Inject
    AtlasDataConsumer atlasDataConsumer; // ability to handle firmware info
    @Inject
    SensorDataConsumer sensorDataConsumer; // ability to handle the bluetooth device

    /**
     * The listeners are created once and kept in fields, so register() and unregister() hand the
     * same objects to each consumer.
     */
    DeviceConnectionListener deviceConnectionListener = new DeviceConnectionListener();
    FirmwareReadListener firmwareReadListener = new FirmwareReadListener();
    BluetoothStatusListener bluetoothStatusListener = new BluetoothStatusListener();

    private Fragment fragment;
    private AtlasShoeHomeButton atlasShoeButton; // the actual button

    @Inject
    public ShoeHomeController() {
        // injector
    }

    /**
     * The item's action view is whatever button is bound when this runs, so setAtlasShoeButton has
     * to come first for the toolbar to show the real button.
     */
    public void addShoeHomeToToolbar(Menu menu) {
        MenuItem item = menu.add("Shoe Home");
        item.setIcon(R.drawable.ic_class_black);
        item.setActionView(atlasShoeButton);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /**
     * Enable the button
     */
    public void enableShoeHome() {
        // Guarded because only setAtlasShoeButton sets the button; before that, this call does
        // nothing.
        if (atlasShoeButton != null) {
            atlasShoeButton.setEnabled(true);
        }
    }

    public void launchShoeHome() {
        // If shoes are known, the shoe list opens through the fragment with request code 1001.
        // Otherwise the onboarding upsell intent starts from the host activity with request code
        // 1020, and the context is cast to HostActivity for that.
        if (hasAtlasDevices()) {
            // launch shoe home
            Intent intent = new Intent(context, ShoeHomeActivity.class);
            intent.putExtra("entryPoint", "record_setup");
            // Started through the fragment so that the fragment receives the result, which needs
            // the fragment bound by setAtlasShoeButton.
            fragment.startActivityForResult(intent, 1001);
        } else {
            // No shoes associated... launch Shoe OOBE
            AtlasAnalyticsUtil.getPayload("shoe_created")
                    .addProperty("entry_point", OOBE_ENTRY_POINT);
            Intent intent = ShoeUiManager.getOobeUpsellIntent();
            ((HostActivity) context).startActivityForResult(intent, 1020);
        }
    }

    /**
     * Handles connection info from the device data consumer and acts only when the status is 2 and
     * the address is not empty.
     */
    public class DeviceConnectionListener extends DeviceDataListener {
        @Override
        public void onDeviceConnectionInfoReceived(DeviceConnectionInformation connectionInformation) {
            if (connectionInformation.getStatus() == 2) {
                // Get the device address from connection information
                String deviceAddress = connectionInformation.getAddress();

                // A null or empty address stops handling here, so neither the drawer nor the
                // firmware check runs.
                if (!TextUtils.isEmpty(deviceAddress)) {

                    // If there is any Gear set as the "in use" gear, make sure we only show the drawer
                    // for the selected gear
                    if (!selectedGearManager.isConnectedGearSet() || deviceAddress.equals(selectedGearManager.getSelectedGearDeviceAddress())) {
                        // The drawer shows when no gear is marked connected, or when this address
                        // matches the selected gear's address. The firmware check below runs in
                        // either case.
                        showDrawer(deviceAddress);
                    }

                    // Check for FOTA updates
                    checkForFotaUpdates(deviceAddress);
                }
            }
        }
    }

    /**
     * Uses the popup coordinator when it is registered, so the drawer is shown through it.
     * Otherwise the drawer controller shows it directly.
     */
    private void showDrawer(final String deviceAddress) {
        if (popupCoordinator.isRegistered()) {
            popupCoordinator.showConnectionDrawer(deviceAddress);
        } else {
            shoeConnectionDrawerController.showShoeStatusDrawer(deviceAddress);
        }
    }

    /**
     * Only a shoe that the device manager remembers for this address is queried; an unknown
     * address returns null and nothing happens. The answer arrives in
     * AtlasShoeFirmwareStateRetrievedCallback.
     */
    private void checkForFotaUpdates(final String deviceAddress) {
        AtlasShoe atlasDevice = deviceManagerWrapper.getRememberedAtlasDevice(deviceAddress);
        if (atlasDevice != null) {
            atlasDevice.getUpdateState(new AtlasShoeFirmwareStateRetrievedCallback());
        }
    }



    /**
     * Each firmware read starts the same update-state query as a new connection, using the shoe
     * carried in the event.
     */
    public class FirmwareReadListener extends AtlasDataListener {
        @Override
        public void onFirmwareRead(FirmwareRead firmwareRead) {
            AtlasShoe shoe = firmwareRead.getShoe();
            shoe.getUpdateState(new AtlasShoeFirmwareStateRetrievedCallback());
        }
    }

    /**
     * The one callback type for both update-state queries. Its private constructor means only this
     * controller creates it.
     */
    public class AtlasShoeFirmwareStateRetrievedCallback implements AtlasShoeUpdateStateCallback {
        private AtlasShoeFirmwareStateRetrievedCallback() {}

        @Override
        public void onUpdateStateRetrieved(AtlasFirmwareUpdateState state, Exception e) {
            // On error the failure is logged and the button is left as it was.
            if (e != null) {
                MmfLogger.error(ShoeHomeController.class, "Failure Retrieving  FW  Update State", e, LogTags.BELREFEN);
                return;
            }

            // show the update indicator for only the AVAILABLE or REQUIRED states
            if ((state == AtlasFirmwareUpdateState.AVAILABLE) || state == AtlasFirmwareUpdateState.REQUIRED) {
                // Only AVAILABLE and REQUIRED flag the button. Other states change nothing, so an
                // indicator that is already shown stays until another show call replaces it.
                atlasShoeButton.showUpdateAvailable();
            }
        }
    };

    /**
     * Acts only on STATE_OFF, which shows the Bluetooth error, and STATE_ON, which falls back to
     * the known-shoe check. Turning-on and turning-off states are ignored.
     */
    public class BluetoothStatusListener extends SensorDataListener {
        @Override
        public void bluetoothStateChanged(int state) {
            if (state == BluetoothAdapter.STATE_OFF) {
                atlasShoeButton.showBluetoothError();
            } else if (state == BluetoothAdapter.STATE_ON) {
                // Re-check the button state
                showDefaultState();
            }

        }
    }

    /**
     * Clears the state on the bound button, so setAtlasShoeButton must have run before this.
     */
    public void onDestroy() {
        // make sure to clear the state directly on the button
        atlasShoeButton.clearState();
    }

    /**
     * Handles the result of a shoe home support request.
     * @param resultCode result code.
     * @param data data from the intent.
     */
    public void onShoeHomeSupportRequest(int resultCode, Intent data) {
        DeviceLog.info(Collections.singletonList(LogTags.GENERAL), ShoeHomeController.class.getSimpleName(), "support requested -> result code: %s", resultCode);
        // Result 2002 opens support after setting up the helper when extras exist. Result 100
        // opens support directly. Any other code is only logged.
        if (resultCode == 2002) {
            // Missing extras skip the helper setup but still open the same support screen.
            if(data.getExtras() == null) {
                MmfLogger.error(ShoeHomeController.class, ": Support request data was null");
                supportManager.showSupportScreen((HostActivity) context, new String[]{"android_atlas"});
            } else {
                AtlasShoeData dfData = data.getExtras().getParcelable("atlasShoeData");
                // Example: extras holding atlasShoeData set up the helper with that shoe's device
                // address, while extras without that parcel pass "noGear".
                atlasSupportHelper.init(dfData == null ? "noGear" : dfData.getDeviceAddress());
                supportManager.showSupportScreen((HostActivity) context, new String[]{"android_atlas"});
            }
        } else if (resultCode == 100) {
            supportManager.showSupportScreen((HostActivity) context, new String[]{"android_atlas"});
        }
    }


    private boolean hasAtlasDevices() {
        // Shoes count as known when the device manager remembers any Atlas device or the shoe
        // manager's data list is not empty; either source is enough.
        return deviceManagerWrapper.hasRememberedAtlasDevices() || !atlasShoeManager.getAtlasShoeData().isEmpty();
    }


    /**
     * Status 78 is checked first and shows the Bluetooth error whatever the current state is.
     * Otherwise current state 2 shows connected, 0 and 3 show disconnected, 1 shows connecting,
     * and any other value shows the default look.
     */
    private Observer<ConnectionState> connectionStateObserver = connectionState -> {
        if (connectionState.getStatus() == 78) {
            atlasShoeButton.showBluetoothError();
            return;
        }

        switch (connectionState.getCurrentState()) {
            case 2: {
                atlasShoeButton.showConnected();
                break;
            }
            case 0:
            case 3: {
                atlasShoeButton.showDisconnected();
                break;
            }

            case 1: {
                // Skips showConnecting when the button already reports state 1, so the same state
                // is not applied twice.
                if(atlasShoeButton.getState() != 1) {
                    atlasShoeButton.showConnecting();
                }
                break;
            }

            default: {
                atlasShoeButton.showDefault();
            }
        }
    };

    /**
     * Scan events never change a button in state 2 or 9. SCAN_START shows connecting, SCAN_STOP
     * falls back to the known-shoe check, and SCAN_FAILURE shows the Bluetooth error. Any other
     * status does nothing.
     */
    private Observer<AtlasScanStatus> scanStatusObserver = scanStatus -> {

        // If we're showing connected or FW  update required state, do not change state
        if(atlasShoeButton.getState() == 2
                || atlasShoeButton.getState() == 9) {
            return;
        }

        switch (scanStatus) {
            case SCAN_START:
                atlasShoeButton.showConnecting();
                return;

            case SCAN_STOP:
                showDefaultState();
                return;

            case SCAN_FAILURE:
                atlasShoeButton.showBluetoothError();
                return;
        }


    };


    /**
     * Enables the button and registers the drawer controller. Then, for each consumer, its
     * listener is registered before the consumer is initialized. Needs a bound button.
     */
    @Override
    public BaseController register() {
        atlasShoeButton.setEnabled(true);

        shoeConnectionDrawerController.register();
        deviceDataConsumer.register(deviceConnectionListener); // ability to handle the connected device
        deviceDataConsumer.initialize();

        atlasDataConsumer.register(firmwareReadListener); // ability to handle firmware info
        atlasDataConsumer.initialize();

        sensorDataConsumer.register(bluetoothStatusListener); // ability to handle the bluetooth device
        sensorDataConsumer.initialize();

        // show disconnected when the bluetooth adapter is missing or disabled
        BluetoothAdapter bluetoothAdapter = BleUtil.getBluetoothAdapter(context);

        // Either a null adapter or a disabled one sets the button to disconnected at registration,
        // before any Bluetooth state event arrives.
        if(bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            atlasShoeButton.showDisconnected();
        }

        return this;
    }

    /**
     * Detaches the listener instances that register() attached. The LiveData observers stay in
     * place; they follow the fragment's view lifecycle instead.
     */
    @Override
    public BaseController unregister() {
        shoeConnectionDrawerController.unregister();
        deviceDataConsumer.unregister(deviceConnectionListener); // ability to handle the connected device
        sensorDataConsumer.unregister(bluetoothStatusListener); // ability to handle the bluetooth device
        atlasDataConsumer.unregister(firmwareReadListener); // ability to handle firmware info
        return this;
    }

    /**
     * Must be called before register(), onDestroy or any event, since those use the button
     * directly. The observers are tied to the fragment's view lifecycle owner, so the fragment's
     * view has to exist when this runs, and observation ends when that view is destroyed.
     */
    public void setAtlasShoeButton(AtlasShoeHomeButton atlasShoeButton, Fragment fragment) {
        this.fragment = fragment;
        this.atlasShoeButton = atlasShoeButton;
        this.atlasShoeButton.setOnClickListener(new AtlasShoeClickListener());

        selectedGearManager
                .selectedGearConnectionState()
                .observe(fragment.getViewLifecycleOwner(), connectionStateObserver);

        deviceManagerWrapper.getScanStatus().observe(fragment.getViewLifecycleOwner(), scanStatusObserver);

        // Sets the first look from whether shoes are known.
        showDefaultState();
    }

    /**
     * Known shoes show disconnected and no shoes show the default look. It is also the fallback
     * when Bluetooth turns back on and when a scan stops.
     */
    private void showDefaultState() {
        // check for remembered shoes
        // show disconnected if there are previously saved devices
        if(hasAtlasDevices()) {
            atlasShoeButton.showDisconnected();
        } else {
            // show default state
            atlasShoeButton.showDefault();
        }
    }

    /**
     * The private constructor means only setAtlasShoeButton creates this listener.
     */
    public class AtlasShoeClickListener implements View.OnClickListener {
        private AtlasShoeClickListener() {}

        @Override
        public void onClick(View view) {
            // Disable the button for now
            view.setEnabled(false);

            // Record analytics
            View record = view;

            // Get the state directly and use that for the analytics
            int shoeButtonState = ((AtlasShoeHomeButton)record).getState();

            String connectionState;

            // Button states 9 and 78 map to fixed labels ("fota" and "no_bluetooth"). Every other
            // state uses the analytics utility's own mapping.
            switch(shoeButtonState) {
                case 9:
                    connectionState = "fota";
                    break;
                case 78:
                    connectionState = "no_bluetooth";
                    break;
                default:
                    connectionState = AtlasAnalyticsUtil.getConnectionState(shoeButtonState);
                    break;
            }

            AtlasAnalyticsUtil.getPayload("shoe_button_tapped")
                    .addProperty("button_state", connectionState);
            // The payload is built with the button_state property and then sent by name, before
            // the launch happens.
            AtlasAnalyticsUtil.sendPayload("shoe_button_tapped");

            // The tapped view stays disabled; enableShoeHome or register() is what turns it back
            // on.
            launchShoeHome();
        }
    }
}
