/*
 * Base class for Bluetooth LE sensors: it binds to BleService, listens for GATT and bond-state
 * broadcasts, and reports connection progress through the HwSensor notify methods. connectHardware
 * binds the service and registers gattUpdateReceiver, which a subclass assigns. When the binding
 * arrives, onServiceConnected initializes the service and asks it to connect to the device
 * address. start checks that Bluetooth is on and reads the bond state before calling connect.
 * Failures in start, connect and bond loss all add to connectionErrors and retry start through
 * delayStart on NotificationThread until MAX_ERRORS, then report a sensor error; stop cancels
 * those retries and asks the service to disconnect.
 */
package com.velvadex.android.sensor.btle;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.HwSensor;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorData;
import com.velvadex.android.sensor.HwSensorError;
import com.velvadex.android.thread.NotificationThread;

import javax.inject.Inject;

/**
 * Bluetooth Low Energy sensor class.
 */
abstract public class BleSensor extends HwSensor
{
	/**
	 * Cap on connectionErrors shared by start, connect and handleBondStateChange. In start's own
	 * failure path the count goes 0→1 (retry), 1→2 (retry), 2→3, and the third failure reports
	 * BT_NOT_PAIRED instead of retrying.
	 */
	protected final static int MAX_ERRORS = 3;

    /**
     * Delay handed to NotificationThread.executeTaskDelay before each scheduled retry of start.
     */
    protected final static int CONNECTION_DELAY = 1000;

    /**
     * Null until setBluetoothDevice is called. While null, connectHardware does nothing, start
     * counts an error, stop reports BT_NOT_PAIRED and getDeviceId returns an empty id.
     */
    protected BluetoothDevice bluetoothDevice = null;

    /**
     * Assigned only in onServiceConnected, so connect and disconnect do nothing until the bind
     * started by connectHardware completes.
     */
    protected BleService bluetoothService;

    /**
     * A subclass must assign this before connectHardware registers it. onServiceDisconnected
     * unregisters it.
     */
    protected BroadcastReceiver gattUpdateReceiver;

    /**
     * Shared failure count for all retry paths; only a BOND_BONDED broadcast for this device
     * resets it to zero.
     */
    protected int connectionErrors = 0;
    
	@Inject
	RecordTimer recordTimer;
	 
	@Inject
	SystemSettings systemSettings;
	
	@Inject
	Context context;
	
    /**
     * Reruns start, so every retry rechecks Bluetooth and the bond state rather than reconnecting
     * blindly; start and stop both cancel it when it is still pending.
     */
    protected Runnable delayStart = new Runnable() {
        public void run() {
            start();
        }
    };

    /**
     * Runs connect directly; stop cancels it together with delayStart.
     */
    protected Runnable delayConnection = new Runnable() {
        public void run() {
        	connect();
        }
    };
    
