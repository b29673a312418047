/*
 * Drives the connect screen for one hardware sensor, chosen by an integer id in the fragment
 * arguments, showing live readings, device details and connect, disconnect, cancel and forget
 * controls. For ids 1 and 349, scanning, connecting and forgetting go through
 * DeviceManagerWrapper; other ids go through HwSensorManager. From start to stop the fragment is
 * subscribed to the event bus, and connection, scan, data and error events update the buttons, the
 * data cells and a device picker dialog, whose list and dialog are rebuilt for each discovery
 * round. Connects and disconnects started from the UI disable the button and post a runnable that
 * applies the latest stored connection state after two seconds. Until that runnable runs, a shared
 * flag holds back button changes driven by events.
 */
package com.velvadex.android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.velvadex.android.R;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.device.BtleFilter;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.device.data.DeviceWrapper;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.DeviceStateConnectionChangedEvent;
import com.velvadex.android.event.type.RequestPermissionsEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.HwSensorManager;
import com.velvadex.android.sensor.btle.BtleDescriptor;
import com.velvadex.android.sensor.events.SensorBluetoothErrorEvent;
import com.velvadex.android.sensor.events.SensorBluetoothScanEvent;
import com.velvadex.android.sensor.events.SensorConnectButtonEvent;
import com.velvadex.android.sensor.events.SensorDataEvent;
import com.velvadex.android.sensor.events.SensorErrorEvent;
import com.velvadex.android.sensor.events.SensorFoundBtleDevice;
import com.velvadex.android.sensor.events.SensorSettingsActivityEvent;
import com.squareup.otto.Subscribe;
import com.ua.dalnelia.PreScanFilter;
import com.ua.dalnelia.ble.spec.ServiceSpec;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;

import javax.inject.Inject;

/**
 * Lifecycle order matters. onCreateViewSafe sets the views and the sensor id, event bus
 * registration spans onStartSafe to onStopSafe, and onPauseSafe cancels the pending button
 * runnable. The handlers below assume the views already exist.
 */
public class SensorConnectFragment extends BaseFragment {

    /**
     * Request code passed with every startActivityForResult call that opens the system Bluetooth
     * settings screen.
     */
    public static final int REQUEST_BLUETOOTH_SETTINGS = 1;

    /**
     * Bundle key under which createArgs stores the sensor id; onCreateViewSafe reads it back and
     * defaults to 0 when it is absent.
     */
    public static final String DATA_ID_NAME = "SensorName";

    @Inject
    HwSensorController hwSensorController;

    @Inject
    SystemFeatures systemFeatures;

    @Inject
    EventBus eventBus;

    @Inject
    PermissionsManager permissionsManager;

    @ForApplication
    @Inject
    UserManager userManager;

    @Inject
    HwSensorManager hwSensorManager;

    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    /**
     * Set only when the user picks a list entry that carries a device. The disconnect listener
     * uses its address to find and disconnect the matching remembered heart rate device.
     */
    private BtleDescriptor selectedDescriptor;

    /**
     * Raw sensor id from the arguments. It selects the layout branch and which manager is
     * consulted, and it filters incoming SensorDataEvents by getSensorType.
     */
    private int sensorId = 0;
    private HwSensorEnum sensorDescription;

    /**
     * twoCells picks the two-cell grid and lets the right cell receive data. threeCells gates the
     * three-cell grid and the middle and right cell updates. With both false, the one-cell grid is
     * used.
     */
    private boolean twoCells = false;
    private boolean threeCells = false;
    /**
     * True for ids at or below 0 and for ids 1 and 349; only then do the manufacturer and
     * connection type rows stay visible.
     */
    private boolean isHeartRate = false;

    /**
     * Last known connection state, shared by getConnectionState, the bus handlers and the delayed
     * runnable. It stays null until one of them writes it.
     */
    private HwSensorManager.ConnectionState connectionState;

    private TextView tvSignalEfficiencyReadingSensorConnect;
    private TextView tvDeviceIdReadingSensorConnect;
    private TextView tvDeviceManReadingSensorConnect;
    private TextView tvConnTypeReadingSensorConnect;

    private TextView dataCellData1;
    private TextView dataCellData2;
    private TextView dataCellData3;

    private Button btnConnectSensorConnect;
    private Button btnConnectSensorDisconnect;
    private Button btnConnectSensorCancelConnect;
    private Button btnConnectSensorForgetPair;

    /**
     * Created in onCreateViewSafe on the thread that builds the view, so posted runnables run on
     * that thread's looper.
     */
    private Handler uiHandler;
    private MyConnectionButtonRunnable connectionButtonRunnable;
    /**
     * Set when a connect or disconnect starts from the UI, and cleared by the runnable or by
     * onPauseSafe. While it is set, SensorConnectButtonEvent still stores the new state but leaves
     * the buttons alone, so the pending label stays.
     */
    private boolean callbackInProgress = false;

    /**
     * Builds the arguments for this fragment; for example, createArgs(150) opens the stride sensor
     * screen.
     */
    public static Bundle createArgs(int sensorEnumId) {
        Bundle args = new Bundle();
        args.putInt(DATA_ID_NAME, sensorEnumId);
        return args;
    }

    @Override
    protected void inject() {
        // Fills the @Inject fields from the fragment component, so it must run before any of them
        // are used.
        getFragmentComponent().inject(this);
    }

