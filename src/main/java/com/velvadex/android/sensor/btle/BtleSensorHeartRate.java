/*
 * Drives a Bluetooth LE heart rate sensor through a bound HRM service and turns its notifications
 * into instant, average, minimum and maximum beats-per-minute readings. connectHardware binds the
 * service and registers a receiver for GATT connect, disconnect, set and get broadcasts plus bond
 * state changes. onServiceConnected then wraps the binder and marks the hardware ready, after
 * which start checks the bond state and calls connect. Notification bytes reach
 * HeartRateServiceCallback through a wrapper's HrmCallback, update the running statistics and,
 * once per connection, trigger a sensor location query whose answer is taken from a GET_COMPLETE
 * broadcast. Retries are scheduled on NotificationThread and share one connectionErrors counter
 * capped by MAX_ERRORS, while the HeartRateMonitor singleton holds the chosen device and the
 * current wrapper.
 */
package com.velvadex.android.sensor.btle;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.ParcelUuid;
import android.os.RemoteException;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.common.Utils;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.HwSensor;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorController.HardwareState;
import com.velvadex.android.sensor.HwSensorController.SensorState;
import com.velvadex.android.sensor.HwSensorData;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.HwSensorError;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.thread.NotificationThread;
import com.velvadex.android.time.NtpSystemTime;
import com.motorola.bluetooth.hrm.IBluetoothHrmCallback;
import com.motorola.bluetoothle.hrm.IBluetoothHrm;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Fields inherited from HwSensor (data, sensorState, hardwareState, naText, dashText) and its
 * notify methods carry the state that this class reports outward.
 */
public class BtleSensorHeartRate extends HwSensor
{
	private static final String TAG = "BtleSensorHeartRate";
	
	/**
	 * Delay handed to executeTaskDelay before a retry of start; the wait after bonding uses twice
	 * this value.
	 */
	private static final int CONNECTION_DELAY = 1000;
	/**
	 * Cap on the shared connectionErrors counter; start checks after incrementing while the other
	 * retry paths check before, so start alone gives up on its third failure and the others retry
	 * three times and report on the fourth.
	 */
	private static final int MAX_ERRORS = 3;

	/**
	 * Registered with the controller when a connection completes and removed again after a clean
	 * disconnect.
	 */
	public static final HwSensorType[] DATA_UPDATE_TYPES = { HwSensorType.HEART_RATE };
	
	/**
	 * Location codes as read from the sensor's single-byte location reply in handleGetComplete.
	 */
	public static final byte SENSOR_LOCATION_OTHER = 0x0;
	public static final byte SENSOR_LOCATION_CHEST = 0x1;
	public static final byte SENSOR_LOCATION_WRIST = 0x2;
	public static final byte SENSOR_LOCATION_FINGER = 0x3;
	public static final byte SENSOR_LOCATION_HAND = 0x4;
	public static final byte SENSOR_LOCATION_EAR_LOBE = 0x5;
	public static final byte SENSOR_LOCATION_FOOT = 0x6;

	// App exclusive values
	public static final byte SENSOR_LOCATION_UNKNOWN = -2;
	/**
	 * Negative codes mark states the app tracks itself and sit outside the 0 to 6 range of the
	 * sensor codes above; cachedSensorLocation holds a value from either set.
	 */
	public static final byte SENSOR_LOCATION_NO_SKIN_CONTACT = -1;
	public static final byte MMF_SENSOR_LOCATION_WAITING = -3;
	/**
	 * NOT_CONNECTED is the reset value; notificationLeCb queries the location only while this is
	 * cached, then moves to WAITING when the request went out or FAILURE otherwise.
	 */
	public static final byte MMF_SENSOR_LOCATION_NOT_CONNECTED = -4;
	public static final byte MMF_SENSOR_LOCATION_FAILURE = -5;


	@Inject
	RecordTimer recordTimer;
	@Inject
	SystemSettings systemSettings;
	@Inject 
	NtpSystemTime ntpSystemTime; 
	@Inject
	AnalyticsManager analytics;
	@Inject
	Context context;

	private BluetoothDevice bluetoothDevice;
	private int bpmCount = 0;
	private int bpmMin = 0;
	private int bpmMax = 0;
	private double bpmCumulativeAverage = 0;
	/**
	 * Must be set before a connection completes, since handleConnectionComplete and
	 * handleDisconnectComplete call it directly.
	 */
	private HwSensorController hwSensorController;

	/**
	 * Shared by the retry paths in start, connect, handleConnectionComplete and
	 * handleBondStateChange; a connect call returning 0 or 2, or a new bond, resets it to zero.
	 */
	private int connectionErrors = 0;
	
	/**
	 * Reset to NOT_CONNECTED by stop and by a clean disconnect, so the next connection asks for
	 * the location again.
	 */
	private byte cachedSensorLocation = MMF_SENSOR_LOCATION_NOT_CONNECTED;
	
    /**
     * Connects to the device held by HeartRateMonitor rather than this sensor's bluetoothDevice
     * field, and skips the bond check in start.
     */
    private Runnable delayConnection = new Runnable() { @Override public void run() {connect(HeartRateMonitor.getInstance().getDevice());}};
    /**
     * Re-runs start, which begins by cancelling any other queued copy of this task.
     */
    private Runnable delayStart = new Runnable() { @Override public void run() {start();}};

