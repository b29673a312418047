package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.common.Branding;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.sensor.HwSensor;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorController.HardwareState;
import com.velvadex.android.sensor.HwSensorController.SensorState;
import com.velvadex.android.sensor.HwSensorData;
import com.velvadex.android.sensor.HwSensorData.DataType;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.HwSensorError;
import com.velvadex.android.sensor.HwSensorFeedbackListener;
import com.velvadex.android.sensor.btle.BtleAdapter;
import com.velvadex.android.sensor.btle.BtleDescriptor;
import com.velvadex.android.sensor.btle.BtleDescriptor.BluetoothState;
import com.velvadex.android.sensor.btle.BtleSensorHeartRate;
import com.velvadex.android.sensor.btle.BtleSensorHeartRate.GetLocationListener;
import com.velvadex.android.sensor.btle.BtleSensorHeartRate.HeartRateMonitor;
import com.ralrevio.api.WFHardwareConnector;

import java.util.Iterator;

/**
 * Activity responsible for allowing the user to connect a sensor to the app. It
 * requires a valid sensorId (defined in HwSensorEnum) to complete passed in as
 * an extra.
 * 
 * Will reference the HwSensorEnum class to determine what data points to
 * display, where they should go, etc.
 */
public class SensorConnect extends MMFActivityWithAds implements HwSensorFeedbackListener, GetLocationListener{

    // Request code associated to Bluetooth populate screen result
    public static final int        REQUEST_BLUETOOTH_SETTINGS = 1;

    // Request code associated to Wi-Fi populate screen result
    public static final int        REQUEST_WIFI_SETTINGS      = 2;

    public static final String     DATA_ID_NAME               = "SensorName";

    // Sensor that this screen is connecting to
    private HwSensor               sensor;
    private HwSensorEnum           sensorDescription;

    // Bluetooth support variables
    private BtleAdapter            btleAdapter                = null;

    // Sensor Id expected by the intent
    private int                    sensorId                   = 0;

    // Hardware error counter
    private short                  hardwareErrorCounter       = 0;

    // Button to click to connect the sensor
    private Button                 btnConnect                 = null;

    // Button to click to refresh the list
    private Button                 btnRescanList              = null;

    // Button to click to change Bluetooth settings
    private Button                 btnBluetoothSettings       = null;

    // Bool to track when it's ok to press the connect/disconnect button
    private boolean                acceptConnectInput         = true;

    // Handler responsible for resetting the acceptConnectInput variable
    private Handler                handler                    = new Handler();

    // Tracks how long to wait before connect input is accepted again
    private long                   blockInputInterval         = 1000L;

    // Data point views
    private TextView               tvTitleSensorConnectCell;
    private TextView               tvValueSensorConnectCell;
    private TextView               tvUnitSensorConnectCell;

    // Labels
    private TextView               tvSensorLocationConnect;
    private TextView               tvSensorLocationReadingConnect;
    private TextView               tvSignalEfficiencySensorConnect;
    private TextView               tvSignalEfficiencyReadingSensorConnect;
    private TextView               tvDeviceIdSensorConnect;

    // Reading labels
    private TextView               tvDeviceIdReadingSensorConnect;
    private TextView               tvSensorLocationReading;
    private TextView               tvSensorLocation;
    private TextView               tvDeviceIdReading;
    private TextView               tvSignalEfficiencyReading;

    // Runnable used to accept connect input again
    private Runnable               blockInputTimer            = new Runnable() {

                                                                  @Override
                                                                  public void run()
                                                                  {
                                                                      acceptConnectInput = true;
                                                                  }

                                                              };

    /*******************************
     * Data screen views ****************************
     * 
     * Arrays to keep track of the views available on this screen, parallel
     * arrays, all views at index should be correlated with each other. Example
     * tvTitle[0].text is displayed above tvValue[0].text, above tvUnit[0].text
     */

    private TextView[]             tvTitle                    = new TextView[4]; // Titles

    private TextView[]             tvValue                    = new TextView[4]; // Values

    private TextView[]             tvUnit                     = new TextView[4]; // Units

    /**
     * Default constructor to tell Android which xml file to load
     */
    public SensorConnect()
    {
        super(R.layout.sensorconnect);
    }

    /**
     * Starts the SensorConnect activity. Connects using the startActivityForResult
     * method. 
     *
     * @param sensorId Sensor to connect
     * @param requestCode Request code for startActivityForResult
     * @param caller Activity that is starting the SensorConnect activity
     */
    public static void show(int sensorId, int requestCode, Activity caller)
    {
        Intent intent = new Intent(caller, SensorConnect.class);
        intent.putExtra(DATA_ID_NAME, sensorId);
        caller.startActivityForResult(intent, requestCode);
    }