    @Override
    public String getAnalyticsKey() {
        // Returns a key for each listed sensor type. It returns null when the id maps to no enum
        // value or to a type not listed, and that null is also passed to setAds in onResumeSafe.
        if (sensorDescription != null) {
            switch (sensorDescription) {
                case BIKE_CADENCE:
                    return "sensor_connect_bike_cadence";
                case BIKE_POWER:
                    return "sensor_connect_bike_power";
                case BIKE_SPEED:
                    return "sensor_connect_bike_speed";
                case BIKE_SPEED_CADENCE:
                    return "sensor_connect_bike_speed_and_cadence";
                case STRIDE:
                    return "sensor_connect_stride_sensor";
                case HEART_RATE:
                    return "sensor_connect_heartrate";
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public View onCreateViewSafe(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read once per view creation and used to fix the unit labels below, so a change of
        // measurement system shows only after the view is recreated.
        boolean imperial = userManager.getCurrentUser().getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
        View view = inflater.inflate(R.layout.fragment_sensor_connect, container, false);
        uiHandler = new Handler();
        connectionButtonRunnable = new MyConnectionButtonRunnable();

        // Determine layout based on hardware sensor type
        sensorId = getArguments().getInt(DATA_ID_NAME, 0);
        // ConnectButtonOnClickListener and the connected-state handlers call getAnalyticsKey on
        // this value, so they require an id that maps to an enum value.
        sensorDescription = HwSensorEnum.getHwSensorEnum(sensorId);

        // Get references to specific views that may need to be hidden
        RelativeLayout rlDeviceManSensorConnect = (RelativeLayout) view.findViewById(R.id.rlDeviceManSensorConnect);
        View rlDeviceManSensorConnectDivider = (View) view.findViewById(R.id.rlDeviceManSensorConnectDivider);
        RelativeLayout rlConnTypeSensorConnect = (RelativeLayout) view.findViewById(R.id.rlConnTypeSensorConnect);
        View rlConnTypeSensorConnectDivider = (View) view.findViewById(R.id.rlConnTypeSensorConnectDivider);
        tvSignalEfficiencyReadingSensorConnect = (TextView) view.findViewById(R.id.tvSignalEfficiencyReadingSensorConnect);
        tvDeviceIdReadingSensorConnect = (TextView) view.findViewById(R.id.tvDeviceIdReadingSensorConnect);
        tvDeviceManReadingSensorConnect = (TextView) view.findViewById(R.id.tvDeviceManReadingSensorConnect);
        tvConnTypeReadingSensorConnect = (TextView) view.findViewById(R.id.tvConnTypeReadingSensorConnect);

        SwitchCompat switchAutoConnect = (SwitchCompat) view.findViewById(R.id.switchAutoConnect);
        // The switch always starts checked and only reports changes; it does not read the
        // manager's current auto-connect setting, so the first toggle sends false.
        switchAutoConnect.setChecked(true);
        switchAutoConnect.setOnCheckedChangeListener(new AutoConnectSwitchOnCheckedChangeListener());

        btnConnectSensorConnect = (Button) view.findViewById(R.id.btnConnectSensorConnect);
        btnConnectSensorDisconnect = (Button) view.findViewById(R.id.btnConnectSensorDisconnect);
        btnConnectSensorCancelConnect = (Button) view.findViewById(R.id.btnConnectSensorCancelConnect);
        btnConnectSensorForgetPair = (Button) view.findViewById(R.id.btnConnectSensorForgetPair);

        btnConnectSensorConnect.setOnClickListener(new ConnectButtonOnClickListener());
        btnConnectSensorDisconnect.setOnClickListener(new MyDisconnectButtonClickListener());
        // Disconnect and cancel-connect share one listener, so cancelling a pending connection
        // runs the full disconnect path.
        btnConnectSensorCancelConnect.setOnClickListener(new MyDisconnectButtonClickListener());
        btnConnectSensorForgetPair.setOnClickListener(new ClearSensorsButtonOnClickListener());

        // Find placeholder view stub of the grid items
        ViewStub vsSensorGrid = (ViewStub) view.findViewById(R.id.vsSensorConnectGrid);

        // Text for dynamic fields based on sensor type
        String title = "";
        // These defaults stay empty for an id that matches no branch below. Such an id gets the
        // one-cell layout with blank labels and, because isHeartRate stays false, hidden
        // manufacturer and connection rows.
        String dataLabel1 = "";
        String units1 = "";
        String dataLabel2 = "";
        String units2 = "";

        // ids 1 and 349 are bluetooth heart rate sensors
        if (sensorId <= 0 || sensorId == 1 || sensorId == 349) {
            // Ids at or below zero are treated as heart rate, like 1 and 349; this includes the
            // default 0 used when no argument was passed.
            isHeartRate = true;
            title = HwSensorEnum.HEART_RATE.getName(appContext);
            getHostActivity().setContentTitle(title);

            // Single cell data label for heart rate
            dataLabel1 = getString(R.string.heartrate).toUpperCase();
            units1 = getString(R.string.beatsPerMinute);

        } else if (sensorId == 150) {
            title = HwSensorEnum.STRIDE.getName(appContext);
            getHostActivity().setContentTitle(title);
            // Stride uses two cells, with rate on the left and pace on the right. Pace units
            // follow the imperial flag: min per mile when imperial, otherwise min per km.
            twoCells = true;

            // Two cell data label for stride rate
            dataLabel1 = getString(R.string.strideRate);
            units1 = getString(R.string.stepsPerMinute);
            dataLabel2 = getString(R.string.pace).toUpperCase();
            units2 = imperial ? getString(R.string.minPerMile) : getString(R.string.minPerKm);

        } else if (sensorId == 270) {
            title = HwSensorEnum.BIKE_POWER.getName(appContext);
            getHostActivity().setContentTitle(title);

            // Single cell data label for bike power
            dataLabel1 = getString(R.string.power).toUpperCase();
            units1 = getString(R.string.watts);

        } else if (sensorId == 240) {
            title = HwSensorEnum.BIKE_SPEED.getName(appContext);
            getHostActivity().setContentTitle(title);

            // Single cell data label for bike speed
            dataLabel1 = getString(R.string.speed).toUpperCase();
            units1 = imperial ? getString(R.string.milePerHour) : getString(R.string.kmPerHour);

        } else if (sensorId == 250) {
            title = HwSensorEnum.BIKE_CADENCE.getName(appContext);
            getHostActivity().setContentTitle(title);

            // Single cell data label for bike cadence
            dataLabel1 = getString(R.string.bikeCadence).toUpperCase();
            units1 = getString(R.string.revolutionsPerMinute);

        } else if (sensorId == 260) {
            // Speed and cadence share the two-cell grid, with speed on the left in imperial or
            // metric units and cadence in revolutions per minute on the right.
            twoCells = true;
            title = HwSensorEnum.BIKE_SPEED_CADENCE.getName(appContext);
            getHostActivity().setContentTitle(title);

            // Two cell data label for bike speed and cadence
            dataLabel1 = getString(R.string.speed).toUpperCase();
            units1 = imperial ? getString(R.string.milePerHour) : getString(R.string.kmPerHour);
            dataLabel2 = getString(R.string.bikeCadence).toUpperCase();
            units2 = getString(R.string.revolutionsPerMinute);
        }

        // Hide device manufacturer and connection type layouts for non-HR sensors
        if (!isHeartRate) {
            // Only the heart rate path fills the manufacturer and connection type rows, so for
            // other sensors the rows and their dividers are removed from the layout.
            rlDeviceManSensorConnect.setVisibility(View.GONE);
            rlDeviceManSensorConnectDivider.setVisibility(View.GONE);
            rlConnTypeSensorConnect.setVisibility(View.GONE);
            rlConnTypeSensorConnectDivider.setVisibility(View.GONE);
        }

        // Inflate layout for appropriate number of data cells and set data labels
        if (twoCells) {
            // A ViewStub can be inflated only once, so exactly one of the three grids is chosen
            // per view creation. The TextViews found here are what onSensorDataEvent and
            // resetSensorData write to.
            vsSensorGrid.setLayoutResource(R.layout.layout_sensor_connect_two_sensors);
            View dataViewTwo = vsSensorGrid.inflate();
            TextView label1 = (TextView) dataViewTwo.findViewById(R.id.tvSensorConnectLeftLabel);
            dataCellData1 = (TextView) dataViewTwo.findViewById(R.id.tvSensorConnectLeftData);
            TextView units1View = (TextView) dataViewTwo.findViewById(R.id.tvSensorConnectLeftUnits);
            TextView label2 = (TextView) dataViewTwo.findViewById(R.id.tvSensorConnectRightLabel);
            dataCellData2 = (TextView) dataViewTwo.findViewById(R.id.tvSensorConnectRightData);
            TextView units2View = (TextView) dataViewTwo.findViewById(R.id.tvSensorConnectRightUnits);
            label1.setText(dataLabel1);
            units1View.setText(units1);
            label2.setText(dataLabel2);
            units2View.setText(units2);

        } else if (threeCells) {
            // This branch assigns cell 1 to the left view and cell 3 to the right view, sets no
            // labels and assigns no dataCellData2. The middle-cell writes are then skipped by
            // their null checks.
            vsSensorGrid.setLayoutResource(R.layout.layout_sensor_connect_three_sensors);
            View dataViewThr = vsSensorGrid.inflate();
            dataCellData1 = (TextView) dataViewThr.findViewById(R.id.tvSensorConnectLeftData);
            dataCellData3 = (TextView) dataViewThr.findViewById(R.id.tvSensorConnectRightData);

        } else {
            // One-cell grid, used for heart rate, power, speed, cadence and any unmatched id; only
            // cell 1 and its label and units are set.
            vsSensorGrid.setLayoutResource(R.layout.layout_sensor_connect_one_sensor);
            View dataViewOne = vsSensorGrid.inflate();
            TextView label = (TextView) dataViewOne.findViewById(R.id.tvSensorConnectLabel);
            dataCellData1 = (TextView) dataViewOne.findViewById(R.id.tvSensorConnectData);
            TextView units = (TextView) dataViewOne.findViewById(R.id.tvSensorConnectUnits);
            label.setText(dataLabel1);
            units.setText(units1);
        }

        //set the forget paired sensor(s) button state
        setForgetPairedSensorButtonState();
        return view;
    }

    @Override
    public void onResumeSafe() {
        // Recomputed on every resume so the buttons reflect connections made or lost while the
        // screen was hidden.
        HwSensorManager.ConnectionState connectionState = getConnectionState();
        setSensorConnectButton(connectionState);

        // start sensors
        if (sensorId != 1 &&
                sensorId != 349 &&
                hwSensorManager.getSensor() == null) {

            // For ids other than 1 and 349, the sensor adapter starts only when the manager has no
            // current sensor. The connect button then stays disabled with a scanning label until a
            // SensorBluetoothScanEvent with status 1 enables it.
            hwSensorManager.startSensorAdapter(sensorId, false);
            setScanningState();
        }

        // ads
        getHostActivity().setAds(getAnalyticsKey(), null);
    }

    @Override
    public void onStartSafe() {
        super.onStartSafe();
        // Registration here and unregistration in onStopSafe bound the window in which the
        // @Subscribe handlers receive bus events.
        eventBus.register(this);
    }

    @Override
    public void onStopSafe() {
        // Stopping the device scan here ends any heart rate scan started by buildBtleList whenever
        // the fragment stops. A new scan starts only through discovery again.
        eventBus.unregister(this);

        // Stop device sdk scanning
        deviceManagerWrapper.stopDeviceScan();

        super.onStopSafe();
    }

    @Override
    public void onPauseSafe() {
        // Cancels a pending button runnable, including one that keeps reposting itself while
        // connectionState is null. Clearing the flag lets the next SensorConnectButtonEvent update
        // the buttons at once.
        uiHandler.removeCallbacks(connectionButtonRunnable);
        callbackInProgress = false;
    }

    /**
     * Computes and stores the state. For id 1 it uses the device manager's connected and
     * connecting checks, checked in that order; for every other id it asks HwSensorManager.
     */
    private HwSensorManager.ConnectionState getConnectionState() {

        //get the sensor state
        if (sensorId == 1) {

            //determine the state
            if (deviceManagerWrapper.isConnected(HwSensorEnum.getHwSensorEnum(sensorId))) {
                connectionState = HwSensorManager.ConnectionState.CONNECTED;
            } else if (deviceManagerWrapper.isConnecting(HwSensorEnum.getHwSensorEnum(sensorId))) {
                connectionState = HwSensorManager.ConnectionState.CONNECTING;
            } else {
                connectionState = HwSensorManager.ConnectionState.DISCONNECTED;
            }

        } else {
            connectionState = hwSensorManager.getConnectionState(sensorId);
        }

        // override sensor state in case connected elsewhere
        if (hwSensorController.isSensorActive(HwSensorEnum.getHwSensorEnum(sensorId).getId())) {
            // The controller check overrides both sources. For example, id 1 reported disconnected
            // by the device manager but active in the controller yields CONNECTED.
            connectionState = HwSensorManager.ConnectionState.CONNECTED;
        }

        return connectionState;
    }

    /**
     * Disables the connect button and shows a scanning label. onSensorBluetoothScanEvent and
     * setSensorConnectButton(DISCONNECTED) are the paths that enable it again.
     */
    private void setScanningState() {
        btnConnectSensorConnect.setEnabled(false);
        btnConnectSensorConnect.setText(getString(R.string.scanningDevices));
    }

    /**
     * Dialog shown when Bluetooth is reported off. The negative OK button only dismisses, and the
     * positive button opens system Bluetooth settings. It is shown through the host, which may
     * hold it until resume.
     */
    private void showBluetoothError() {
        // Setup bluetooth off alert
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.error);
        builder.setMessage(R.string.bluetoothErrorBluetoothNotOn);
        // Add the buttons
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                switch (id) {
                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;

                    case DialogInterface.BUTTON_POSITIVE:

                        Intent intentBluetooth = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                        startActivityForResult(intentBluetooth, REQUEST_BLUETOOTH_SETTINGS);
                        break;
                }
            }
        };

        builder.setNegativeButton(getString(R.string.ok), dialogClickListener);
        builder.setPositiveButton(R.string.editSettings, dialogClickListener);
        // Set other dialog properties
        builder.setCancelable(true);
        // The dialog is cancelable, so back or an outside touch lands here and only dismisses it.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialogInterface) {
                dialogInterface.dismiss();
            }
        });
        // Create the AlertDialog
        AlertDialog dialog = builder.create();

        // Show the AlertDialog
        getHostActivity().showDialogNowOrOnResume(dialog);
    }

    /**
     * Shows the given message under a connection error title. The single OK button and a cancel
     * both only dismiss the dialog.
     */
    private void showSensorError(String message) {

        DialogInterface.OnClickListener dialogOnclickListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        };

        DialogInterface.OnCancelListener dialogOnCancelListener = new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        };

        // Setup connection error alert
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.connectionError);
        builder.setMessage(message);

        // Set other dialog properties
        builder.setCancelable(true);
        builder.setOnCancelListener(dialogOnCancelListener);

        builder.setPositiveButton(R.string.ok, dialogOnclickListener);

        // Create the AlertDialog
        AlertDialog dialog = builder.create();

        // Show the AlertDialog
        getHostActivity().showDialogNowOrOnResume(dialog);
    }

    /**
     * Shows the forget button when either source remembers something: devices held by the device
     * manager for this enum, or a saved sensor in HwSensorManager. Only when both are empty is the
     * button disabled and hidden. It runs after view creation, on each SensorConnectButtonEvent
     * and after forgetting.
     */
    public void setForgetPairedSensorButtonState() {
        // if no paired devices, set the button disabled
        if (deviceManagerWrapper.getRememberedDevices(HwSensorEnum.getHwSensorEnum(sensorId)).isEmpty()
                && !hwSensorManager.hasSavedSensor(sensorId)) {
            btnConnectSensorForgetPair.setEnabled(false);
            btnConnectSensorForgetPair.setVisibility(View.GONE);
        } else {
            btnConnectSensorForgetPair.setEnabled(true);
            btnConnectSensorForgetPair.setVisibility(View.VISIBLE);
        }
    }

    // **************************** Otto event handlers ****************************
    @Subscribe
    public void onSensorErrorEvent(SensorErrorEvent event) {
        //set the modal text/message
        showSensorError(event.getError());
    }

    /**
     * With ANT support and an existing device list, a heart rate screen gets a Bluetooth settings
     * entry added to the list, and other sensor types get nothing. Without ANT support, or when no
     * list exists, the Bluetooth-off dialog is shown instead.
     */
    @Subscribe
    public void onSensorBluetoothErrorEvent(SensorBluetoothErrorEvent event) {
        if (systemFeatures.hasAntSupport() && (btleListAdapter != null)) {
            // add Bluetooth settings option
            if (HwSensorEnum.getHwSensorEnum(sensorId) == HwSensorEnum.HEART_RATE) {
                BtleDescriptor btleDescriptor = new BtleDescriptor();
                btleDescriptor.setName(getString(R.string.bluetoothConnectOption));
                // The BLUETOOTH_SETTINGS state makes the picker's click handler open system
                // settings instead of connecting.
                btleDescriptor.setState(BtleDescriptor.BluetoothState.BLUETOOTH_SETTINGS);
                btleListAdapter.add(btleDescriptor);
                btleListAdapter.notifyDataSetChanged();
            }
        } else {
            showBluetoothError();
        }
    }

    /**
     * Opens the system Bluetooth settings screen whenever the sensor layer posts this event.
     */
    @Subscribe
    public void onSensorSettingsActivity(SensorSettingsActivityEvent event) {
        // Send the user to enable Bluetooth via settings
        Intent intent = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivityForResult(intent, REQUEST_BLUETOOTH_SETTINGS);
    }

    /**
     * Always stores the reported state so the delayed runnable can apply it later. The buttons and
     * the connected analytics event change at once only when no UI-started action is pending. For
     * example, a CONNECTING event within 2 seconds of pressing connect is stored, but the button
     * keeps its connecting label until the runnable runs.
     */
    @Subscribe
    public void onSensorConnectButtonEvent(SensorConnectButtonEvent event) {
        if (event != null) {

            connectionState = event.getConnectionState();

            if (!callbackInProgress) {

                setSensorConnectButton(connectionState);

                if (connectionState == HwSensorManager.ConnectionState.CONNECTED) {
                    analytics.sendDeviceConnectionFoundEvent(sensorDescription.getAnalyticsKey());
                }
            }
        }

        //set the forgot paired sensor(s) button state
        setForgetPairedSensorButtonState();
    }

    /**
     * Maps device manager status codes to states: 0 is disconnected, 1 is connecting, and 2 is
     * connected, which also logs the connection found event. Any other value changes nothing.
     * Unlike onSensorConnectButtonEvent, it ignores callbackInProgress and updates the buttons at
     * once.
     */
    @Subscribe
    public void onDeviceStateConnectionChangedEvent(DeviceStateConnectionChangedEvent event) {
        switch (event.getStatus()) {
            case 0:
                connectionState = HwSensorManager.ConnectionState.DISCONNECTED;
                setSensorConnectButton(connectionState);
                break;
            case 1:
                connectionState = HwSensorManager.ConnectionState.CONNECTING;
                setSensorConnectButton(connectionState);
                break;
            case 2:
                connectionState = HwSensorManager.ConnectionState.CONNECTED;
                setSensorConnectButton(connectionState);
                analytics.sendDeviceConnectionFoundEvent(sensorDescription.getAnalyticsKey());
                break;
        }
    }

    /**
     * Leaves exactly one of the connect, disconnect and cancel buttons visible per state.
     * DISCONNECTED and CONNECTING also reset the readings. CONNECTED discards the device list and
     * picker, so the next discovery builds fresh ones. Any other state leaves the buttons
     * unchanged.
     */
    private void setSensorConnectButton(HwSensorManager.ConnectionState connectionState) {

        //set the button text and enables the click listener
        if (connectionState == HwSensorManager.ConnectionState.DISCONNECTED) {
            setButtonEnabled(btnConnectSensorConnect, true, R.string.connect);
            btnConnectSensorConnect.setVisibility(View.VISIBLE);
            btnConnectSensorDisconnect.setVisibility(View.GONE);
            btnConnectSensorCancelConnect.setVisibility(View.GONE);
            resetSensorData();
        } else if (connectionState == HwSensorManager.ConnectionState.CONNECTING) {
            setButtonEnabled(btnConnectSensorCancelConnect, true, R.string.cancel);
            btnConnectSensorConnect.setVisibility(View.GONE);
            btnConnectSensorDisconnect.setVisibility(View.GONE);
            btnConnectSensorCancelConnect.setVisibility(View.VISIBLE);
            resetSensorData();
        } else if (connectionState == HwSensorManager.ConnectionState.CONNECTED) {
            setButtonEnabled(btnConnectSensorDisconnect, true, R.string.disconnect);
            btnConnectSensorConnect.setVisibility(View.GONE);
            btnConnectSensorDisconnect.setVisibility(View.VISIBLE);
            btnConnectSensorCancelConnect.setVisibility(View.GONE);

            //cleanup the btle list
            if (btleDialog != null) {
                // The dialog is dismissed before the references are dropped; otherwise a showing
                // picker would stay on screen with no field pointing to it.
                if (btleDialog.isShowing()) {
                    btleDialog.dismiss();
                }
            }

            btleListAdapter = null;
            btleDialog = null;
        }
    }

    /**
     * Sets the enabled state and the label together and leaves visibility to the caller.
     */
    private void setButtonEnabled(Button btn, boolean isEnabled, int btnTextId) {
        btn.setEnabled(isEnabled);
        btn.setText(btnTextId);
    }

    /**
     * Writes the NA string to each data cell this layout created and to all four device detail
     * rows, including hidden ones.
     */
    private void resetSensorData() {
        dataCellData1.setText(getString(R.string.NA));
        if (twoCells || threeCells) {
            if (dataCellData2 != null) {
                dataCellData2.setText(getString(R.string.NA));
            }
        }
        if (threeCells) {
            if (dataCellData3 != null) {
                dataCellData3.setText(getString(R.string.NA));
            }
        }

        // device details section
        tvSignalEfficiencyReadingSensorConnect.setText(getString(R.string.NA));
        tvDeviceIdReadingSensorConnect.setText(getString(R.string.NA));
        tvDeviceManReadingSensorConnect.setText(getString(R.string.NA));
        tvConnTypeReadingSensorConnect.setText(getString(R.string.NA));
    }

    /**
     * Shows only events whose sensor type equals sensorId. The left cell always updates. The right
     * cell updates in two-cell mode when a value is present, and in three-cell mode the middle and
     * right cells update only when both values and both views are non-null.
     */
    @Subscribe
    public void onSensorDataEvent(SensorDataEvent event) {
        if (sensorId == event.getSensorType()) {

            dataCellData1.setText(event.getDataLeftCell());
            if (twoCells && event.getDataRightCell() != null) {
                if (dataCellData2 != null) {
                    dataCellData2.setText(event.getDataRightCell());
                }
            }
            if (threeCells && event.getDataMiddleCell() != null && dataCellData2 != null && event.getDataRightCell() != null && dataCellData3 != null) {
                dataCellData2.setText(event.getDataMiddleCell());
                dataCellData3.setText(event.getDataRightCell());
            }

            // device details section
            tvSignalEfficiencyReadingSensorConnect.setText(event.getSignalStrengh());
            tvDeviceIdReadingSensorConnect.setText(event.getDeviceId());
            tvDeviceManReadingSensorConnect.setText(event.getDeviceManufacturer());
            tvConnTypeReadingSensorConnect.setText(event.getConnectionType());

        }
    }

    /**
     * Acts only on non-null events with status 1, which the code treats as scan complete. It
     * enables connect, appends a rescan entry to any existing list, and retitles any existing
     * picker to the select-device title.
     */
    @Subscribe
    public void onSensorBluetoothScanEvent(SensorBluetoothScanEvent event) {

        // Check for valid event
        if (event == null) {
            return;
        }
        // only modify if scanning has completed
        if (event.getScanStatus() != 1) {
            return;
        }

        // Update connect button options
        btnConnectSensorConnect.setEnabled(true);
        btnConnectSensorConnect.setText(R.string.connect);

        // Setup re-scan descriptor
        BtleDescriptor deviceRescan = new BtleDescriptor();
        deviceRescan.setName(getString(R.string.rescanDevices));
        deviceRescan.setState(BtleDescriptor.BluetoothState.REFRESH_LIST);

        // update scan device option
        if (btleListAdapter != null) {
            // Each completed scan appends another rescan entry; the list is not checked for an
            // existing one.
            btleListAdapter.add(deviceRescan);
            btleListAdapter.notifyDataSetChanged();
        }

        if (btleDialog != null) {
            // Update dialog title
            btleDialog.setTitle(R.string.selectDevice);
        }
    }

    /**
     * The list and picker are built on demand. They are set back to null on connect, rescan,
     * disconnect, and a connect without a saved sensor, so each discovery round starts fresh.
     */
    private BtleListAdapter btleListAdapter;
    private AlertDialog btleDialog;

    /**
     * Creates a new list and adds a switch-to-ANT entry first when ANT is supported. It then
     * starts discovery: for ids 1 and 349, a device scan filtered to the heart rate service;
     * otherwise the manager's list is cleared and a rescan is requested. onSensorFoundBtleDevice
     * adds found devices to this list.
     */
    private void buildBtleList() {
        btleListAdapter = new BtleListAdapter(getContext());

        if (systemFeatures.hasAntSupport()) {
            // Switch to ANT option
            BtleDescriptor btleDescriptor = new BtleDescriptor();
            btleDescriptor.setName(getString(R.string.switchToAnt));
            btleDescriptor.setState(BtleDescriptor.BluetoothState.SWITCH_TO_ANT);
            btleListAdapter.add(btleDescriptor);
            btleListAdapter.notifyDataSetChanged();
        }

        // Setup re-scan descriptor
        BtleDescriptor deviceRescan = new BtleDescriptor();
        deviceRescan.setName(getString(R.string.rescanDevices));
        deviceRescan.setState(BtleDescriptor.BluetoothState.REFRESH_LIST);

        if ((sensorId == 1) ||
                (sensorId == 349)) {

            // filter scanned devices
            PreScanFilter preScanFilter = new PreScanFilter.Builder()
                    .addServiceUuid(ServiceSpec.HEART_RATE.uuid)
                    .build();

            // start filtered scan
            deviceManagerWrapper.beginDeviceScan(new BtleFilter(), preScanFilter);

        } else {

            // The manager's device list is emptied before connectionAction receives the
            // REFRESH_LIST descriptor for this sensor.
            hwSensorManager.clearBtleDeviceList();
            hwSensorManager.connectionAction(sensorId, deviceRescan);
        }
    }

    /**
     * Builds and shows the picker only when requestLocationPermissionsIfNecessary returns true.
     * Otherwise, discovery restarts from onRequestPermissionsEvent when a granted result arrives
     * with request code 0.
     */
    private void startBluetoothDiscovery() {
        if (permissionsManager.requestLocationPermissionsIfNecessary(getActivity())) {
            buildBtleList();
            buildBTLEPicker();
            showBTLEPicker();
        }
    }

    /**
     * Denied results show the location rationale and stop. Granted results with request code 0
     * restart discovery, and other codes are ignored.
     */
    @Subscribe
    public void onRequestPermissionsEvent(RequestPermissionsEvent event) {
        if (!permissionsManager.areResultsGranted(event.getGrantResults())) {
            permissionsManager.showLocationDeniedRationaleIfNecessary(getActivity(),
                    R.string.location_device_permission_rationale);
            return;
        }

        switch (event.getRequestCode()) {
            case 0:
                startBluetoothDiscovery();
        }
    }

    /**
     * Ignored while connected. Otherwise it builds the list on first use, which also starts a new
     * scan, appends the event's descriptor when present, and builds the picker without showing it
     * if none exists.
     */
    @Subscribe
    public void onSensorFoundBtleDevice(SensorFoundBtleDevice event) {

        // ignore when already connected
        if (getConnectionState() == HwSensorManager.ConnectionState.CONNECTED) {
            return;
        }

        // build list if it has not been initialized
        if (btleListAdapter == null) {
            buildBtleList();
        }

        if (event.getDescriptor() != null) {
            btleListAdapter.add(event.getDescriptor());
            btleListAdapter.notifyDataSetChanged();
        }
        if (btleDialog == null) {
            buildBTLEPicker();
        }
    }

    /**
     * Builds a picker over the current btleListAdapter and replaces btleDialog with it;
     * showBTLEPicker is a separate step.
     */
    private void buildBTLEPicker() {
        // Setup btle list alert
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.scanningDevices);
        // Clicks act on the entry's state. SWITCH_TO_ANT hands the sensor to ANT+, REFRESH_LIST
        // drops the list and picker and restarts discovery, BLUETOOTH_SETTINGS opens system
        // settings, and any other entry starts a connection.
        builder.setAdapter(btleListAdapter, (di, position) -> {
            // Call to connect using newly selected sensor
            if (position < btleListAdapter.getCount()) {

                // Get selected descriptor
                BtleDescriptor btleDescriptor = btleListAdapter.getItem(position);
                if (btleDescriptor.getState() == BtleDescriptor.BluetoothState.SWITCH_TO_ANT) {
                    hwSensorManager.selectAntPlusDevice(sensorId);

                } else if (btleDescriptor.getState() == BtleDescriptor.BluetoothState.REFRESH_LIST) {
                    btleListAdapter = null;
                    btleDialog = null;
                    startBluetoothDiscovery();

                } else if (btleDescriptor.getState() == BtleDescriptor.BluetoothState.BLUETOOTH_SETTINGS) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivityForResult(intent, REQUEST_BLUETOOTH_SETTINGS);

                } else {

                    // An entry carrying a device is connected through the device manager as a
                    // heart rate device and kept in selectedDescriptor for a later disconnect. An
                    // entry without a device goes to HwSensorManager.
                    if (btleDescriptor.getDevice() != null) {
                        selectedDescriptor = btleDescriptor;
                        deviceManagerWrapper.connect(
                                HwSensorEnum.HEART_RATE,
                                btleDescriptor.getDevice());
                    } else {
                        hwSensorManager.connectionAction(sensorId, btleDescriptor);
                    }

                    // Same pending pattern as the connect button: it disables the button with a
                    // connecting label, holds back bus-driven button updates, and lets the
                    // runnable apply the latest state after 2000 ms.
                    setButtonEnabled(btnConnectSensorConnect, false, R.string.connecting);
                    callbackInProgress = true;
                    uiHandler.postDelayed(connectionButtonRunnable, 2000);
                }
            }
        });
        // Set other dialog properties
        builder.setCancelable(true);
        // Cancel only dismisses. btleDialog keeps its reference, so onSensorFoundBtleDevice does
        // not rebuild it.
        builder.setOnCancelListener(DialogInterface::dismiss);
        // Create the AlertDialog
        btleDialog = builder.create();
    }

    /**
     * Shows the picker through the host, which may defer it until resume.
     */
    private void showBTLEPicker() {
        // Show the AlertDialog
        getHostActivity().showDialogNowOrOnResume(btleDialog);
    }

    /**
     * Holds the three child views of one list row so a recycled row skips the lookups.
     */
    static class ViewHolder {
        TextView text;
        TextView description;
        ImageView image;

        public ViewHolder(View view) {
            text = (TextView) view.findViewById(R.id.text);
            description = (TextView) view.findViewById(R.id.desc);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }

    /**
     * Backs the picker rows; each row uses the sensorconnect_alertitem layout and is bound from
     * its descriptor.
     */
    private static class BtleListAdapter extends ArrayAdapter<BtleDescriptor> {

        BtleListAdapter(Context context) {
            super(context, R.layout.sensorconnect_alertitem);
        }

        /**
         * A row shows the descriptor name, or the device address when the name is null. A state
         * resource id of 0 clears the description text and image, so a recycled row does not keep
         * the previous row's values.
         */
        @Override
        @NonNull
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            ViewHolder viewHolder;

            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.sensorconnect_alertitem, parent, false);

                // create new view holder
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);

            } else {
                // recycle existing view holder
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Check for valid data item
            BtleDescriptor btleDescriptor = getItem(position);
            // A null item returns the row without binding anything to it.
            if (btleDescriptor == null) {
                return convertView;
            }

            // use the name if set, otherwise the device address
            if (btleDescriptor.getName() != null) {
                viewHolder.text.setText(btleDescriptor.getName());

            } else {
                viewHolder.text.setText(btleDescriptor.getDevice().getAddress());
            }


            // set state description
            if (btleDescriptor.getState().stringId != 0) {
                viewHolder.description.setText(btleDescriptor.getState().stringId);
            } else {
                viewHolder.description.setText("");
            }

            // set state image
            if (btleDescriptor.getState().imageId != 0) {
                viewHolder.image.setImageResource(btleDescriptor.getState().imageId);
            } else {
                viewHolder.image.setImageDrawable(null);
            }

            // Return the completed view to render on screen
            return convertView;
        }
    }

    /***
     * This runnable is scheduled for 2 seconds in case the connect button
     * was pressed but the event bus callback was not received.
     */
    private class MyConnectionButtonRunnable implements Runnable {
        /**
         * Stops if the fragment is no longer added. With a known state, it applies that state and
         * clears the pending flag. With no state yet, it reposts itself every 2000 ms until a
         * state arrives or onPauseSafe removes it.
         */
        @Override
        public void run() {
            // Make sure we're still attached
            if (!isAdded()) {
                return;
            }

            if (connectionState != null) {
                setSensorConnectButton(connectionState);
                callbackInProgress = false;

            } else {
                // keep checking until a connection state is known
                uiHandler.postDelayed(this, 2000);
            }
        }
    }

    /**
     * Drops the list and picker. For ids 1 and 349, it disconnects the remembered heart rate
     * device that matches the selected descriptor's address. It then clears the manager's device
     * list, disconnects the current sensor and enters the 2-second pending state.
     */
    private class MyDisconnectButtonClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            btleListAdapter = null;
            btleDialog = null;

            if ((sensorId == 1) ||
                    (sensorId == 349)) {
                if ((selectedDescriptor != null) && (selectedDescriptor.getDevice() != null)) {
                    DeviceWrapper deviceWrapper = deviceManagerWrapper.getRememberedDevice(
                            HwSensorEnum.HEART_RATE,
                            selectedDescriptor.getDevice().getAddress());

                    if (deviceWrapper != null) {
                        deviceWrapper.disconnect();
                    }
                }
            }

            hwSensorManager.clearBtleDeviceList();
            hwSensorManager.disconnectCurrentSensor();
            setButtonEnabled(btnConnectSensorDisconnect, false, R.string.disconnecting);
            callbackInProgress = true;
            uiHandler.postDelayed(connectionButtonRunnable, 2000);
        }
    }

    /**
     * Logs the attempt. It then starts discovery when HwSensorManager has no saved sensor for this
     * id; otherwise it asks the manager to connect the saved sensor and enters the pending state.
     */
    private class ConnectButtonOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            analytics.sendDeviceConnectionAttemptedEvent(sensorDescription.getAnalyticsKey());

            if (!hwSensorManager.hasSavedSensor(sensorId)) {
                // If no paired sensor ids, try to discover a sensor
                btleListAdapter = null;
                btleDialog = null;

                startBluetoothDiscovery();
                // The scanning label holds until a scan-complete event or a DISCONNECTED state
                // enables the button again.
                setScanningState();

            } else {
                // Send message to hardware sensor manager to connect
                hwSensorManager.connectButtonPressed(sensorId);

                // Disable connect button in case it is never enabled through a
                // event bus callback
                setButtonEnabled(btnConnectSensorConnect, false, R.string.connecting);
                callbackInProgress = true;

                // Runnable updates the button after timeout
                uiHandler.postDelayed(connectionButtonRunnable, 2000);
            }
        }
    }

    /**
     * For ids 1 and 349, each remembered device for the enum is forgotten; otherwise
     * HwSensorManager's saved sensors are cleared. The forget button is then re-evaluated, and the
     * disconnected layout is applied, which also resets the readings.
     */
    private class ClearSensorsButtonOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {

            if ((sensorId == 1) ||
                    (sensorId == 349)) {
                for (DeviceWrapper deviceWrapper : deviceManagerWrapper.getRememberedDevices(HwSensorEnum.getHwSensorEnum(sensorId)).values()) {
                    deviceManagerWrapper.forgetRememberedDevice(deviceWrapper.getDevice());
                }
            } else {
                hwSensorManager.clearSavedSensors();
            }

            setForgetPairedSensorButtonState();
            // Update connect button states
            setSensorConnectButton(HwSensorManager.ConnectionState.DISCONNECTED);
        }
    }

    /**
     * Passes each toggle straight to HwSensorManager; nothing here reads the value back.
     */
    private class AutoConnectSwitchOnCheckedChangeListener
            implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            hwSensorManager.setAutoConnect(isChecked);
        }
    }
}