	/**
	 * Assigned only in onServiceConnected, so connect, stop and getMyLocation need the bind to
	 * have completed first.
	 */
	private BluetoothHrmWrapper mHrmService = null;

	/**
	 * Single listener told of each GET_COMPLETE result; registering again replaces the previous
	 * one.
	 */
	private GetLocationListener locationListener = null;
	

	/**
	 * Created in connectHardware and handed to the wrapper on each connect call, so it must exist
	 * before start reaches connect.
	 */
	private HeartRateServiceCallback dataCallback;

	/**
	 * Reported by getHwSensorType; setHwSensorType can replace this default.
	 */
	private HwSensorEnum hwSensorType = HwSensorEnum.HEART_RATE;
	////////////////////////////////////////////////////////////////////////////////////////
	///// Constructor
	////////////////////////////////////////////////////////////////////////////////////////
    
	@Inject
    public BtleSensorHeartRate() 
    {
		MmfLogger.debug(BtleSensorHeartRate.class, "Create BtleSensorHeartRate");
    }
	//////////////////////////////////////////////////////////////////////////////////
	///// Sensor Data Management
	//////////////////////////////////////////////////////////////////////////////////

	@Override
	public HwSensorEnum getHwSensorType() {
		return hwSensorType;
	}

	public void setHwSensorType(HwSensorEnum hwSensorType)  {
			this.hwSensorType = hwSensorType;
	}

	public void setHwSensorController(HwSensorController hwSensorController) {
		this.hwSensorController = hwSensorController;
	}
	
	@Override
	public void init() 
    {
		super.init();

		// notificationLeCb writes to index 0 of this list, so this single entry must stay first.
		data = new ArrayList<HwSensorData>();
		//Heart Rate Sensor
		HwSensorData sensorData = new HwSensorData();
		sensorData.addDataValue(HwSensorData.DataType.INSTANT, sensorData.new DataValue(R.string.sensorNameHeartRate, R.string.instant, HwSensorData.UnitsValue.BEATS_PER_MIN));
		sensorData.addDataValue(HwSensorData.DataType.AVERAGE, sensorData.new DataValue(R.string.sensorNameHeartRate, R.string.avg, HwSensorData.UnitsValue.BEATS_PER_MIN));
		sensorData.addDataValue(HwSensorData.DataType.MIN, sensorData.new DataValue(R.string.sensorNameHeartRate, R.string.minimum, HwSensorData.UnitsValue.BEATS_PER_MIN));
		sensorData.addDataValue(HwSensorData.DataType.MAX, sensorData.new DataValue(R.string.sensorNameHeartRate, R.string.maximum, HwSensorData.UnitsValue.BEATS_PER_MIN));
		// All four readings start as naText until a value arrives.
		sensorData.setAllReadings(naText);
		data.add(sensorData);

		// initialize tears down any earlier adapter; the device is read right after, so
		// HeartRateMonitor.setDevice must already have been called for bluetoothDevice to be
		// non-null.
		HeartRateMonitor.getInstance().initialize(context);    
		bluetoothDevice = HeartRateMonitor.getInstance().getDevice();
    }


	
	
	//////////////////////////////////////////////////////////////////////////////////
	///// Hardware Management
	//////////////////////////////////////////////////////////////////////////////////
	
	@Override
    public void installSupportingService()
    {
    }

	@Override
    public void connectHardware() 
    {
		// Skips binding when no device was chosen or the service is already bound and ready.
		if (bluetoothDevice != null && hardwareState != HardwareState.HARDWARE_READY) {
    		Intent bindIntent = BluetoothHrmWrapper.getHeartRateIntent();
    		// BIND_AUTO_CREATE starts the service if needed; the binder arrives later through
    		// mConnection's onServiceConnected.
    		context.bindService(bindIntent, mConnection, Context.BIND_AUTO_CREATE);
			
    		MmfLogger.debug(TAG + " Trying to bind to service for BTLE HRM (and init new callback class)...");
        	
    		// These four GATT completion actions and bond changes are routed to the handle methods
    		// by mReceiver.
    		IntentFilter filter = new IntentFilter("com.motorola.bluetoothle.bluetoothgatt.CONNECT_COMPLETE");
    		filter.addAction("com.motorola.bluetoothle.bluetoothgatt.DISCONNECT_COMPLETE");
    		filter.addAction("com.motorola.bluetoothle.bluetoothgatt.SET_COMPLETE");
    		filter.addAction("com.motorola.bluetoothle.bluetoothgatt.GET_COMPLETE");
    		filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
    		context.registerReceiver(mReceiver, filter);

			dataCallback = new HeartRateServiceCallback();
		}
    }
      
