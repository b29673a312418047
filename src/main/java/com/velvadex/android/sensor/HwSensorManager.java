/*
 * Coordinates picking, scanning for, connecting to and reconnecting one hardware sensor, mostly
 * over Bluetooth LE, and reports its connection state and readings through SensorDataEmitter.
 * startSensorAdapter builds a fresh N/A-filled SensorData, creates the BtleAdapter and device list
 * for ids 1 and 349, and then either selects a sensor or restarts a scan. Scan results reach
 * btleScanListener, which collects descriptors and connects at once when a new device matches a
 * saved address. connectButtonPressed and connectionAction start the held sensor or build one from
 * a descriptor, while onSensorConnectStateChanger, onSensorError and onSensorDataUpdate update a
 * per-id state map and the emitted data. The connected sensor is stored as one string under a
 * user-info key and parsed back by reconnectSensors, hasSavedSensor and getSavedSensorIds.
 */
package com.velvadex.android.sensor;

import android.content.Context;
import android.os.Handler;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.Utils;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.RecordTimerStorage;
import com.velvadex.android.sensor.btle.BleSensor;
import com.velvadex.android.sensor.btle.BleSensorHeartRate;
import com.velvadex.android.sensor.btle.BtleAdapter;
import com.velvadex.android.sensor.btle.BtleDescriptor;
import com.velvadex.android.sensor.btle.BtleSensorHeartRate;
import com.velvadex.android.storage.UserInfo;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Handles all the work with our single or multiple sensors
 */
@Singleton
public class HwSensorManager {
	/**
	 * State of the connection to the currently selected sensor
	 */
	public enum ConnectionState {
		DISCONNECTED,
		CONNECTING,
		CONNECTED
	};

	@Inject
	public HwSensorManager() {
	}

	/**
	 * User-info key for the saved sensor string; saveSensors overwrites it with a single entry and
	 * clearSavedSensors sets it to an empty string, which parses to an empty map.
	 */
	private static final String CONNECTED_SENSOR_KEY = "connectedHwSensors" ;

	@Inject
	RecordTimer recordTimer;

	@Inject
	RecordTimerStorage recordTimerStorage;

	@Inject
	HwSensorController hwSensorController;

	@Inject
	SensorDataEmitter sensorDataEmitter;

	@Inject
	SystemFeatures systemFeatures;

	@Inject
	Context context;

	@Inject
	UserManager userManager;

	/**
	 * Represents all the data for a single sensor
	 */
	private SensorData sensorData;
	
	/**
	 * Bluetooth LE devices found
	 */
	private List<BtleDescriptor> btleDevices;
	
	/**
	 * Created lazily by startSensorAdapter for ids 1 and 349 and set back to null by
	 * disconnectSensor, so code reaching it first checks for null.
	 */
	private BtleAdapter btleAdapter = null;
	
	/**
	 * Currently selected sensor
	 */
	private HwSensor sensor;
	
	/**
	 * Chosen sensor type (HR, Footpod, S and C, etc) as per {@link HwSensorType}
	 */
	private int sensorId;
	
	/**
	 * Counts consecutive radio errors in onSensorError; OK and any other error code reset it to
	 * zero.
	 */
	private short hardwareErrorCounter = 0;
	/**
	 * When true, a successful connection is persisted through saveSensors so reconnectSensors can
	 * restore it.
	 */
	private boolean autoConnect = true;
	
	/**
	 * Address taken from the saved sensor by reconnectSensors; while set, deviceDetected connects
	 * to a newly found device with this address instead of listing it. startSensorAdapter clears
	 * it when resetAddress is true.
	 */
	private String addressToReconnect = null;
	