    /**
     * Sets up this screen and initializes resources
     */
    @Override
    public void setupViews(Bundle savedInstanceState)
    {
        btleAdapter = new BtleAdapter(this);

        // Get the sensorId that we want to connect
        sensorId = getIntent().getIntExtra(DATA_ID_NAME, 0);

        // If the sensorId is 0 (most likely that it wasn't passed in extras)
        // default to sensor 1
        sensorId = (sensorId <= 0) ? 1 : sensorId;

        // Use helper method to pull the proper HwSensorEnum type
        sensorDescription = HwSensorEnum.getHwSensorEnum(sensorId);

        // Format screen title views
        RelativeLayout tvSensorConnectTitle = (RelativeLayout) findViewById(R.id.lSensorConnectTitleSection);
        tvSensorConnectTitle.setBackgroundResource(Branding.headerBkrdId);

        ImageView ivTitleImage = (ImageView) findViewById(R.id.ivTitleImage);
        ivTitleImage.setBackgroundResource(Branding.headerLogoId);

        // Format screen view
        RelativeLayout lSensorConnect = (RelativeLayout) findViewById(R.id.lSensorConnect);
        lSensorConnect.setBackgroundResource(Branding.bkrdRes);

        // Format tiles (top section views
        tvTitleSensorConnectCell = (TextView) findViewById(R.id.tvTitleSensorConnectCell);
        tvTitleSensorConnectCell.setTextColor(Branding.getSensorTextColor());

        tvValueSensorConnectCell = (TextView) findViewById(R.id.tvValueSensorConnectCell);
        tvValueSensorConnectCell.setTextColor(Branding.getSensorTextColor());

        tvUnitSensorConnectCell = (TextView) findViewById(R.id.tvUnitSensorConnectCell);
        tvUnitSensorConnectCell.setTextColor(Branding.getSensorTextColor());
        // Format signal efficiency section
        tvSensorLocationConnect = (TextView) findViewById(R.id.tvSensorLocationConnect);
        tvSensorLocationConnect.setTextColor(Branding.getSensorTextColor());

        tvSensorLocationReadingConnect = (TextView) findViewById(R.id.tvSensorLocationReadingConnect);
        tvSensorLocationReadingConnect.setTextColor(Branding.getSensorTextColor());

        tvSignalEfficiencySensorConnect = (TextView) findViewById(R.id.tvSignalEfficiencySensorConnect);
        tvSignalEfficiencySensorConnect.setTextColor(Branding.getSensorTextColor());

        tvSignalEfficiencyReadingSensorConnect = (TextView) findViewById(R.id.tvSignalEfficiencyReadingSensorConnect);
        tvSignalEfficiencyReadingSensorConnect.setTextColor(Branding.getSensorTextColor());
        // Format Device Id Section
        tvDeviceIdSensorConnect = (TextView) findViewById(R.id.tvDeviceIdSensorConnect);
        tvDeviceIdSensorConnect.setTextColor(Branding.getSensorTextColor());

        tvDeviceIdReadingSensorConnect = (TextView) findViewById(R.id.tvDeviceIdReadingSensorConnect);
        tvDeviceIdReadingSensorConnect.setTextColor(Branding.getSensorTextColor());
        
        // These look up the same view IDs as tvSensorLocationConnect and
        // tvSensorLocationReadingConnect above, so each pair of fields refers to the same
        // TextView. The location row starts hidden until a location is known.
        tvSensorLocation = (TextView)findViewById(R.id.tvSensorLocationConnect);
        tvSensorLocation.setTextColor(Branding.getSensorTextColor());
        
        tvSensorLocationReading = (TextView)findViewById(R.id.tvSensorLocationReadingConnect);
        tvSensorLocationReading.setTextColor(Branding.getSensorTextColor());
        
        tvSensorLocation.setVisibility(View.GONE);
        tvSensorLocationReading.setVisibility(View.GONE);
        
        // Request a banner ad
        requestBannerAd(Branding.getAdSiteId(AD_KEY.SETTINGS));

        /**
         * If we don't have a HwSensorEnum type, something's wrong. Hide the
         * cells and let the user know they're trying to connect a sensor that
         * doesn't exist
         */
        if(sensorDescription == null)
        {
            RelativeLayout layout = (RelativeLayout) findViewById(R.id.lSensorConnectCell1);
            layout.setVisibility(View.GONE);
            layout = (RelativeLayout) findViewById(R.id.lSensorConnectCell2);
            layout.setVisibility(View.GONE);
            layout = (RelativeLayout) findViewById(R.id.lSensorConnectCell3);
            layout.setVisibility(View.GONE);
            layout = (RelativeLayout) findViewById(R.id.lSensorConnectCell4);
            layout.setVisibility(View.GONE);
            
            // The error dialog is shown only while the activity is visible, so no dialog is
            // attached to a window that is not showing.
            if(isVisible())
            {
                // Create an AlertDialog to inform the user of the issue
                Utils.getAlertWindow(getString(R.string.error), getString(R.string.sensorMissing), SensorConnect.this).show();
            }
        }
        else
        {
            // Collect the title/value/unit views of each cell used by this sensor
            int cellCount = 0;
            // Only the first getConnectCellCount() entries of tvTitle, tvValue and tvUnit are
            // filled here. The arrays hold 4, so a count above 4 would throw
            // ArrayIndexOutOfBoundsException at index 4. When the loop ends, cellCount equals the
            // number of cells in use, and the width switch and the hide loop below both rely on
            // that.
            for(cellCount = 0; cellCount < sensorDescription.getConnectCellCount(); cellCount++)
            {
                RelativeLayout layout = null;
                switch(cellCount)
                {
                    case 0:
                        layout = (RelativeLayout) findViewById(R.id.lSensorConnectCell1);
                        break;

                    case 1:
                        layout = (RelativeLayout) findViewById(R.id.lSensorConnectCell2);
                        break;

                    case 2:
                        layout = (RelativeLayout) findViewById(R.id.lSensorConnectCell3);
                        break;

                    case 3:
                        layout = (RelativeLayout) findViewById(R.id.lSensorConnectCell4);
                        break;

                    default:
                        layout = (RelativeLayout) findViewById(R.id.lSensorConnectCell1);
                        break;
                }

                tvTitle[cellCount] = (TextView) layout.findViewById(R.id.tvTitleSensorConnectCell);
                tvValue[cellCount] = (TextView) layout.findViewById(R.id.tvValueSensorConnectCell);
                tvUnit[cellCount] = (TextView) layout.findViewById(R.id.tvUnitSensorConnectCell);
            }

            // Change width of labels defined in the sensor enum
            Display disp = this.getWindow().getWindowManager().getDefaultDisplay();
            int fullWidth = disp.getWidth();
            int halfWidth = fullWidth / 2;
            // The switch uses the final cellCount from the loop, so it runs once per layout, not
            // once per cell. For example, on a 720-pixel-wide display with 3 cells, cell 3 spans
            // 720 and cells 1 and 2 get 360 each. A count of 0 or 1 takes the default and sizes
            // cell 1 to the full width.
            switch(cellCount)
            {
                // All labels need to fit on 1 screen, arrange sizes accordingly
                case 4:
                    tvTitle[3].setWidth(halfWidth);
                    tvValue[3].setWidth(halfWidth);
                    tvUnit[3].setWidth(halfWidth);

                    tvTitle[2].setWidth(halfWidth);
                    tvValue[2].setWidth(halfWidth);
                    tvUnit[2].setWidth(halfWidth);

                    tvTitle[0].setWidth(halfWidth);
                    tvValue[0].setWidth(halfWidth);
                    tvUnit[0].setWidth(halfWidth);

                    tvTitle[1].setWidth(halfWidth);
                    tvValue[1].setWidth(halfWidth);
                    tvUnit[1].setWidth(halfWidth);
                    break;

                case 3:
                    tvTitle[2].setWidth(fullWidth);
                    tvValue[2].setWidth(fullWidth);
                    tvUnit[2].setWidth(fullWidth);

                    tvTitle[0].setWidth(halfWidth);
                    tvValue[0].setWidth(halfWidth);
                    tvUnit[0].setWidth(halfWidth);

                    tvTitle[1].setWidth(halfWidth);
                    tvValue[1].setWidth(halfWidth);
                    tvUnit[1].setWidth(halfWidth);
                    break;

                case 2:
                    tvTitle[1].setWidth(halfWidth);
                    tvValue[1].setWidth(halfWidth);
                    tvUnit[1].setWidth(halfWidth);

                    tvTitle[0].setWidth(halfWidth);
                    tvValue[0].setWidth(halfWidth);
                    tvUnit[0].setWidth(halfWidth);
                    break;

                default:
                    tvTitle[0].setWidth(fullWidth);
                    tvValue[0].setWidth(fullWidth);
                    tvUnit[0].setWidth(fullWidth);
                    break;
            }

            // For cards that aren't needed, set their visibility to gone

            for(; cellCount < 4; cellCount++)
            {
                RelativeLayout layout = null;
                switch(cellCount)
                {
                    case 0:
                        layout = (RelativeLayout) findViewById(R.id.lSensorConnectCell1);
                        break;

                    case 1:
                        layout = (RelativeLayout) findViewById(R.id.lSensorConnectCell2);
                        break;

                    case 2:
                        layout = (RelativeLayout) findViewById(R.id.lSensorConnectCell3);
                        break;

                    case 3:
                        layout = (RelativeLayout) findViewById(R.id.lSensorConnectCell4);
                        break;

                    default:
                        layout = (RelativeLayout) findViewById(R.id.lSensorConnectCell1);
                        break;
                }

                layout.setVisibility(View.GONE);
            }

            tvSignalEfficiencyReading = (TextView) findViewById(R.id.tvSignalEfficiencyReadingSensorConnect);
            tvDeviceIdReading = (TextView) findViewById(R.id.tvDeviceIdReadingSensorConnect);

            btnConnect = (Button) findViewById(R.id.btnConnectSensorConnect);
            btnConnect.setTextColor(Branding.getSensorTextColor());
            btnConnect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Only react if input is currently accepted and there is a sensor
                    if(acceptConnectInput && sensor != null)
                    {
                        SensorState state = sensor.getSensorState();
                    
                        // A connected or connecting sensor is stopped, any other is started
                        if((state == SensorState.SENSOR_CONNECTED) || (state == SensorState.SENSOR_CONNECTING))
                        {
                            sensor.stop();
                        }
                        else
                        {
                            sensor.start();
                        }
                        
                        // Block further connect requests for a small interval
                        acceptConnectInput = false;

                        handler.postDelayed(blockInputTimer, blockInputInterval);
                    }
                }
            });

            btnBluetoothSettings = (Button) findViewById(R.id.btnBluetoothSettings);
            btnBluetoothSettings.setBackgroundDrawable(Branding.getBluetoothBtn());
            btnBluetoothSettings.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v)
                {
                    // Open up Bluetooth settings screen
                    Intent intent = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivityForResult(intent, REQUEST_BLUETOOTH_SETTINGS);
                }

            });

            btnRescanList = (Button) findViewById(R.id.btnRescan);
            btnRescanList.setBackgroundDrawable(Branding.getRefreshBtn());
            btnRescanList.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v)
                {
                    if(sensor != null)
                    {
                        // Disconnect sensor if a connection is already being attempted
                        switch(sensor.getSensorState())
                        {
                            case SENSOR_PAIRING:
                            case SENSOR_CONNECTED:
                            case SENSOR_CONNECTING:
                                sensor.stop();
                                break;
                        }

                    }

                    // The rescan runs only with BLE support. The button is also hidden below on
                    // devices without it.
                    if(HwSensorController.hasBTLESupport(SensorConnect.this))
                    {
                        selectBluetoothDevice();
                    }
                }
            });

            // Hide bluetooth buttons if the device doesn't have Bluetooth LE support
            if(!HwSensorController.hasBTLESupport(this))
            {
                btnBluetoothSettings.setVisibility(View.GONE);
                btnRescanList.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Loads data upon resume. Will select a Sensor to data to if sensor is not
     * initialized yet.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        // Resuming with a sensor already set only rebinds the display. selectSensor() runs only
        // while no sensor has been chosen, so returning from Bluetooth settings with no selection
        // starts the choice again.
        if(sensorDescription == null)
        {
            // No sensor description exists for this id, so inform the user instead
            Utils.getAlertWindow(getString(R.string.error), getString(R.string.sensorMissing), SensorConnect.this).show();
        }
        else if(sensor == null)
        {
            selectSensor();
        }
        else
        {
            setSensorDisplay();
        }
    }

    @Override
    public void onPause()
    {
        // The Bluetooth dialog is dismissed when the activity pauses, so it does not outlive the
        // activity's window.
        if(btleAlertDialog != null && btleAlertDialog.isShowing())
        {
            btleAlertDialog.dismiss();
        }
        super.onPause();
    }
    
    @Override
    public void onDestroy()
    {
        // Remove this class as a listener from the sensor
        // Do not disconnect sensor, instead let the service manage it
        
        if(sensor != null)
        {
            // The listener is removed only if it is still this activity, so a listener registered
            // by another screen is left in place. The sensor itself is not stopped, and the
            // service keeps managing its connection.
            if(sensor.getFeedbackListener() == this)
            {
                sensor.setFeedbackListener(null);
                
                // Remove location listener, if any
                if(sensor instanceof BtleSensorHeartRate){
                    ((BtleSensorHeartRate)sensor).releaseLocationListener();
                }
            }
        }

        // Clean up bluetooth communication
        if(this.btleAdapter != null)
        {
            this.btleAdapter.destroy();
        }
        
        // Drop pending retries and input timers posted to the activity's handler
        handler.removeCallbacksAndMessages(null);
        
        super.onDestroy();
    }

    /**
     * Called when a sensor that we're connecting to, changes it's connect
     * state. Will update the connect button appropriately to show the user
     * visually what's going it
     */
    @Override
    public void onSensorConnectStateChanger(SensorState state, HwSensor sensor)
    {
        runOnUiThread(new Runnable()
        {
            public void run()
            {
                SensorConnect.this.setConnectButton();
                SensorConnect.this.setDynamicViews();
                SensorConnect.this.setSensorLocation();
            }
        });
    }

    /**
     * Currently unused and unimplemented, needed for the interface
     */
    @Override
    public void onSensorHardwareStateChange(HardwareState systemState, HwSensor sensor)
    {
    }

    /**
     * Called when the sensor that we're connecting to, has received data to
     * display to the user. Will update the views on this screen with the new
     * data
     */
    @Override
    public void onSensorDataUpdate(HwSensor sensor, long timestamp)
    {
        MmfLogger.error("SensorConnect:onSensorDataUpdate");
        runOnUiThread(new Runnable()
        {
            public void run()
            {
                SensorConnect.this.setDynamicViews();
            }
        });
    }

    /**
     * Called when the sensor encounters an error. Will present an AlertDialog
     * to the user depending on what the error was.
     * <p>
     * If the error is a radio error, it will attempt to connect to the hardware
     * again
     */
    @Override
    public void onSensorError(HwSensorError error)
    {
        switch(error.getCode())
        {
        // Missing the supporting software error, it means that the sensor can not
        // connect until the software is installed
        case MISSING_SUPPORTING_SERVICE:
            // This case and the retry below dereference sensor without a null check. Errors reach
            // this method only through the feedback listener, which is set only once a sensor
            // exists.
            sensor.installSupportingService();
            break;

        // If radio is not supported or at this time available, inform the user
        case RADIO_NOT_SUPPORTED:
        case RADIO_UNAVAILABLE:
            if(isVisible())
            {
                AlertDialog dialog = Utils.getAlertWindow(getString(R.string.hwSensorError), error.getMessage(), SensorConnect.this);
                dialog.show();
            }

            hardwareErrorCounter = 0;
            break;

        case RADIO_ERROR:
        case RADIO_OFF:
            // RADIO_ERROR and RADIO_OFF are retried twice, each after 3000 ms. The third error in
            // a row shows a dialog and resets the counter to 0. Any other error code, or OK, also
            // resets the counter.
            hardwareErrorCounter++;
            if(hardwareErrorCounter < 3)
            {
                if(isVisible())
                {
                    Toast errorToast = Toast.makeText(SensorConnect.this, error.getMessage() + ". " + getString(R.string.tryingAgain), Toast.LENGTH_LONG);
                    errorToast.show();
                }            
                // Try to reconnect the hardware after a short delay; after
                // repeated failures a dialog is shown instead
                // The activity's handler, so onDestroy removes this retry with the input timer.
                handler.postDelayed(new Runnable() {
                    
                    @Override
                    public void run()
                    {
                        sensor.connectHardware(SensorConnect.this);
                    }
                },3000);
            }
            else
            {
                if(isVisible())
                {
                    AlertDialog dialog = Utils.getAlertWindow(getString(R.string.hwSensorError), error.getMessage(), SensorConnect.this);
                    dialog.show();
                }
                hardwareErrorCounter = 0;
            }
            break;

        // If good, we're good
        case OK:
            hardwareErrorCounter = 0;
            break;

        default:
            if(isVisible())
            {
                AlertDialog dialog = Utils.getAlertWindow(getString(R.string.hwSensorError), error.getMessage(), SensorConnect.this);
                dialog.show();
            }
            hardwareErrorCounter = 0;
            break;
        }
    }

    /************************************************************
     * Sensor selection, connecting and display methods
     ***********************************************************/

    // Alert dialog used to provide feedback with a scan
    AlertDialog btleAlertDialog = null;

    // List to contain the heart rate monitors
    BtleListAdapter     btleList        = null;

    // Button click listener for the list of BTLE sensors
    private DialogInterface.OnClickListener btleClickListener   = new DialogInterface.OnClickListener() 
    {
        public void onClick(DialogInterface dialog, int which) 
        {
            // Sensor selected, ensure that bluetooth is still on
            if (btleAdapter.isConnected()) 
            {            
                // Cancel scan if it's still running
                btleAdapter.cancelScanForDevices();
                
                // Ignore positions outside the list
                if ( which < btleList.getCount() )
                {
                    // Get sensor which was selected
                    BtleDescriptor desc = btleList.getItem(which);
                
                    BluetoothState state = desc.state;
                    
                    // On ICS and later, treat devices that are NOT_PAIRED as PAIRED
                    if(BtleAdapter.isIcsVersion() && state == BluetoothState.NOT_PAIRED)
                    {
                        state = BluetoothState.PAIRED;
                    }
                    
                    switch(state)
                    {
                        // Forward to Bluetooth settings and connect to sensor
                        case NOT_PAIRED:
                        case BLUETOOTH_SETTINGS:
                            Intent intent = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                            startActivityForResult(intent, REQUEST_BLUETOOTH_SETTINGS);
                            break;
    
                        // Device is available, connect and display
                        case UNKNOWN:
                        case NOT_FOUND:
                        case PAIRED:
                        	// The chosen device is stored in the shared HeartRateMonitor before
                        	// the sensor is fetched. This order lets getSensor() pick up that
                        	// device.
                        	HeartRateMonitor monitor = HeartRateMonitor.getInstance();
                        	monitor.setDevice(desc.device);
                        	sensor = HwSensorController.getSensor(sensorId, SensorConnect.this);
                            setSensorDisplay();
                            break;
    
                        // Scan again
                        case REFRESH_LIST:
                            selectBluetoothDevice();
                            break;

                        default:
                            break;
                    }
                }
            }
        }
    };

    // Listener for when the device list dialog is cancelled
    private DialogInterface.OnCancelListener btleCancelListener = new DialogInterface.OnCancelListener() 
    {
        public void onCancel(DialogInterface dialogInterface) 
        {
            // Cancel scan if it's still running
            btleAdapter.cancelScanForDevices();

            // Close SensorConnect
            SensorConnect.this.finish();
        }
    };


    // Listener for when devices are scanning / being detected
    BtleAdapter.ScanListener btleScanListener = new BtleAdapter.ScanListener() 
    {
        @Override
        public void scanStarted() 
        {
            // clear list
            btleList.clear();
            
            // Add option to go to Bluetooth Settings
            BtleDescriptor desc = new BtleDescriptor();
            desc.name = SensorConnect.this.getString(R.string.bluetoothSettings);
            desc.state = BluetoothState.BLUETOOTH_SETTINGS;
            desc.device = null;
            btleList.add(desc);
            
            // Add devices that are already paired with device
            Iterator<BtleDescriptor> it = btleAdapter.getPairedDevices().iterator();
            while( it.hasNext() )
            {
                desc = it.next();
                btleList.add( desc );
            }
            
            // Fill in alert with detected devices
            btleList.notifyDataSetChanged();
        }

        @Override
        public void scanFinished() 
        {
            int count = btleList.getCount();
            // The Bluetooth settings entry is always in the list, so a count of 1 means no devices
            // were found. A count above 1 means at least one device is listed.
            if(count > 1)
            {            
                // found devices. Update state of undetected devices and update title
                for(int i = 0; i < count; i++)
                {
                    BtleDescriptor desc = btleList.getItem(i);
                    
                    // Look for bluetooth devices with UNKNOWN state
                    // then update them to NOT_FOUND
                    if(desc.state == BluetoothState.UNKNOWN)
                    {
                        desc.state = BluetoothState.NOT_FOUND;
                    }
                }
                
                btleAlertDialog.setTitle(R.string.selectDevice);
            }
            else
            {
                // no devices detected. update alert window
                btleAlertDialog.setTitle(R.string.noDevices);
            }
            
            // Add option for user to do another scan
            BtleDescriptor desc = new BtleDescriptor();
            desc.name = SensorConnect.this.getString(R.string.refresh);
            desc.state = BluetoothState.REFRESH_LIST;
            desc.device = null;
            btleList.add(desc);
            
            // Refresh list
            btleList.notifyDataSetChanged();
        }

        // This method is synchronized so that two detections cannot both miss a device and add it
        // twice. Matching relies on BtleDescriptor.equals().
        @Override
        public synchronized void deviceDetected(BtleDescriptor descriptor) 
        {
            boolean found = false;
            int count = btleList.getCount();
            
            for (int i = 0; i < count; i++) 
            {
                BtleDescriptor btle = btleList.getItem(i);
                
                if (descriptor.equals(btle)) 
                {                    
                    found = true;
                    
                    btle.state = descriptor.state;
                    
                    // If the btle's name is blank, or is it's mac address, update it
                    if(Utils.isEmpty(btle.name) || btle.name.contains(":"))
                    {
                        btle.name = descriptor.name;
                    }
                    
                    btleList.notifyDataSetChanged();
                    
                    break;
                }
            }
            
            // Add device that was detected to our internal list
            if(!found)
            {
                btleList.add(descriptor);
                btleList.notifyDataSetChanged();
            }
        }
    };

    /**
     * Called by {@link #onResume()} if sensor is not initialized. Will get
     * SensorController to see if there's an existing sensor connection. If so,
     * let the form know.
     * <p>
     * If the sensor is not initialized and device supports ANT+, connect and
     * show data to the user
     * <p>
     * If the sensor is not initialized and device supports BLE, let the user
     * select a device to connect to and display data to the user
     */
    private void selectSensor()
    {
        // Sensor sources are tried in order: a sensor that is already active, then ANT+, then BLE.
        // On a device with neither ANT+ nor BLE and no active sensor, sensor stays null and the
        // cells stay empty.
        if(HwSensorController.isSensorActive(sensorId))
        {
            // Get sensor that is currently running and display it
            sensor = HwSensorController.getSensor(sensorId, this);
            setSensorDisplay();
        }
        // If device has ANT support, get the sensor and display it
        else if(WFHardwareConnector.hasAntSupport(this.getApplicationContext()))
        {
            sensor = HwSensorController.getSensor(sensorId, this);
            setSensorDisplay();
        }
        else if(HwSensorController.hasBTLESupport(this))
        {
            selectBluetoothDevice();
        }
    }

    /**
     * Called by {@link #selectSensor()} when sensor is not yet active and
     * Bluetooth support is available. Checks to see if Bluetooth is enabled.
     * <p>
     * If it is not enabled, prompt user on AlertDialog to enable it
     * <p>
     * If it is enabled, display a new AlertDialog to the user and list the
     * available Bluetooth LE devices.
     */
    private void selectBluetoothDevice()
    {
        // User selected Bluetooth device
        if(!btleAdapter.isConnected())
        {
            // Bluetooth is not enabled, create dialog to tell user
            showBluetoothError();
        }
        else
        {
            scanForDevices();
        }
    }

    /**
     * Called by {@link #selectBluetoothDevice()} when user has Bluetooth off.
     * Will display an alert prompting them to turn on their Bluetooth.
     */
    private void showBluetoothError()
    {
        // Create dialog to let the user know that they need Bluetooth on
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(R.string.error);
        adb.setMessage(R.string.bluetoothErrorBluetoothNotOn);

        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                switch(which)
                {
                    // OK is the negative button, so choosing it closes the screen. Edit settings
                    // is the positive button and opens Bluetooth settings.
                    case DialogInterface.BUTTON_NEGATIVE:
                        // Bluetooth is off and user has selected to exit
                        SensorConnect.this.finish();
                        break;

                    case DialogInterface.BUTTON_POSITIVE:
                        // Bluetooth is off, open the settings so the user can
                        // enable Bluetooth
                        Intent intent = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                        startActivityForResult(intent, REQUEST_BLUETOOTH_SETTINGS);
                        break;
                }
            }
        };

        adb.setNegativeButton(getString(R.string.ok), okListener);
        adb.setPositiveButton(R.string.editSettings, okListener);
        adb.setCancelable(true);
        // Cancelling the Bluetooth-off dialog also closes the screen, because there is no way to
        // continue without Bluetooth.
        adb.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog)
            {
                // Close screen
                SensorConnect.this.finish();
            }
        });
        btleAlertDialog = adb.create();
        btleAlertDialog.show();
    }

    /**
     * Called by {@link #selectBluetoothDevice()} when Bluetooth is on. It will
     * display an AlertDialog to the user containing the devices that
     * BluetoothLE has detected.
     */
    private void scanForDevices()
    {
        if(btleList == null)
        {
            btleList = new BtleListAdapter(this);
        }

        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle(R.string.scanningDevices);
        adb.setAdapter(this.btleList, this.btleClickListener);

        // If Bluetooth is enabled (though it needs to be at this point) check
        // for BLE devices
        if(btleAdapter.isConnected())
        {
            this.btleAdapter.scanForDevices(btleScanListener);
        }

        adb.setCancelable(true);
        adb.setOnCancelListener(btleCancelListener);
        btleAlertDialog = adb.create();
        btleAlertDialog.show();
    }

    /**
     * Sets the sensor display. The sensor variable must have already been set
     * before calling this. Will add a feedbackListener to the sensor variable
     * and then set dynamic and static views.
     */
    private void setSensorDisplay()
    {
        // Connect sensor hardware and display data
        sensor.connectHardware(this);

        // The cell text is filled once right away from data the sensor already holds, before the
        // listener is attached. That way the screen does not stay blank until the first update
        // arrives.
        int cellCount = sensorDescription.getConnectCellCount();
        for(int category = 0; category < cellCount; category++)
        {
            // Try to pull an instant value for the category
            HwSensorData.DataValue value = sensor.getData(category, DataType.INSTANT);

            // If there's no data for INSTANT, pull a COUNT type
            if(value == null)
            {
                value = sensor.getData(category, DataType.COUNT);
            }

            // If value is null, the category has no INSTANT or COUNT data to show
            if(value != null)
            {
                // Set title on top
                tvTitle[category].setText(value.getTitleId());

                // Set value in big number in middle
                tvValue[category].setText(value.getReading());

                // Set units
                tvUnit[category].setText(value.getUnitsResId());
            }
        }

        // Set feedbackListener so we can change the data displayed
        sensor.setFeedbackListener(this);

        setConnectButton();
        setDynamicViews();
        setSensorLocation();
    }

    /**
     * Dynamic views that would need to be updated during the sensor connection.
     * Will check which data points should update and retrieve the apporpriate
     * data items to update them. Also sets signal efficiency and device ids.
     */
    private void setDynamicViews()
    {
        // The loop runs to sensor.getCategoryTotal(), but no further than getConnectCellCount(),
        // because the view arrays are filled only up to getConnectCellCount().
        for(int category = 0; category < sensor.getCategoryTotal() && category < sensorDescription.getConnectCellCount(); category++)
        {
            // Try to pull an instant value for the category
            HwSensorData.DataValue value = sensor.getData(category, DataType.INSTANT);

            // If there's no data for INSTANT, pull a COUNT
            if(value == null)
            {
                value = sensor.getData(category, DataType.COUNT);
            }

            // If value is null, the category has no INSTANT or COUNT data to show
            if(value != null)
            {
                // Set title on top
                tvTitle[category].setText(value.getTitleId());

                // Set value in big number in middle
                tvValue[category].setText(value.getReading());

                // Set units
                tvUnit[category].setText(value.getUnitsResId());
            }
        }

        // Set signal efficiency and deviceId
        tvSignalEfficiencyReading.setText(sensor.getSignalStrength());
        tvDeviceIdReading.setText(sensor.getDeviceId());
    }

    // Called by setSensorDisplay and onSensorConnectStateChanger
    // (Because the location may not return immediately)
    // Only enabled for heart rate monitors
    private void setSensorLocation(){
        // The location is asked for only from a heart rate sensor that is connected. In every
        // other case the location row is hidden.
        if(sensor != null && sensor instanceof BtleSensorHeartRate && sensor.getSensorState() == HwSensorController.SensorState.SENSOR_CONNECTED){
            ((BtleSensorHeartRate)sensor).registerLocationListener(this);
            // A return of 0 means a cached location can be read at once. Any other value hides the
            // row and waits for onLocationReceived() from the registered listener.
            int ret = ((BtleSensorHeartRate)sensor).getLocation();
            MmfLogger.debug("getSensorLocation returned " + ret);
            switch(ret){
            // 0 means the cached location is available
            case 0:
                tvSensorLocation.setVisibility(View.VISIBLE);
                tvSensorLocationReading.setVisibility(View.VISIBLE);
                onLocationReceived(((BtleSensorHeartRate)sensor).getCachedLocation());
                break;
            default:
                tvSensorLocation.setVisibility(View.GONE);
                tvSensorLocationReading.setVisibility(View.GONE);
                break;
            };
        }else{
            tvSensorLocation.setVisibility(View.GONE);
            tvSensorLocationReading.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onLocationReceived(byte location) {

        tvSensorLocation.setVisibility(View.VISIBLE);
        tvSensorLocationReading.setVisibility(View.VISIBLE);
        // Map the body sensor location code to its label
        switch(location){
        case 1:
            tvSensorLocationReading.setText(R.string.sensorLocationChest);
            break;
        case 2:
            tvSensorLocationReading.setText(R.string.sensorLocationWrist);
            break;
        case 3:
            tvSensorLocationReading.setText(R.string.sensorLocationFinger);
            break;
        case 4:
            tvSensorLocationReading.setText(R.string.sensorLocationHand);
            break;
        case 5:
            tvSensorLocationReading.setText(R.string.sensorLocationEarLobe);
            break;
        case 6:
            tvSensorLocationReading.setText(R.string.sensorLocationFoot);
            break;
        case -1:
            tvSensorLocationReading.setText(R.string.sensorLocationNoSkin);
            break;
        default:
            tvSensorLocationReading.setText(R.string.sensorLocationUnknown);
            break;
     };
      
    }
    
    /**
     * Sets the color of the connect button based on the current sensor state
     */
    private void setConnectButton()
    {
        // Set the color of the connect button depending on the sensor state
        SensorState state = sensor.getSensorState();
        int color = Color.GRAY;

        switch(state)
        {
            case SENSOR_PAIRING:
                color = Color.GRAY;
                btnConnect.setText(R.string.sensorButtonPairing);
                // Reaching pairing, connected or connecting clears the radio retry counter, so
                // earlier radio failures do not count against a later attempt.
                hardwareErrorCounter = 0;
                break;
                
            case SENSOR_CONNECTED:
                color = Color.RED;
                btnConnect.setText(R.string.sensorButtonDisconnect);
                hardwareErrorCounter = 0;
                break;

            case SENSOR_CONNECTING:
                color = Color.GRAY;
                btnConnect.setText(R.string.sensorButtonConnecting);
                hardwareErrorCounter = 0;
                break;

            case SENSOR_DISCONNECTED:
                color = Color.GREEN;
                btnConnect.setText(R.string.sensorButtonConnect);
                break;
        }
        // MULTIPLY tints the branded button background instead of replacing it. Green means the
        // sensor can be connected, red means it can be disconnected, and gray means pairing or
        // connecting is in progress.
        btnConnect.getBackground().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
    }

    /**
     * Called when an activity on top of this activity returns some information
     * to this screen. Only the universal activity results are checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Checks for any universal activity results
        checkActivityResult(resultCode, data);
    }
 
    // Adapter for the alert dialog list
    private static class BtleListAdapter extends ArrayAdapter<BtleDescriptor>
    {
        LayoutInflater inflater = null;
        
        public BtleListAdapter(Context context)
        {
            super( context, R.layout.sensorconnect_alertitem );
            
            inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        
        @Override 
        public View getView(int position, View convertView, ViewGroup parent) 
        {
            if( convertView == null )
            {
                // Rows are inflated only when there is no recycled view. A recycled row has its
                // desc and image cleared when the new state's stringId or imageId is 0.
                convertView = inflater.inflate(R.layout.sensorconnect_alertitem, null);
            }
            
            BtleDescriptor descriptor = getItem(position);
            
            TextView text = (TextView)convertView.findViewById(R.id.text);
            if( text != null )
            {
                text.setText(descriptor.name);
            }
         
            // If the state has a string, set the state text
            if( descriptor.state.stringId != 0 )
            {
                TextView desc = (TextView)convertView.findViewById(R.id.desc);
                if( desc != null )
                {
                    desc.setText(descriptor.state.stringId);
                }
            }
            else
            {
                TextView desc = (TextView)convertView.findViewById(R.id.desc);
                if( desc != null )
                {
                    desc.setText("");
                }
            }
            
            // If the state has an image, set the image
            if( descriptor.state.imageId != 0 )
            {
                ImageView image = (ImageView)convertView.findViewById(R.id.image);
                if( image != null )
                {
                    image.setImageResource(descriptor.state.imageId);
                }
            }
            else
            {
                ImageView image = (ImageView)convertView.findViewById(R.id.image);
                if( image != null )
                {
                    image.setImageDrawable(null);
                }
            }
            
            
            return convertView;
        }
    }
}