	/**
	 * Pulls the status, length and data extras and dispatches by action; a missing status extra
	 * reads as 0, which handleConnectionComplete treats as connected.
	 */
	private final BroadcastReceiver mReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent) 
        {
            String action = intent.getAction();

            if ("com.motorola.bluetoothle.bluetoothgatt.CONNECT_COMPLETE".equals(action)) 
            {
                handleConnectionComplete(intent.getIntExtra("status", 0));
            } 
            else if ("com.motorola.bluetoothle.bluetoothgatt.DISCONNECT_COMPLETE".equals(action)) 
            { 
                handleDisconnectComplete(intent.getIntExtra("status", 0));
            } 
            else if ("com.motorola.bluetoothle.bluetoothgatt.SET_COMPLETE".equals(action)) 
            { 
                handleSetComplete(intent.getIntExtra("status", 0),
                                  intent.getIntExtra("length", 0), 
                                  intent.getByteArrayExtra("data"));
            } 
            else if ("com.motorola.bluetoothle.bluetoothgatt.GET_COMPLETE".equals(action)) 
            { 
                handleGetComplete(intent.getIntExtra("status", 0), 
                                  intent.getIntExtra("length", 0), 
                                  intent.getByteArrayExtra("data"));
            } 
            else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action))
            {
                // A missing bond state reads as BluetoothDevice.ERROR, which matches no case in
                // handleBondStateChange.
                handleBondStateChange(intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR), 
                                      (BluetoothDevice)intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE));
            } 
            else 
            {
            	MmfLogger.warn(TAG + " Received a callback from Btle broadcaster that we didn't expect: " + action);
            }
        }
    };
	
    /**
     * Maps the connect status to a sensor state: 1 sets CONNECTING, 0 and 2 CONNECTED, 3, 4, 5 and
     * 7 raise a generic error, 6 is retried, and unknown values leave the state alone. Every path,
     * including a scheduled retry, ends with a connection state notification.
     */
    private void handleConnectionComplete(int status)
    {
		MmfLogger.debug(TAG + " Received CONNECT_COMPLETE action with status: " + status);

		switch(status) 
		{
			case 1:
				sensorState = SensorState.SENSOR_CONNECTING;
				break;
			
			case 0:
			case 2:
				sensorState = SensorState.SENSOR_CONNECTED;
				// Registers heart rate as a type this sensor supplies; handleDisconnectComplete
				// removes it on a clean disconnect.
				hwSensorController.addDataUpdateTypes(getId(), DATA_UPDATE_TYPES);
				// Set all data fields to "--"
				for (HwSensorData data : data) {
					// Shows dashText in the instant slot until the first notification replaces it.
					data.setReading(HwSensorData.DataType.INSTANT, dashText);
					data.setReading(HwSensorData.DataType.COUNT, dashText);
				}
				break;
				
			case 3:
			case 4:
			case 5:
			case 7:
                notifyOnSensorError(new HwSensorError(HwSensorError.Code.GENERIC_FAILURE, 
                		context.getString(R.string.sensorErrorGeneric)));
				sensorState = SensorState.SENSOR_DISCONNECTED;
				break;

			case 6:
				// Retry a few times before giving up on the service
				if (connectionErrors < MAX_ERRORS)
				{
					// Checked before incrementing: counts 0, 1 and 2 each schedule another start,
					// which calls connect again, so the error is reported on the fourth status 6.
					connectionErrors++;
					NotificationThread.getInstance().executeTaskDelay(delayStart, CONNECTION_DELAY);
					// The retry path leaves sensorState as it was.
					break;
				}
				notifyOnSensorError(new HwSensorError(HwSensorError.Code.BT_SERVICE_NOT_AVAILABLE, 
						context.getString(R.string.sensorErrorMissingService)));
				sensorState = SensorState.SENSOR_DISCONNECTED;
				break;

			default:
				break;
		}

		notifyConnectionStateChange(false);
    }

    /**
     * Status 1 marks a disconnect in progress and 0 a finished one; unknown values leave the state
     * alone, and a notification follows in every case.
     */
    private void handleDisconnectComplete(int status)
    {
		MmfLogger.debug(TAG + " Received DISCONNECT_COMPLETE with status: " + status);

		switch(status) 
		{
			case 1:
				sensorState = SensorState.SENSOR_DISCONNECTING;
				break;
			
			case 0:
				sensorState = SensorState.SENSOR_DISCONNECTED;
				// Forces the next connection's first reading to query the location again.
				cachedSensorLocation = MMF_SENSOR_LOCATION_NOT_CONNECTED;

				for (HwSensorData data : this.data) {
					data.setReading(HwSensorData.DataType.INSTANT, naText);
				}

				// Undoes the registration made on connect, then pushes the naText instant value
				// out.
				hwSensorController.removeDataUpdateTypes(getId(), DATA_UPDATE_TYPES);
				notifyDataUpdate(false);
				break;

			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				// Disconnect did not happen, so the sensor is still connected
				sensorState = SensorState.SENSOR_CONNECTED;
				break;
			default:
				break;
		}
		notifyConnectionStateChange(false);
    }
    
    /**
     * The status argument is not used; only a reply with length exactly 1 and at least one data
     * byte yields a location, anything else caches SENSOR_LOCATION_UNKNOWN. Either way WAITING is
     * replaced, so locationAvailable turns true.
     */
    private void handleGetComplete(int status, int length, byte[] opData)
    {
		MmfLogger.debug(TAG + " Received GET_COMPLETE with status: " + status + ", and opData: " + opData);
		byte location = SENSOR_LOCATION_UNKNOWN;
		
		if (length == 1 && opData != null && opData.length >= 1)
		{
			location = opData[0];
		}
		
		cachedSensorLocation = location;
		if (locationListener != null) locationListener.onLocationReceived(cachedSensorLocation);
    }
    
    /**
     * Only logs and republishes the connection state; status and data are not used.
     */
    private void handleSetComplete(int status, int length, byte[] opData)
    {
		MmfLogger.debug(TAG + " Received SET_COMPLETE with status: " + status + ", and opData: " + opData);
		notifyConnectionStateChange(false);
    }
    
    /**
     * Needs bluetoothDevice set; events for other devices are ignored by comparing addresses
     * case-insensitively.
     */
    private void handleBondStateChange(int bondState, BluetoothDevice device)
    {
		MmfLogger.error(TAG + " handleBondStateChange: " + device.getName() + " (" + device.getAddress() + ") " + bondState);

        if (device.getAddress().equalsIgnoreCase(bluetoothDevice.getAddress()))
        {
        	switch (bondState)
            {
    			case BluetoothDevice.BOND_NONE:
    				// Try to connect again if in a workout
    				if (recordTimer.isRecordingWorkout())
    				{
    					// Retries only while a workout is recording; the state drops to
    					// DISCONNECTED either way.
    					if (connectionErrors < MAX_ERRORS)
    					{
    						connectionErrors++;
    						NotificationThread.getInstance().executeTaskDelay(delayStart, CONNECTION_DELAY);
    					}
    				}
    				sensorState = SensorState.SENSOR_DISCONNECTED;
    				notifyConnectionStateChange(false);
    				break;
    			
    			case BluetoothDevice.BOND_BONDING:
    				// Avoids repeat notifications while bonding events repeat.
    				if (sensorState != SensorState.SENSOR_PAIRING)
    				{
	    				sensorState = SensorState.SENSOR_PAIRING;
	    				notifyConnectionStateChange(false);
    				}
    				break;
    				
    			// delayConnection connects directly, so start's bond state check is not repeated;
    			// the doubled delay gives pairing time to settle.
    			case BluetoothDevice.BOND_BONDED:
    				// Delay connection just a bit while pairing settles
    				NotificationThread.getInstance().executeTaskDelay(delayConnection, CONNECTION_DELAY * 2);
    				
    				// Once bonded, connecting is expected to work, so the connectionErrors go back to 0
    				MmfLogger.debug(TAG + " Reset connectionErrors to 0");
    				connectionErrors = 0;
    				break;
    			
    			default:
    				break;
            }
        }
    }

	
	///////////////////////////////////////////////////////////////////////////////////////////////////
	///// Sensor Connectivity
	///////////////////////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public void start() 
    {
		// Retries only when no device is set or Bluetooth is off; BOND_NONE reports
		// BT_UNABLE_TO_PAIR once without retry, and other bond values do nothing.
		MmfLogger.error(TAG + "Start Service");
		
		// Several paths schedule delayStart; cancelling it first means a direct call replaces a
		// queued retry.
		NotificationThread.getInstance().cancelPendingTask(delayStart);
		
		if (bluetoothDevice != null && systemSettings.isBluetoothEnabled())
        {
			// Bonding only updates the state and waits for the BOND_BONDED broadcast, while an
			// existing bond connects now.
			int state = bluetoothDevice.getBondState();

			MmfLogger.error(TAG + " - Device: " + bluetoothDevice.getName() + " (" + bluetoothDevice.getAddress() + ")");
			MmfLogger.error(TAG + " - Device State: " + state);

            switch (state)
            {
    			case BluetoothDevice.BOND_BONDING:
    				// If the bond state isn't already pairing, switch it and notify of the change
    				if (sensorState != SensorState.SENSOR_PAIRING)
    				{
	    				sensorState = SensorState.SENSOR_PAIRING;
			        	notifyConnectionStateChange(false);
    				}
    				break;
    			
    			case BluetoothDevice.BOND_BONDED:
                    // connect needs mHrmService from onServiceConnected and dataCallback from
                    // connectHardware.
                    MmfLogger.error(TAG + " - Calling connect()");

    				// Hooray!  Send in the connection attempt
			        connect(bluetoothDevice);
    				break;

    			case BluetoothDevice.BOND_NONE:
    				notifyOnSensorError(new HwSensorError(HwSensorError.Code.BT_UNABLE_TO_PAIR, 
                			context.getString(R.string.sensorErrorUnableToPair)));
    				break;
            }
        }
        else
        {
        	// Retry a few times before reporting the sensor as not paired
        	connectionErrors++;
        	// Incremented before the check: with MAX_ERRORS at 3, the first and second failures
        	// retry and the third reports BT_NOT_PAIRED.
        	if (connectionErrors < MAX_ERRORS)
        	{
    			NotificationThread.getInstance().executeTaskDelay(delayStart, CONNECTION_DELAY);
        	}
        	else
        	{
                notifyOnSensorError(new HwSensorError(HwSensorError.Code.BT_NOT_PAIRED, 
                		context.getString(R.string.sensorErrorNotPaired)));
            }
        }
    }
	
    /**
     * Hands the device and callback to the wrapper and maps its immediate return code: 0 and 2
     * move to CONNECTING and reset the error count, 6 retries through start, and 5 or any other
     * code report an error without retry. CONNECTED is set later by the CONNECT_COMPLETE
     * broadcast.
     */
    private void connect(BluetoothDevice device)
    {
    	try
    	{
        	int result = mHrmService.connect(device, dataCallback);
    		MmfLogger.error(TAG + " connectLe returned " + result);

    		switch (result)
            {
    			case 6:
    				// Service not available yet; retry a few times
    				sensorState = SensorState.SENSOR_DISCONNECTED;
			        notifyConnectionStateChange(false);
			        
			        MmfLogger.debug(TAG + " connectionErrors is " + connectionErrors);
			        MmfLogger.debug(TAG + " MAX_ERRORS is " + MAX_ERRORS);
			        
			        if (connectionErrors < MAX_ERRORS)
			        {
			        	connectionErrors++;
			        	NotificationThread.getInstance().executeTaskDelay(delayStart, CONNECTION_DELAY);
			        }
			        else
			        {
			            notifyOnSensorError(new HwSensorError(HwSensorError.Code.BT_SERVICE_NOT_AVAILABLE, 
                				context.getString(R.string.sensorErrorMissingService)));
			        }

    				break;

                case 0:
                case 2:
			        connectionErrors = 0;
    				sensorState = SensorState.SENSOR_CONNECTING;
    				notifyConnectionStateChange(false);
                	break;

                case 5:
                	sensorState = SensorState.SENSOR_DISCONNECTED;
			        notifyConnectionStateChange(false);

			        MmfLogger.debug(TAG + " connectionErrors is " + connectionErrors);
			        MmfLogger.debug(TAG + " MAX_ERRORS is " + MAX_ERRORS);

		            notifyOnSensorError(new HwSensorError(HwSensorError.Code.BT_SERVICE_NOT_AVAILABLE, 
	        				context.getString(R.string.sensorErrorServiceForbidden)));
                	break;

                default:
    				sensorState = SensorState.SENSOR_DISCONNECTED;
			        notifyConnectionStateChange(false);

			        MmfLogger.debug(TAG + " connectionErrors is " + connectionErrors);
			        MmfLogger.debug(TAG + " MAX_ERRORS is " + MAX_ERRORS);

            	    notifyOnSensorError(new HwSensorError(HwSensorError.Code.GENERIC_FAILURE, 
	        				context.getString(R.string.sensorErrorGeneric)));
    				break;
            }
    	}
    	catch (RemoteException e)
    	{
    		// A binder failure is handled like an unknown return code: disconnected state plus a
    		// generic error.
    		MmfLogger.error(TAG + " Failed to connect to HRM BTLE", e);
			sensorState = SensorState.SENSOR_DISCONNECTED;
	        notifyConnectionStateChange(false);

    	    notifyOnSensorError(new HwSensorError(HwSensorError.Code.GENERIC_FAILURE, 
					context.getString(R.string.sensorErrorGeneric)));
    	}
    }

    /**
     * Pausing leaves the connection and statistics untouched here.
     */
    @Override
	public void pause() 
    {
    }
    
    @Override
    public void stop()
    {
		// Cancels both delayed tasks so neither a retry nor a post-bond connect reopens the link
		// after stopping.
		if (bluetoothDevice != null)
		{
			cachedSensorLocation = MMF_SENSOR_LOCATION_NOT_CONNECTED;
			
			NotificationThread.getInstance().cancelPendingTask(delayStart);
			NotificationThread.getInstance().cancelPendingTask(delayConnection);
			
        	try
        	{
        		int result = mHrmService.disconnect(bluetoothDevice);
        		MmfLogger.debug(TAG + " disconnectLe returned " + result);
        		
				// Set whatever disconnect returns; DISCONNECTED follows only from a
				// DISCONNECT_COMPLETE broadcast with status 0.
				sensorState = SensorState.SENSOR_DISCONNECTING;
	        	notifyConnectionStateChange(false);
        	}
        	catch (RemoteException e)
        	{
        		MmfLogger.error(TAG + " Failed to disconnect to HRM BTLE", e);
        	}
		}
		else
		{
            // Without a device, stop reports the sensor as not paired rather than doing nothing.
            notifyOnSensorError(new HwSensorError(HwSensorError.Code.BT_NOT_PAIRED, 
            		context.getString(R.string.sensorErrorNotPaired)));
		}
    }
    

	///////////////////////////////////////////////////////////////////////////////////////////////////
	///// Sensor Data Acts
	///////////////////////////////////////////////////////////////////////////////////////////////////
	@Override
	public void reset() 
    {
		// The aggregate readings and the running bpm count, min, max and mean fields are cleared,
		// so later readings start a new set of statistics.
		bpmCount = 0;
		bpmMin = 0;
		bpmMax = 0;
		bpmCumulativeAverage = 0;
		// INSTANT is left alone, so the current value stays visible after a reset.
		for (HwSensorData data : data) {
			data.setReading(HwSensorData.DataType.AVERAGE, naText);
			data.setReading(HwSensorData.DataType.MIN, naText);
			data.setReading(HwSensorData.DataType.MAX, naText);
		}

		notifyDataUpdate(false);
	}
	
	/**
	 * Inner class so it updates the outer statistics and data directly; its private constructor
	 * limits creation to BtleSensorHeartRate, which makes one in connectHardware.
	 */
	public class HeartRateServiceCallback
	{
		private HeartRateServiceCallback()
		{
		}

		/**
		 * Only logs the indication; the bytes shown are capped by both length and the array size,
		 * and a null array logs none.
		 */
		public void indicationLeCb(BluetoothDevice device, String uuid, int length, byte[] data)
		{
			MmfLogger.error(TAG + " indicationLeCb");
			
			MmfLogger.error(TAG + " - device: " + device.getName() + " (" + device.getAddress() + ")");
			MmfLogger.error(TAG + " - service: " + uuid);
			MmfLogger.error(TAG + " - length: " + length);
			
			String outputData = " - data: ";
			int count = (data == null) ? 0 : Math.min(length, data.length);
			
            for(int i = 0; i < count; i++)
            {
                    if(i==0)
                    {
                            outputData += "0x" + Integer.toHexString(data[i]);
                    }
                    else
                    {
                            outputData += ",0x" + Integer.toHexString(data[i]);
                    }
            }
			
            MmfLogger.error(TAG + " " + outputData);
			}
		
		/**
		 * Parses the heart rate, triggers the once-per-connection location query, and folds the
		 * value into the running statistics unless paused.
		 */
		public void notificationLeCb(BluetoothDevice device, String uuid, int length, byte[] data)
		{			
			MmfLogger.error(TAG + " notificationLeCb");
			
			MmfLogger.error(TAG + " - device: " + device.getName() + " (" + device.getAddress() + ")");
			MmfLogger.error(TAG + " - service: " + uuid);
			
			String outputData = Integer.toString(length);
			int count = (data == null) ? 0 : Math.min(length, data.length);
			
            // Bytes are logged only when more than one is present; a one-byte payload logs just
            // the length.
            if(count > 1)
            {
                for(int i = 0; i < count; i++)
                {
                    if(i==0)
                    {
                            outputData += " - 0x" + Integer.toHexString(data[i]);
                    }
                    else
                    {
                            outputData += ",0x" + Integer.toHexString(data[i]);
                    }
                }
            }
            
            MmfLogger.error(TAG + " - Received Data: " + outputData);
     
            if (count >= 1)
            {
            	// The first byte is the reading; a non-zero second byte is appended as its low byte
            	int heartBeatData = Utils.byteToUnsignedInt(data[0]);

            	// For data {0x00, 0x48} the first byte gives 0 and the non-zero second byte makes
            	// (0 << 8) + 72 = 72; for {0x48, 0x00} the zero second byte is skipped and the
            	// value is also 72.
            	if (data.length > 1 && data[1] != 0x00)
            	{
            		heartBeatData = ((heartBeatData<<8) + Utils.byteToUnsignedInt(data[1]));
            	}
            	
                // Query the position information unless it's already queued up, retrieved, or failed
            	if (cachedSensorLocation == MMF_SENSOR_LOCATION_NOT_CONNECTED && heartBeatData > 0)
            	{
            		// A result of 0 caches WAITING, which blocks further queries until
            		// handleGetComplete stores the reply; any other code caches FAILURE, which
            		// also stops further queries for this connection.
            		int location = getMyLocation();
            		MmfLogger.error(TAG + " getMyLocation returned " + location);
            		
                	if (location == 0) cachedSensorLocation = MMF_SENSOR_LOCATION_WAITING;
                	else cachedSensorLocation = MMF_SENSOR_LOCATION_FAILURE;
            	}
            	
            	// Paused readings are dropped entirely, including the instant value.
            	if (sensorState != SensorState.SENSOR_PAUSED) {
					// Running mean without storing samples: with an average of 70 over 2 readings
					// and a new 76, (70 * 2 + 76) / 3 = 72.
					bpmCumulativeAverage = ((bpmCumulativeAverage * bpmCount) + heartBeatData) / (bpmCount + 1);
					// Zero counts as unset, so the first reading fills both min and max.
					if (bpmMin == 0 || bpmMin > heartBeatData) {
						bpmMin = heartBeatData;
						BtleSensorHeartRate.this.data.get(0).setReading(HwSensorData.DataType.MIN, Long.toString(bpmMin));
					}
					if (bpmMax == 0 || bpmMax < heartBeatData) {
						bpmMax = heartBeatData;
						BtleSensorHeartRate.this.data.get(0).setReading(HwSensorData.DataType.MAX, Long.toString(bpmMax));
					}
					bpmCount++;
					// Rounded only for display; bpmCumulativeAverage keeps the exact value for the
					// next update.
					long cumulativeAverage = Math.round(bpmCumulativeAverage);
					BtleSensorHeartRate.this.data.get(0).setReading(HwSensorData.DataType.INSTANT, Integer.toString(heartBeatData));
					BtleSensorHeartRate.this.data.get(0).setReading(HwSensorData.DataType.AVERAGE, Long.toString(cumulativeAverage));
					notifyDataUpdate(false);
				}
            }
		}
	}
	
	///////////////////////////////////////////////////////////////////////////////////////////////////
	///// Sensor Information
	///////////////////////////////////////////////////////////////////////////////////////////////////

	public interface GetLocationListener
	{
	    /**
	     * Receives the cached location code after each GET_COMPLETE, either a sensor byte or
	     * SENSOR_LOCATION_UNKNOWN.
	     */
	    void onLocationReceived(byte location);
	}

	@Override
	public String getSignalStrength() 
    {
		// No signal measure is read; the value is 100 only when connected and 0 otherwise.
		if(sensorState == SensorState.SENSOR_CONNECTED)
		{
			return"100";
		}
		else
		{
			return"0";
		}
    }

	@Override
    public String getDeviceId()
    {
		// The Bluetooth hardware address serves as the device id; empty when no device is set.
		if (bluetoothDevice != null) return bluetoothDevice.getAddress();
		else return "";
    }
	
	@Override
	public String getDeviceManufacturer() {
		return null;
	}

	public byte getCachedLocation()
	{
		return cachedSensorLocation;
	}
	
	public boolean locationAvailable()
	{
		// True once the lookup has settled, including FAILURE and UNKNOWN, so callers still need
		// getCachedLocation to tell a usable sensor code.
		return (bluetoothDevice != null && cachedSensorLocation != MMF_SENSOR_LOCATION_WAITING && cachedSensorLocation != MMF_SENSOR_LOCATION_NOT_CONNECTED);
	}
	
    public void registerLocationListener(GetLocationListener listener)
    {
    	locationListener = listener;
    }

    /*
     * Remove this callback
     */
    public void releaseLocationListener()
    {
    	// Clears by registering null, which handleGetComplete checks before calling.
    	registerLocationListener(null);
    }

    // Returns the status of the location request; 0 means the request was sent
    private int getMyLocation()
    {
		// 5 is the result when no device is set or the binder call fails; the caller only
		// distinguishes 0 from anything else.
		int location = 5;

		if (bluetoothDevice != null)
    	{
			try {
				MmfLogger.error(TAG + " getLeData CALLED HERE!");
				// The return code is a request status; the location byte itself is taken from a
				// GET_COMPLETE broadcast in handleGetComplete.
				location = mHrmService.getData(bluetoothDevice, 3);
			} catch (RemoteException e) {
	    		MmfLogger.error(TAG + " Error finding sensor location", e);
	    		location = 5;
			}
    	}

    	return location;
    }
    
    /**
     * Wraps the binder in BluetoothIcsHrmWrapper, shares it through HeartRateMonitor and marks the
     * hardware ready; on disconnect it unregisters the receiver, unbinds, clears the shared
     * wrapper and disables the hardware, so connectHardware must run again to recover.
     */
    ServiceConnection mConnection = new ServiceConnection() 
    {
		@Override
        public void onServiceConnected(ComponentName boundService, IBinder boundServiceConnection) 
        {
			mHrmService = new BluetoothIcsHrmWrapper(boundServiceConnection);
			
			HeartRateMonitor.getInstance().setHrmWrapper(mHrmService);
			
			MmfLogger.debug(TAG + " In onServiceConnected(), just set mHrmService to the IBinder service sent in");
			hardwareState = HardwareState.HARDWARE_READY;
			notifyHardwareStateChange(false);
        }

		@Override
		public void onServiceDisconnected(ComponentName name) 
		{
			MmfLogger.debug(TAG + " In onServiceDisconnected()...");
			context.unregisterReceiver(mReceiver);
			context.unbindService(mConnection);
			HeartRateMonitor.getInstance().clearHrmWrapper();
			
			hardwareState = HardwareState.HARDWARE_DISABLED;
			notifyHardwareStateChange(false);
		}
    };
    
    /**
     * One instance per process holds the chosen device, the current wrapper and a BtleAdapter
     * listening for Bluetooth connection changes; sensor code reaches it through getInstance.
     */
    public static class HeartRateMonitor implements BtleAdapter.BluetoothConnectedListener
    {
    	private BluetoothDevice hrmDevice = null;
    	
    	// Keeps the connection to the BluetoothAdapter alive
    	private BtleAdapter btleAdapter = null;
    	private BluetoothHrmWrapper hrmService = null;
    	
    	
    	////////////////**************************  Singleton Access  **************************////////////////

    	// Singleton instance
    	private static HeartRateMonitor instance = null;

    	private HeartRateMonitor()
    	{

    	}

    	/**
    	 * synchronized so concurrent first calls create only one instance.
    	 */
    	public static synchronized HeartRateMonitor getInstance()
    	{
    		if(instance == null)
    			instance = new HeartRateMonitor();

    		return instance;
    	}
    	
		/**
		 * Called by BtleAdapter; on a lost connection it asks the service to disconnect the
		 * device, provided both were set.
		 */
		@Override
		public void connectionChange(boolean isConnected) 
		{
			// If we're disconnected, clean up the connection
			if (!isConnected && hrmDevice != null && hrmService != null)
			{
	        	try
	        	{
	        		hrmService.disconnect(hrmDevice);
	        	}
	        	catch (RemoteException e)
	        	{
	        		MmfLogger.error(TAG + " Error with unexpected disconnect", e);
	        	}
			}
		}
		
    	public void initialize(Context context)
    	{
    		// Each call destroys the previous adapter before creating a new one.
    		destroy();
    		// The adapter reports connection changes to this singleton's connectionChange.
    		btleAdapter = new BtleAdapter(context);
    		btleAdapter.listenerForBluetoothConnectionChanges(this);
    	}
    	
    	public void destroy()
    	{
    		if (btleAdapter != null)
    		{
    			btleAdapter.destroy();
    			btleAdapter = null;
    		}
    	}
    	
    	/**
    	 * True between initialize and destroy.
    	 */
    	public boolean isInitialized()
    	{
    		return (btleAdapter != null);
    	}
    	
    	public void setDevice(BluetoothDevice device)
    	{
    		hrmDevice = device;
    	}
    	
    	public BluetoothDevice getDevice()
    	{
    		return hrmDevice;
    	}
    	
    	public boolean isDeviceSet()
    	{
    		return (hrmDevice != null);
    	}
    	
    	public void setHrmWrapper(BluetoothHrmWrapper wrapper)
    	{
    		hrmService = wrapper;
    	}
    	
    	public void clearHrmWrapper()
    	{
    		hrmService = null;
    	}
    }
    
    /**
     * Same adapter as BluetoothIcsHrmWrapper but over the IBluetoothHrm and callback interfaces
     * from the bluetooth.hrm package; onServiceConnected in this file builds only the Ics variant.
     */
    public static class BluetoothPreIcsHrmWrapper extends BluetoothHrmWrapper
    {
    	private com.motorola.bluetooth.hrm.IBluetoothHrm hrm = null;
    	private IBluetoothHrmCallback callback = null;
    	
    	public BluetoothPreIcsHrmWrapper(IBinder input)
    	{
    		hrm = com.motorola.bluetooth.hrm.IBluetoothHrm.Stub.asInterface(input);
    	}
    	
    	@Override
		public int connect(BluetoothDevice device, HeartRateServiceCallback dataCallback) throws RemoteException 
		{
			// A new HrmCallback is made per connect and kept in a field, so the wrapper holds a
			// reference to the latest one.
			callback = new HrmCallback(dataCallback);
			return hrm.connectLe(device, HRM.toString(), callback);
		}
    	
    	@Override
		public int disconnect(BluetoothDevice device) throws RemoteException
		{
			return hrm.disconnectLe(device, HRM.toString());
		}

    	@Override
		public int getData(BluetoothDevice device, int characteristic) throws RemoteException 
		{
			return hrm.getLeData(device, HRM.toString(), characteristic);
		}

    	/**
    	 * Binder stub that forwards both callbacks unchanged to HeartRateServiceCallback, so
    	 * parsing happens in one place.
    	 */
    	public static class HrmCallback extends IBluetoothHrmCallback.Stub
    	{
    		private HeartRateServiceCallback serviceCallback;

    		public HrmCallback(HeartRateServiceCallback dataCallback)
    		{
    			serviceCallback = dataCallback;
    		}
    		
    		@Override
    		public void indicationLeCb(BluetoothDevice device, String service, int length, byte[] data) 
    		{
    			serviceCallback.indicationLeCb(device, service, length, data);
    		}

    		@Override
    		public void notificationLeCb(BluetoothDevice device, String service, int length, byte[] data) 
    		{
    			serviceCallback.notificationLeCb(device, service, length, data);
    		}
    	}
    }

    /**
     * Built in onServiceConnected; Stub.asInterface turns the raw binder into the bluetoothle
     * IBluetoothHrm proxy, and each call names the HRM service by its UUID string.
     */
    public static class BluetoothIcsHrmWrapper extends BluetoothHrmWrapper
    {
    	private  IBluetoothHrm hrm = null;
    	private  com.motorola.bluetoothle.hrm.IBluetoothHrmCallback callback = null;
    	
    	public BluetoothIcsHrmWrapper(IBinder input)
    	{
    		hrm = IBluetoothHrm.Stub.asInterface(input);
    	}
    	
    	@Override
		public int connect(BluetoothDevice device, HeartRateServiceCallback dataCallback) throws RemoteException 
		{
			callback = new HrmCallback(dataCallback);
			return hrm.connectLe(device, HRM.toString(), callback);
		}
    	
    	@Override
		public int disconnect(BluetoothDevice device) throws RemoteException
		{
			return hrm.disconnectLe(device, HRM.toString());
		}

    	@Override
		public int getData(BluetoothDevice device, int characteristic) throws RemoteException 
		{
			return hrm.getLeData(device, HRM.toString(), characteristic);
		}

    	/**
    	 * Same forwarding stub as in BluetoothPreIcsHrmWrapper, but implementing the bluetoothle
    	 * callback interface.
    	 */
    	public static class HrmCallback extends com.motorola.bluetoothle.hrm.IBluetoothHrmCallback.Stub 
    	{
    		private  HeartRateServiceCallback serviceCallback;

    		public HrmCallback(HeartRateServiceCallback dataCallback)
    		{
    			serviceCallback = dataCallback;
    		}
    		
    		@Override
    		public void indicationLeCb(BluetoothDevice device, String service, int length, byte[] data) 
    		{
    			serviceCallback.indicationLeCb(device, service, length, data);
    		}

    		@Override
    		public void notificationLeCb(BluetoothDevice device, String service, int length, byte[] data) 
    		{
    			serviceCallback.notificationLeCb(device, service, length, data);
    		}
    	}
    }

	/**
	 * Common face of both wrappers; the private constructor lets only classes nested in
	 * BtleSensorHeartRate extend it.
	 */
	public abstract static class BluetoothHrmWrapper
	{	
		/*
		 * LE service type
		 */
		public static final ParcelUuid HRM = ParcelUuid.fromString("0000180d-0000-1000-8000-00805f9b34fb");

		private BluetoothHrmWrapper()
		{
		}
		
		/**
		 * All three return the service's integer status codes, which connect, stop and
		 * getMyLocation interpret, and throw RemoteException when the binder call fails.
		 */
		public abstract int connect(BluetoothDevice device, HeartRateServiceCallback callback) throws RemoteException ;
		public abstract int disconnect(BluetoothDevice device) throws RemoteException ;
		public abstract int getData(BluetoothDevice device, int characteristic) throws RemoteException ;
		
		/*
		 * Intent used to bind to the HRM service
		 */
		public static Intent getHeartRateIntent()
		{
			// Implicit intent whose action is the bluetoothle IBluetoothHrm interface name, used
			// by connectHardware for bindService.
			return new Intent(IBluetoothHrm.class.getName());
		}
	}
 
}