	/**
	 * This filters out the device we want to connect
	 */
	private BtleAdapter.ScanListener btleScanListener = new BtleAdapter.ScanListener() {

		@Override
		public void deviceDetected(BtleDescriptor btleDescriptor) {
			// Locks the listener instance, so concurrent detection callbacks update btleDevices
			// one at a time.
			synchronized (this) {
				if (btleDevices == null)
				{
					return;
				}
				boolean found = false;
				String deviceName="";
				
				for (int i = 0; i < btleDevices.size(); i++) {
					BtleDescriptor descriptor = btleDevices.get(i);
		
					// A repeat sighting of a listed device only refreshes that entry in place; it
					// is never added or emitted again.
					if (btleDescriptor.equals(descriptor)) {
						found = true;
						descriptor.setState(btleDescriptor.getState());
						
						// Only update the name if the btleName is empty or contains ":"
						if (Utils.isEmpty(descriptor.getName()) || descriptor.getName().contains(":"))
						{
							descriptor.setName(btleDescriptor.getName());
						}
						break;
					}
				}
				
				// A new device is kept only if checkDeviceType accepts it; with sensorId 349, a
				// device named "Chest strap" is dropped here and never listed.
				if (!found && checkDeviceType(btleDescriptor)) {
					deviceName = btleDescriptor.getName();
					String addressMac = btleDescriptor.getBluetoothDevice().getAddress();
					MmfLogger.debug(HwSensorManager.class, "++ deviceDetected() ++ new device detected = " + deviceName + " " + addressMac);
					btleDevices.add(btleDescriptor);
					
					// if new device was detected that matches one we had previously connected to
					if (addressToReconnect != null && btleDescriptor.getBluetoothDevice().getAddress().equals(addressToReconnect))
					{
						// The reconnect path needs sensor to exist already, as reconnectSensors
						// creates it; with native BLE the device goes to the BleSensor, otherwise
						// to the HeartRateMonitor singleton, and connectHardware follows either
						// way.
						MmfLogger.debug(HwSensorManager.class, "++ deviceDetected() ++ we are reconnecting a previously saved HR sensor");
						if (hwSensorController.hasNativeBLESupport())
						{
							MmfLogger.debug(HwSensorManager.class, "++ deviceDetected() ++ native BTLE");
							((BleSensor) sensor).setBluetoothDevice(btleDescriptor.getBluetoothDevice());
						}
						else
						{
							MmfLogger.debug(HwSensorManager.class, "++ deviceDetected() ++ MOTO BTLE");
							BtleSensorHeartRate.HeartRateMonitor.getInstance().setDevice(btleDescriptor.getBluetoothDevice());
						}
						sensor.connectHardware();
					}
					else
					{
						// Any other accepted new device is reported so it can be offered for
						// selection.
						sensorDataEmitter.updateBTLEDeviceFound(btleDescriptor);
					}
				}

			}
		}

		@Override
		public void scanStarted() {
			MmfLogger.debug(HwSensorManager.class, "++ scanStarted() ++");
			// Each scan starts with an empty list, so descriptors from an earlier scan are not
			// kept.
			btleDevices.clear();
		}

		@Override
		public void scanFinished() {
			MmfLogger.debug(HwSensorManager.class, "++ scanFinished() ++");
		}
		
	};
	
	/**
	 * Checks if the device type of the {@code btleDescriptor} that is found is allowed
	 *
	 * @param btleDescriptor
	 * @return
	 */
	private boolean checkDeviceType(BtleDescriptor btleDescriptor)
	{
		String btleName = btleDescriptor.getName();
	
		
		// For sensor id 349 only devices whose name contains "UA HR" are accepted; every other
		// sensor id accepts any device. A device with no name is rejected for id 349.
		if (sensorId == 349)
		{
			return btleName != null && btleName.contains("UA HR");
		}
		
		return true;
	}
	
	/**
	 * Called in {@link #getSavedSensorIds()} and {@link #hasSavedSensor(int)}
	 *
	 * @param serializedSensors
	 * @return
	 */
	private HashMap<Integer, String> createSavedSensorMap(String serializedSensors)
	{
		// Parses a comma-separated list of "id|value" entries; for example "349|abc,1|def" yields
		// {349: "abc", 1: "def"}, and an empty string yields an empty map.
		String[] serializedSensorArray = serializedSensors.split(",");
		HashMap<Integer, String> serializedSensorsMap = new HashMap<Integer, String>();
		
		if (serializedSensors.length() > 0)
		{
			for (String sensor: serializedSensorArray)
			{
				MmfLogger.debug(HwSensorManager.class, " sensor = " + sensor);

				String[] pairs = sensor.split("\\|");

				// Entries need exactly one '|' and a non-empty id: "349|abc" maps 349 to "abc",
				// while "349", "|abc" and "349|" (the trailing empty part is dropped by split) are
				// skipped. A non-numeric id makes Integer.valueOf throw NumberFormatException, and
				// a repeated id keeps its last value.
				if (pairs.length == 2 && pairs[0].length() > 0)
				{
					Integer macAddress = Integer.valueOf(pairs[0]);
					serializedSensorsMap.put(macAddress, pairs[1]);
				}
			}
		}
		
		return serializedSensorsMap;
	}