    /**
     * This is the listener for the BLE service.
     */
    protected final ServiceConnection serviceConnection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName className,
                IBinder service)
        {
            // The cast holds only for the binder returned by BleService, which is the service
            // bound in connectHardware.
            bluetoothService = ((BleService.LocalBinder) service).getService();
            
            // If initialization fails, the method returns with hardwareState unchanged and no
            // connect request.
            if (!bluetoothService.initialize())
            {
                MmfLogger.error("Unable to initialize Bluetooth");
                return;
           }
           
            // Automatically connects to the device upon successful start-up initialization.
            bluetoothService.connect(getDeviceId());
            
            // READY here means a connect request was issued; the GATT connection itself is
            // reported later through the ACTION_GATT_CONNECTED broadcast to gattUpdateReceiver.
            hardwareState = HwSensorController.HardwareState.HARDWARE_READY;
            notifyHardwareStateChange(false);
        }
        
        @Override
        public void onServiceDisconnected(ComponentName className)
        {
           // Unregistering and unbinding here means the next connectHardware call registers and
           // binds from scratch.
           context.unregisterReceiver(gattUpdateReceiver);
           context.unbindService(serviceConnection);
           
           MmfLogger.debug("BleSensor In onServiceDisconnected()...");
           
             hardwareState = HwSensorController.HardwareState.HARDWARE_DISABLED;
           notifyHardwareStateChange(false);
        }
    };
    
    /**
     * Creates and populates the GATT update intent filter.
     * 
     * @return filter
     */
    public static IntentFilter makeGattUpdateIntentFilter()
    {
        // These action strings must match the ones HeartRateBroadcastReceiver compares against, or
        // the receiver never sees the events.
        final IntentFilter filter = new IntentFilter();
        
        filter.addAction("com.velvadex.android.sensor.btle.ACTION_GATT_CONNECTED");
        filter.addAction("com.velvadex.android.sensor.btle.ACTION_GATT_DISCONNECTED");
        filter.addAction("com.velvadex.android.sensor.btle.ACTION_GATT_SERVICES_DISCOVERED");
        filter.addAction("com.velvadex.android.sensor.btle.ACTION_DATA_AVAILABLE");
        filter.addAction("com.velvadex.android.sensor.btle.ACTION_DATA_WRITTEN");
        
        // The system bond broadcast is included so pairing progress reaches handleBondStateChange
        // through the subclass receiver.
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
    
        return filter;
    }
    
    /**
     * Connect to peer device.
     */
    @Override
    public void connectHardware()
    {
        // Without a device nothing is bound or registered, so no broadcasts will arrive.
        if (bluetoothDevice != null)
        {
            Intent gattServiceIntent = new Intent(context, 
                    BleService.class);
            
            // BIND_AUTO_CREATE starts the service if needed; the binder comes back asynchronously
            // in onServiceConnected.
            context.bindService(gattServiceIntent, 
                    serviceConnection, Context.BIND_AUTO_CREATE);
            
            MmfLogger.debug("Trying to bind to service for Native "
                    + "BLE HRM (and init new callback class)...");
    
            // Note: This context registers the receiver with a global 
            // "unacknowledged broadcast" method that is reachable by other 
            // activities in the program (and only works when receiver is 
            // registered)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                // From API 33 the receiver is registered as not exported, so broadcasts from other
                // apps cannot reach it.
                context.registerReceiver(gattUpdateReceiver, 
                        makeGattUpdateIntentFilter(), 
                        Context.RECEIVER_NOT_EXPORTED);
            }
            else
            {
                context.registerReceiver(gattUpdateReceiver, 
                        makeGattUpdateIntentFilter());
            }
            
            // When the service is already bound from an earlier call, the connect request is
            // issued immediately instead of waiting for onServiceConnected.
            if (bluetoothService != null)
            {
                bluetoothService.connect(getDeviceId());
            }
        }
    }
    
    /**
     * Let peer device know connection is being terminated.
     */
    public void disconnect()
    {
        // No effect before the service is bound.
        if (bluetoothService != null)
        {
            bluetoothService.disconnect();
        }
    }
    
    /**
     * No pause action is needed.
     */
    @Override
    public void pause()
    {
        return;
    }
    
    /**
     * No supporting service is needed.
     */
    @Override
    public void installSupportingService()
    {
        return;
    }
    
    /**
     * Reset average, min and max data values.
     */
    @Override
    public void reset()
    {
        // Only the session statistics go back to N/A; INSTANT keeps its current text. Listeners
        // are then notified once for all entries.
        for (HwSensorData data : this.data)
        {
            data.setReading(HwSensorData.DataType.AVERAGE, naText);
            data.setReading(HwSensorData.DataType.MIN, naText);
            data.setReading(HwSensorData.DataType.MAX, naText);
        }
    
        notifyDataUpdate(false);
        
        return;
    }
    
    /**
     * Unique hardware id of this sensor (MAC ID)
     */
    @Override
    public String getDeviceId()
    {
        // Stays empty when no device has been set, and this value is what BleService.connect
        // receives.
        String deviceId = "";
        
        if (bluetoothDevice != null)
        {
            deviceId = bluetoothDevice.getAddress();
        }
        
        return deviceId;
    }

    /**
     * @return manufacturer of the device supplying this sensor, if known
     */
    @Override
    public String getDeviceManufacturer()
    {
        return null;
    }
    
    /**
     * Get the signal strength for this sensor.
     */
    @Override
    public String getSignalStrength()
    {
        // Not a measured signal: "100" when connected, "0" in every other state.
        String signalStrength = "0";
        
        if (sensorState == HwSensorController.SensorState.SENSOR_CONNECTED)
        {
            signalStrength = "100";
        }
        
        return signalStrength;
    }
    
    /**
     * Keeps all BLE sensors connected without the need for any participation 
     * by the user.
     */
    public void start()
    {
        MmfLogger.debug("Start Service");
        
        // Cancelling first keeps a manual start and a pending retry from both running; a retry
        // scheduled below replaces the cancelled one.
        NotificationThread.getInstance().cancelPendingTask(delayStart);
        
        boolean bluetoothEnabled = systemSettings.isBluetoothEnabled();
        
        if (bluetoothDevice != null && bluetoothEnabled)
        {
            // Get current bonding state
            int bondState = bluetoothDevice.getBondState();
        
            MmfLogger.debug(
                    "- Device: " + bluetoothDevice.getName() 
                    + " (" + bluetoothDevice.getAddress() + ")");
            
            MmfLogger.debug("- Device State: " + bondState);
            
            // Unbonded devices are connected to as well as bonded ones. Only BOND_BONDING defers:
            // the state moves to PAIRING once, and the later bond broadcast goes to
            // handleBondStateChange without connect being called here.
            if (bondState == BluetoothDevice.BOND_BONDED || 
                    bondState == BluetoothDevice.BOND_NONE)
            {
                MmfLogger.debug("- Calling connect");
                connect();
            }
            else if (bondState == BluetoothDevice.BOND_BONDING && 
                    sensorState != HwSensorController.SensorState.SENSOR_PAIRING)
            {
                sensorState = HwSensorController.SensorState.SENSOR_PAIRING;
                notifyConnectionStateChange(false);
            }
        }
        else
        {
            // A missing device or disabled Bluetooth counts as a failure. The count is incremented
            // before the test, so with MAX_ERRORS 3 there are at most two scheduled retries from
            // this branch.
            connectionErrors++;
            
            if (connectionErrors < MAX_ERRORS)
            {
                NotificationThread.getInstance().executeTaskDelay(
                    delayStart, CONNECTION_DELAY);
            }
            else
            {
                HwSensorError sensorError = new HwSensorError(
                    HwSensorError.Code.BT_NOT_PAIRED, 
                    context.getString(R.string.sensorErrorNotPaired));
                notifyOnSensorError(sensorError);
            }
        }
    }
    
    /**
     * Connect with BLE sensor.
     */
    public void connect()
    {
        // Does nothing before the service is bound, and no error is counted in that case.
        if (bluetoothService != null)
        {
            boolean connectResult = 
                bluetoothService.connect(getDeviceId());
        
            MmfLogger.debug("BleSensorHeartRate Connect request result="
                    + connectResult);
        
            // True only means the request was accepted; CONNECTED is set later by the GATT
            // broadcast.
            if (connectResult)
            {
                sensorState = 
                    HwSensorController.SensorState.SENSOR_CONNECTING;
                notifyConnectionStateChange(false);
            }
            else
            {
                sensorState = 
                    HwSensorController.SensorState.SENSOR_DISCONNECTED;
                notifyConnectionStateChange(false);
            
                // Unlike start, the test runs before the increment, so at a count of 2 this path
                // still retries, raising the count to 3. The next failure reports GENERIC_FAILURE.
                // The retry goes through start, not connect.
                if (connectionErrors < MAX_ERRORS)
                {
                    connectionErrors++;

                    /**
                     * If we get a connection error after our initial attempt at start, 
                     * try it again via the start method.
                     */
                    NotificationThread.getInstance().executeTaskDelay(
                            delayStart, CONNECTION_DELAY);
                }
                else
                {
                    HwSensorError sensorError = new HwSensorError(
                        HwSensorError.Code.GENERIC_FAILURE, 
                        context.getString(R.string.sensorErrorGeneric));
                    notifyOnSensorError(sensorError);
                }
            }
        }
    }
    
    /**
     * Stop keeping all BLE sensor connected.
     */
    public void stop()
    {
        if (bluetoothDevice != null)
        {
            // Cancel Delayed connection
            NotificationThread.getInstance().cancelPendingTask(delayStart);
            // Both runnables are cancelled so no retry reconnects after an explicit stop.
            NotificationThread.getInstance().cancelPendingTask(delayConnection);
            MmfLogger.debug("Device disconnected");
            // DISCONNECTING is published before the request; the final DISCONNECTED state comes
            // from the GATT broadcast.
            sensorState = HwSensorController.SensorState.SENSOR_DISCONNECTING;
            notifyConnectionStateChange(false);
            disconnect();
        }
        else
        {
            // Stopping with no device is reported as BT_NOT_PAIRED rather than ignored.
            HwSensorError sensorError = new HwSensorError(
                HwSensorError.Code.BT_NOT_PAIRED, 
                context.getString(R.string.sensorErrorNotPaired));
            notifyOnSensorError(sensorError);
        }
    }
    
    /**
     * Must be called before connectHardware, start or handleBondStateChange for any of them to act
     * on a device.
     */
    public void setBluetoothDevice(BluetoothDevice bluetoothDevice)
    {
        this.bluetoothDevice = bluetoothDevice;
    }
    
    /**
     * Monitor pairing after sensor has been added.
     * 
     * @param bondState
     * @param device
     */
    public void handleBondStateChange(int bondState, BluetoothDevice device)
    {
        // Bond changes for any device are logged at error level before the address filter.
        MmfLogger.error(
                "handleBondStateChange: " + device.getName() + " (" 
                        + device.getAddress() + ") " + bondState);
        
        // Ensure this is the correct device.
        if (device.getAddress().equalsIgnoreCase(
                bluetoothDevice.getAddress()))
        {
            switch (bondState)
            {
                case (BluetoothDevice.BOND_NONE):
                    // Not bonded...
                    
                    // If we are in the middle of recording, attempt to reconnect.
                    if (recordTimer.isRecordingWorkout())
                    {
                        // A lost bond triggers a retry only while a workout is recording and the
                        // count is under MAX_ERRORS. The state becomes DISCONNECTED in every case.
                        if (connectionErrors < MAX_ERRORS)
                        {
                            connectionErrors++;

                            NotificationThread.getInstance()
                                .executeTaskDelay(delayStart, CONNECTION_DELAY);
                        }
                    }

                    sensorState = 
                        HwSensorController.SensorState.SENSOR_DISCONNECTED;
                    notifyConnectionStateChange(false);
                    break;

                case (BluetoothDevice.BOND_BONDING):
                    // In the process of bonding...
                    if (sensorState != HwSensorController.SensorState.SENSOR_PAIRING)
                    {
                        sensorState = 
                            HwSensorController.SensorState.SENSOR_PAIRING;
                        notifyConnectionStateChange(false);
                    }
                    break;
                    
                case (BluetoothDevice.BOND_BONDED):
                    // Bonded!
                    MmfLogger.debug("Reset connectionErrors to 0");
                    // A completed bond clears the failure count and reports DISCONNECTED. This
                    // method does not connect; a later start or connect must do that.
                    connectionErrors = 0;
                    sensorState = 
                        HwSensorController.SensorState.SENSOR_DISCONNECTED;
                    notifyConnectionStateChange(false);
                    break;
                    
                // Bond ERROR, which is also the default when the broadcast has no state extra,
                // leaves the state unchanged.
                case(BluetoothDevice.ERROR): 
                    // Unsuccessful...
                    break;
                    
                default:
                    break;
            }
        }
    }
}