	/**
	 *  Handle the different results of a sensor connection
	 *  
	 * @param sensorState
	 */
	public void onSensorConnectStateChanger(HwSensorController.SensorState sensorState, HwSensor hwSensor) {
		// States are recorded under the manager's current sensorId, while the disconnect retry
		// below uses the id of the sensor that reported.
		String state = String.valueOf(sensorState);
		MmfLogger.debug(HwSensorManager.class, " ++ onSensorConnectStateChanger ++ state = " + state);


		if (sensorState == HwSensorController.SensorState.SENSOR_DISCONNECTED)
		{
			// A disconnect forces full setup on the next startSensorAdapter, resets the sensor
			// and, only while a workout is recording, starts the retry cycle through
			// tryConnectionAction.
			needToStartSensorAdapter = true;
			setConnectionState(sensorId, ConnectionState.DISCONNECTED);
			hwSensor.reset();
			if (recordTimer.isRecordingWorkout())
			{
				tryConnectionAction(hwSensor.getId());
			}
		}
		else if (sensorState == HwSensorController.SensorState.SENSOR_CONNECTING)
		{
			setConnectionState(sensorId, ConnectionState.CONNECTING);
		}
		else if (sensorState == HwSensorController.SensorState.SENSOR_CONNECTED)
		{
			if (btleAdapter != null)
			{
				// Once connected, any running scan is cancelled because no other device needs to
				// be found.
				btleAdapter.cancelScanForDevices();
			}
			if (autoConnect)
			{
				saveSensors(hwSensor);
			}
			
			setConnectionState(sensorId, ConnectionState.CONNECTED);
		}
		
		// Runs for every state, including values other than the three handled: DISCONNECTED blanks
		// the emitted readings, then the state for the current sensorId is emitted.
		setConnectButton(getConnectionState(sensorId));
		
		sensorDataEmitter.updateSensorConnected(sensorId, getConnectionState(sensorId));
	}
	
	public void onSensorHardwareStateChange(HwSensorController.HardwareState hardwareState, HwSensor hwSensor)
	{
	}
	
	public void onSensorError(HwSensorError error)
	{
		switch (error.getCode())
		{
			case OK:
				hardwareErrorCounter = 0;
				break;
			case RADIO_ERROR:
			case RADIO_OFF:
				// The first two consecutive radio errors schedule connectHardware 3000 ms later;
				// the third resets the counter without a retry, so errors 1 and 2 retry, error 3
				// gives up, and a fourth starts again at 1.
				hardwareErrorCounter ++;
				if (hardwareErrorCounter < 3)
				{
					// A Handler made with no arguments is bound to the Looper of the thread
					// reporting the error, so the retry runs on that thread.
					android.os.Handler handler = new android.os.Handler();
					handler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							// Re-checked when the delay fires, since the sensor may have been
							// cleared in the meantime, for example by clearSavedSensors.
							if (sensor != null)
							{
								sensor.connectHardware();
							}
						}
					}, 3000);
				}
				else
				{
					hardwareErrorCounter = 0;
				}
				break;
			case MISSING_SUPPORTING_SERVICE:
				sensor.installSupportingService();
				break;
			case RADIO_UNAVAILABLE:
			case RADIO_NOT_SUPPORTED:
				hardwareErrorCounter = 0;
				break;
			default:
				// Any unlisted code drops the sensor and erases the saved one; clearSavedSensors
				// then disconnects and restarts the adapter with the reconnect address cleared.
				String errorCode = error.getMessage();
				MmfLogger.debug(HwSensorManager.class, " Sensor error - " + errorCode);
				hardwareErrorCounter = 0;
				sensor = null;
				clearSavedSensors();
				break;
		}
		
		// Every branch ends here, OK included: the held sensor, if any, is marked DISCONNECTED and
		// the readings are blanked.
		if (sensor != null)
		{
			setConnectionState(sensor.getId(), ConnectionState.DISCONNECTED);
		}
		
		setConnectButton(ConnectionState.DISCONNECTED);
	}
	
	public void setAutoConnect(boolean autoConnect)
	{
		this.autoConnect = autoConnect;
	}
	
	public boolean getAutoConnect()
	{
		return autoConnect;
	}
	
	/**
	 * No map yet or an unknown id both read as DISCONNECTED, so callers never get null.
	 */
	public ConnectionState getConnectionState(int sensorId) {
		if (connectionStates != null)
		{
			if (connectionStates.get(sensorId) != null)
			{
                return connectionStates.get(sensorId);
            }
            else
            	return ConnectionState.DISCONNECTED;
		}
		else
        {
            return ConnectionState.DISCONNECTED;
        }
	}
	
	private void setConnectionState(int sensor, ConnectionState connectionState)
	{
		// Created on the first write; getConnectionState and isSensorConnected handle the map
		// being null before that.
		if (connectionStates == null)
		{
			connectionStates = new HashMap<Integer, HwSensorManager.ConnectionState>();
		}
		connectionStates.put(sensor, connectionState);
	}
	
	/**
	 * Resets the emitted sensor data to "not available" when the sensor is disconnected
	 */
	private void setConnectButton(ConnectionState connectionState)
	{
		// Only DISCONNECTED has an effect; any other state, null included, leaves the emitted data
		// as it is.
		if (connectionState == ConnectionState.DISCONNECTED)
		{
			String no_data = context.getString(R.string.NA);
			sensorDataEmitter.updateSensorData(new SensorData(0, no_data, no_data, no_data, no_data, no_data, no_data, no_data, null, null));
		}
		
	}
	
	
	/**
	 * Builds a SensorData to send to the emitter that represents data for the sensor that was just scanned for. This
	 * sensor is not necessarily connected - it was just scanned for
	 *
	 * @param scannedSensor The sensor that was just scanned for
	 * @see SensorDataEmitter
	 */
	private void updateSensorConnectSettingsUi(HwSensor scannedSensor)
	{
		// Fills in the SensorData that startSensorAdapter builds, which also selects a sensor or
		// scans for the current sensorId.
		if (sensorData == null)
		{
			startSensorAdapter(sensorId, true);
		}

		User user = userManager.getCurrentUser();
		// Without a current user there is no measurement system for formatting readings, so
		// nothing is emitted.
		if(user == null) {
			MmfLogger.info(HwSensorManager.class, "updateSensorConnectSettingsUi current user is null");
			return;
		}

		MeasurementSystem toUnit = user.getDisplayMeasurementSystem();
		String dataLeftCell, dataRightCell, deviceId, signalStrength, connectionType;
		dataLeftCell =  dataRightCell =  deviceId =  signalStrength =  connectionType = null;

		// Only BleSensorHeartRate readings are copied; type 1 is stored when the sensor reports
		// HEART_RATE and 349 otherwise.
		if (scannedSensor instanceof BleSensorHeartRate)
		{
			int sensorType = scannedSensor.getHwSensorType() == HwSensorEnum.HEART_RATE ?
					1 : 349;

			sensorData.setSensorType(sensorType);

			for (int i = 0; i < scannedSensor.getCategoryTotal(); i++)
			{
				HwSensorData.DataValue sensorDataValue = scannedSensor.getData(i, HwSensorData.DataType.INSTANT);

				if(sensorDataValue != null) {
					String sensorReading = sensorDataValue.getReading(toUnit);
					if (sensorReading != null && !sensorReading.equals(context.getString(R.string.NA)))
					{
						// Only category 0's instant reading fills the left cell and its units; a
						// null reading or one equal to the localized N/A string keeps the previous
						// value, and other categories are read but not stored.
						if (i == 0)
						{
							// set first columns data
							sensorData.setDataLeftCell(sensorDataValue.getReading(toUnit));
							sensorData.setDataLeftCellUnits(context.getString(sensorDataValue.getUnitsResId(toUnit)));
						}
					}
				}
			}
		}

		// Device id, manufacturer and signal strength are overwritten only with non-null values,
		// so the last known value carries over between updates.
		String deviceIdTemp = scannedSensor.getDeviceId();
		if (deviceIdTemp != null)
		{
			sensorData.setDeviceId(deviceIdTemp);
		}

		String sensorManufacturer = scannedSensor.getDeviceManufacturer();

		if (sensorManufacturer != null)
		{
			sensorData.setDeviceManufacturer(sensorManufacturer);
		}

		String signalStrengthTemp = scannedSensor.getSignalStrength();
		if (signalStrengthTemp != null)
		{
			sensorData.setSignalStrength(signalStrengthTemp);
		}

		// The connection type is always set to the BTLE label, whatever the sensor class.
		sensorData.setConnectionType(context.getString(R.string.sensorDialogBTLESensor));

		dataLeftCell = sensorData.getDataLeftCell();
		dataRightCell = sensorData.getDataRightCell();
		deviceId = sensorData.getDeviceId();
		signalStrength = sensorData.getSignalStrength();
		connectionType = sensorData.getConnectionType();
		MmfLogger.debug(HwSensorManager.class, " \n reading left = " + dataLeftCell +
				"\n reading right = " + dataRightCell +
				"\n deviceId = " + deviceId +
				"\n signal strength = " + signalStrength +
				"\n connection type = " + connectionType);

		// The same sensorData instance is emitted on every update and changed in place by later
		// ones.
		sensorDataEmitter.updateSensorData(sensorData);
	}
	
	/**
	 * True until startSensorAdapter runs its setup; disconnect paths and reconnectSensors set it
	 * again, so setup runs once per connect cycle.
	 */
	private boolean needToStartSensorAdapter = true;
	/**
	 * Cleared when connectionAction handles a held sensor and restored by blockInputTimer after
	 * blockInputInterval (1000 ms), so a second press within that second does not start the sensor
	 * again.
	 */
	private boolean acceptConnectInput = true;
	/**
	 * Keeps track of the connection state of each sensor id
	 */
	private HashMap<Integer, ConnectionState> connectionStates;

	/**
	 * disconnectSensor sets needToStartSensorAdapter, so the restart always runs full setup; with
	 * resetAddress true it then selects a sensor only if none is held, because the reconnect
	 * address has just been cleared.
	 */
	public void disconnectCurrentSensor()
	{
		MmfLogger.debug(HwSensorManager.class, "++ disconnectCurrentSensor() ++");
		disconnectSensor();
		startSensorAdapter(sensorId, true);
	}
	
	/**
	 * Removes all {@code BtleDescriptor}s from our {@code ArrayList}
	 */
	public void clearBtleDeviceList()
	{
		if (btleDevices != null)
		{
			btleDevices.clear();
		}
	}
	
	/**
	 * Emptying the key and dropping the sensor before disconnectCurrentSensor means the restart
	 * finds sensor null and goes through selectSensor.
	 */
	public void clearSavedSensors()
	{
		MmfLogger.debug(HwSensorManager.class, "++ clearSavedSensors ++");
		UserInfo.setUserInfoDataString(CONNECTED_SENSOR_KEY, "");
		
		if (sensor != null)
		{
			sensor.stop();
			sensor = null;
		}
		
		clearBtleDeviceList();
		disconnectCurrentSensor();
	}
	
	/**
	 * Only ids 1 and 349 are persisted, and the stored value is replaced rather than appended, so
	 * at most one saved entry exists.
	 */
	private void saveSensors(HwSensor scannedSensor)
	{	
		if (sensorId != 1
				&& sensorId != 349)
		{
			return;
		}
		
		StringBuilder connectedSensors = new StringBuilder();
		
		connectedSensors.append(hwSensorController.serializeSensor(scannedSensor));
		
		MmfLogger.debug(HwSensorManager.class, "++ saveSensors() ++ serialized sensor = " + connectedSensors.toString());
		
		UserInfo.setUserInfoDataString(CONNECTED_SENSOR_KEY, connectedSensors.toString());
		
		setConnectButton(null);
	}
	
	/**
	 * Method to reconnect sensors when an autoconnect event is triggered by calling startSensorAdapter method.
	 */
	public void reconnectSensors() {
		// Only an entry keyed 349 is restored: its value becomes addressToReconnect, a BLE sensor
		// is created, and startSensorAdapter runs with resetAddress false so the address survives.
		// Because sensor is now non-null, startSensorAdapter starts a scan and deviceDetected
		// connects on a matching address.
		MmfLogger.debug(HwSensorManager.class, " ++ reconnectSensors() ++");

		HashMap<Integer, String> sensors = createSavedSensorMap(UserInfo.getUserInfoDataString(CONNECTED_SENSOR_KEY));

		needToStartSensorAdapter = true;
		for (int key: sensors.keySet())
		{
			MmfLogger.debug(HwSensorManager.class, " key = " + key);
			if (key == 349)
			{
				String macToConnect = sensors.get(key);
				addressToReconnect = macToConnect;
				sensor = hwSensorController.getSensor(key, context, HwSensorNetwork.BLE);
				startSensorAdapter(key, false);

			}
		}

	}
	
	/**
	 * With no sensor and an empty but existing device list, a retry is posted through
	 * waitForSensors; a null list (after disconnectSensor) or any held sensor goes straight to
	 * connectionAction.
	 */
	private void tryConnectionAction(int sensorId)
	{
		MmfLogger.debug(HwSensorManager.class, "++ tryConnectionAction() ++");
		
		// While no sensor is selected and no BTLE devices have been found yet, retry after a delay.
		if (sensor == null && btleDevices != null && btleDevices.size() == 0) 
		{
			attemptAtConnect ++;
			handler.postDelayed(waitForSensors, blockInputInterval);
		}
		else 
		{
			MmfLogger.debug(HwSensorManager.class, "++ tryConnectionAction ++ connectionAction");
			connectionAction(sensorId, null);
		}
	}
	
	private Runnable blockInputTimer = new Runnable()
	{

		@Override
		public void run() {
			acceptConnectInput = true;
		}
		
	};
	
	/**
	 * Created with the manager, so the input-block timer and connect retries run on the Looper of
	 * the constructing thread.
	 */
	private Handler handler = new Handler();
	private long blockInputInterval = 1000;
	private int attemptAtConnect = 0;
	
	private Runnable waitForSensors = new Runnable()
	{

		@Override
		public void run() {
			retryConnectionAction();
		}
	};
	
	private void retryConnectionAction()
	{
		MmfLogger.debug(HwSensorManager.class, "++ retryConnectionAction() ++");
		attemptAtConnect ++;
		
		// attemptAtConnect rises both here and in tryConnectionAction: starting from 0 it goes 1,
		// 2, 3, 4, 5, 6, so the third delayed retry (about 3 seconds in) exceeds 5, clears the
		// saved sensor and stops retrying.
		if (attemptAtConnect > 5)
		{
			sensor = null;
			clearSavedSensors();
			setConnectButton(null);
		}
		else 
		{
			tryConnectionAction(sensorId);
		}
	}
	
	/**
	 * Handles connection actions, including making a connection to a chosen device
	 */
	public void connectionAction(int sensorId, BtleDescriptor btleDescriptor)
	{
		MmfLogger.debug(HwSensorManager.class, "++ connectionAction ++");
		// Stored first so later state callbacks and retries are keyed to the requested id.
		this.sensorId = sensorId;

		if (btleDescriptor != null 
				&& btleDescriptor.getState() == BtleDescriptor.BluetoothState.REFRESH_LIST)
		{
			selectBluetoothDevice();
			return;
		}
		
		boolean connectButtonPressed = true;

		// ignore further connect input until blockInputTimer runs
		if (acceptConnectInput && sensor != null)
		{
			// A held sensor that is neither connected nor connecting is started and marked
			// CONNECTING; one already connecting or connected is left alone.
			HwSensorController.SensorState sensorState = sensor.getSensorState();
				
			if (sensorState != HwSensorController.SensorState.SENSOR_CONNECTED
					&& sensorState != HwSensorController.SensorState.SENSOR_CONNECTING) 
			{
				MmfLogger.debug(HwSensorManager.class, "sensor.start()");
				sensor.start();
				setConnectionState(sensor.getId(), ConnectionState.CONNECTING);
				setConnectButton(ConnectionState.CONNECTING);
			}
			else {
				connectButtonPressed = false;
			}

			acceptConnectInput = false;
			handler.postDelayed(blockInputTimer, blockInputInterval);
		}
		
		
		// btleAdapter may be null here. It is created in startSensorAdapter only for ids 1
		// and 349.
		if (connectButtonPressed && sensor == null && btleAdapter != null && btleAdapter.isConnected()) 
		{
			btleAdapter.cancelScanForDevices();
			if (btleDevices != null && btleDevices.size() > 0) 
			{
				if (btleDescriptor == null)
				{
					// The scan is stopped before connecting; when no descriptor is given, the
					// first listed device is used.
					btleDescriptor = btleDevices.get(0);
				}

				BtleDescriptor.BluetoothState state = btleDescriptor.getState();
				
				// treat a device that is not paired as paired
				if (state == BtleDescriptor.BluetoothState.NOT_PAIRED)
				{
					state = BtleDescriptor.BluetoothState.PAIRED;
				}
				
				// UNKNOWN returns, REFRESH_LIST rescans, and BLUETOOTH_SETTINGS and NOT_FOUND only
				// log; only PAIRED, which includes converted NOT_PAIRED devices, creates and
				// connects a sensor.
				switch(state) 
				{
					case UNKNOWN: 
					{
						MmfLogger.debug(HwSensorManager.class, "case UNKNOWN");
						return;
					}
					case REFRESH_LIST:
					{
						MmfLogger.debug(HwSensorManager.class, "case REFRESH_LIST");
						selectBluetoothDevice();
						break;
					}
					case NOT_PAIRED:
					case BLUETOOTH_SETTINGS:
					{
						MmfLogger.debug(HwSensorManager.class, "case NOT_PAIRED or NOT_PAIRED");
						break;
					}
					case NOT_FOUND:
					{
						MmfLogger.debug(HwSensorManager.class, "case NOT_FOUND");
						break;
					}
					case PAIRED:
					{
						MmfLogger.debug(HwSensorManager.class, "case PAIRED");

						// The native path hands the device to the new BleSensor, connects it and
						// starts it; the other path sets the device on the HeartRateMonitor
						// singleton before creating the sensor and calls only connectHardware.
						if (hwSensorController.hasNativeBLESupport())
                        {
                            MmfLogger.debug(HwSensorManager.class, "native BTLE");

                            sensor = hwSensorController.getSensor(sensorId, context, HwSensorNetwork.BLE);
                            ((BleSensor)sensor).setBluetoothDevice(btleDescriptor.getBluetoothDevice());
                            sensor.connectHardware();

							sensor.start();
                        }
                        else
                        {
                            MmfLogger.debug(HwSensorManager.class, "native device BTLE");

							BtleSensorHeartRate.HeartRateMonitor.getInstance().setDevice(btleDescriptor.getBluetoothDevice());
                            sensor = hwSensorController.getSensor(sensorId, context, HwSensorNetwork.BLE);
                            sensor.connectHardware();
                        }
						break;
					}
				}
			}
		}
	}
	
	private void selectSensor()
	{
		// An active sensor for this id is reused and connected without scanning; otherwise ids 1
		// and 349 scan when either BLE support check passes, and any other case does nothing.
		boolean sensorActive = hwSensorController.isSensorActive(sensorId);
		if (sensorActive)
		{
			MmfLogger.debug(HwSensorManager.class, " ++ selectSensor() ++ sensor is active");
			
			sensor = hwSensorController.getSensor(sensorId, context);

			sensor.connectHardware();
		}
		else
		{		
			if (sensorId == 1
					|| sensorId == 349)
			{
				if (hwSensorController.hasNativeBLESupport())
				{
					MmfLogger.debug(HwSensorManager.class, " ++ selectSensor() ++ BTLE sensor");

					selectBluetoothDevice();
				} 
				else if (hwSensorController.hasMotoBTLESupport())
				{
					MmfLogger.debug(HwSensorManager.class, " ++ selectSensor() ++ Motorola BTLE sensor");

					selectBluetoothDevice();
				}
			}
		}
		
	}
	
	/**
	 * Restarts the BTLE device scan, or reports a Bluetooth error if the adapter is not connected
	 */
	private void selectBluetoothDevice()
	{
		MmfLogger.debug(HwSensorManager.class, " ++ selectBluetoothDevice() ++");
		if (btleAdapter != null && btleAdapter.isConnected()) {
			MmfLogger.debug(HwSensorManager.class, " ++ cancelScanForDevices() ++");
			// Cancelling first restarts the scan even if one is already running.
			btleAdapter.cancelScanForDevices();
			MmfLogger.debug(HwSensorManager.class, " before scanForDevices()");
			scanForDevices();
		}
		else
		{
			sensorDataEmitter.updateSensorBTError();
		}
	}

	private void scanForDevices() {
		MmfLogger.debug(HwSensorManager.class, " ++ scanForDevices() ++");
		if (btleAdapter.isConnected()) {
			MmfLogger.debug(HwSensorManager.class, " scanning for devices");
			btleAdapter.scanForDevices(btleScanListener);
		}
	}
	
	/**
	 * Starts the scanning for sensors with the sensorId chosen
	 *
	 * @param sensorId
	 */
	public void startSensorAdapter(int sensorId, boolean resetAddress)
	{
		MmfLogger.debug(HwSensorManager.class, " ++ startSensorAdapter ++");
		// Stored even when setup is skipped, so later connection states are keyed to this id.
		this.sensorId = sensorId;
		
		// Setup runs only while the flag is set; a second call in a row only updates sensorId.
		if (needToStartSensorAdapter)
		{
			needToStartSensorAdapter = false;
			String noData = context.getString(R.string.NA);
			sensorData = new SensorData(0, noData, noData, noData, noData, noData, noData, noData, null ,null);

			if (sensorId == 1 || sensorId == 349)
			{
				MmfLogger.debug(HwSensorManager.class, "++ startSensorAdapter ++ sensor is HR, starting BTLE adapter");
				if (btleAdapter == null) 
				{
					btleAdapter = new BtleAdapter(context);
				}
				if (btleDevices == null)
				{
					btleDevices = new ArrayList<BtleDescriptor>();
				}
			}
			
			// reconnectSensors passes false so it keeps the address it has just set; other callers
			// pass true to forget any reconnect target.
			if (resetAddress)
			{
				addressToReconnect = null;
			}
			
			// With no sensor, one is selected; with a sensor and a reconnect address, a scan
			// starts so deviceDetected can match it; a sensor without an address gets nothing
			// more.
			if (sensor == null)
			{
				MmfLogger.debug(HwSensorManager.class, "++ startSensorAdapter ++ sensor is null, selecting sensor");
				selectSensor();
			}
			else if (addressToReconnect != null)
			{
				MmfLogger.debug(HwSensorManager.class, "++ startSensorAdapter ++ MAC address is not null, reconnecting");
				selectBluetoothDevice();
			}
		}
	}

	/**
	 * Ends all sensors adapters and threads
	 */
	public void disconnectSensor()
	{
		MmfLogger.debug(HwSensorManager.class, "++ disconnectSensor() ++");
		
		// Resets the retry count that retryConnectionAction checks against 5.
		HwSensorManager.this.attemptAtConnect = 0;
		
		if (sensor != null)
		{
			sensor.stop();
		}
		
		// Setting btleDevices to null makes tryConnectionAction skip its wait loop and makes
		// deviceDetected ignore detections until the adapter is started again.
		btleDevices = null;
		needToStartSensorAdapter = true;

		if (btleAdapter != null && btleAdapter.isConnected())
		{
			btleAdapter.cancelScanForDevices();
		}
		// The next startSensorAdapter builds a new BtleAdapter; the stopped sensor itself stays
		// held.
		btleAdapter = null;
		setConnectionState(sensorId, ConnectionState.DISCONNECTED);

		setConnectButton(ConnectionState.DISCONNECTED);
	}
	
	public void connectButtonPressed(int sensorId) 
	{
		// Sets up the adapter if needed, resets the retry count, marks CONNECTING (which does not
		// blank readings) and then connects, possibly waiting for scan results.
		String connectionState = String.valueOf(getConnectionState(sensorId));
		MmfLogger.debug(HwSensorManager.class, "++ connectButtonPressed ++ sensorId = " + sensorId + " connectionState = " + connectionState);
		if (needToStartSensorAdapter)
		{
			MmfLogger.debug(HwSensorManager.class, "++ connectButtonPressed ++ starting sensor adapter");
			startSensorAdapter(sensorId, false);
		}

		attemptAtConnect = 0;
		setConnectionState(sensorId, ConnectionState.CONNECTING);
		// The map exists here because setConnectionState has just created it if needed.
		setConnectButton(connectionStates.get(sensorId));
		tryConnectionAction(sensorId);
	}

	public boolean hasSavedSensor(int sensorId)
	{
		// Re-reads and re-parses the stored string on every call.
		return (createSavedSensorMap(UserInfo.getUserInfoDataString(CONNECTED_SENSOR_KEY)).containsKey(sensorId));
	}
	
	public List<Integer> getSavedSensorIds()
	{
		// Returns a new list in HashMap key order, which is not sorted.
		return new ArrayList<Integer>(createSavedSensorMap(UserInfo.getUserInfoDataString(CONNECTED_SENSOR_KEY)).keySet());
	}

	public HwSensor getSensor()
	{
		return sensor;
	}

	public boolean isSensorConnected()
	{
		// True when any id is CONNECTED, not only the current sensorId.
		if (connectionStates != null)
		{
			boolean sensorConnected = false;

			for (int key: connectionStates.keySet())
			{
				if (connectionStates.get(key) == ConnectionState.CONNECTED)
				{
					sensorConnected = true;
				}
			}

			return sensorConnected;
		}
		else
			return false;
	}

	public void onSensorDataUpdate(HwSensor sensor, long timeInMillis)
	{
		// Every data update rebuilds and emits the settings data from the reporting sensor;
		// timeInMillis is not used.
		updateSensorConnectSettingsUi(sensor);
	}

}
