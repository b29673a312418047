/*
 * Heart rate sensor built on BleSensor that turns BleService broadcasts into readings. init builds
 * one HwSensorData entry with INSTANT, AVERAGE, MIN and MAX values, and it creates the receiver
 * that connectHardware registers. HeartRateBroadcastReceiver tracks GATT connect and disconnect,
 * registering or removing HEART_RATE update types with the controller. On service discovery it
 * reads and subscribes to the heart rate measurement characteristic. It forwards bond changes to
 * handleBondStateChange, and it parses each bpm value into running min, max and average statistics
 * held in fields that reset clears. setHwSensorController must be called before the first connect
 * or disconnect broadcast.
 */
package com.velvadex.android.sensor.btle;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorData;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.HwSensorType;
import com.velvadex.android.time.NtpSystemTime;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Bluetooth LE Heart Rate Monitor sensor.
 */
public class BleSensorHeartRate extends BleSensor
{
    /**
     * Sentinel for cachedSensorLocation, set at construction and again on every GATT disconnect.
     */
    public static final byte MMF_SENSOR_LOCATION_NOT_CONNECTED = -4;

    /**
     * Update types registered with the controller on GATT connect and removed on disconnect.
     */
    public final static HwSensorType DATA_UPDATE_TYPES[] = 
        new HwSensorType[] { HwSensorType.HEART_RATE };

    /**
     * Set through setHwSensorController and read by the receiver on connect and disconnect.
     */
    private HwSensorController hwSensorController;
    
    private byte cachedSensorLocation = MMF_SENSOR_LOCATION_NOT_CONNECTED;
    
    /**
     * HEART_RATE from the constructor unless setHwSensorType replaces it.
     */
    private HwSensorEnum hwSensorType;
    
    /**
     * Count of accepted readings, used as the weight of the running average; reset() clears it
     * with the min, max and mean.
     */
    private int bpmCount = 0;
    
    /**
     * Zero means no reading yet; the receiver treats 0 as unset, so the first reading always
     * becomes the minimum.
     */
    private int bpmMin = 0;
    
    /**
     * Zero means no reading yet, with the same rule as bpmMin.
     */
    private int bpmMax = 0;
    
    /**
     * Running mean, weighted by bpmCount; it is published rounded as AVERAGE.
     */
    private double bpmCumulativeAverage = 0;
    
    /**
     * The characteristic currently subscribed, kept so its notifications can be switched off when
     * services are discovered again.
     */
    private BluetoothGattCharacteristic notifyCharacteristic;
    
	@Inject
	NtpSystemTime ntpSystemTime;
	
	/**
	 * This field and recordTimer below hide the BleSensor fields of the same names, so code in
	 * this class uses these declarations.
	 */
	@Inject
	Context context;
	
	@Inject
	AnalyticsManager analytics;
	 
	@Inject
	RecordTimer recordTimer;
    
    /**
     * Constructor
     */
	@Inject
    public BleSensorHeartRate()
    {        
        hwSensorType = HwSensorEnum.HEART_RATE;
    }

    /**
     * Reset average, min and max data values and the running bpm count, min, max and mean.
     */
    @Override
    public void reset()
    {
        // The running counters are cleared before super.reset publishes N/A, so the next reading
        // starts a fresh average.
        bpmCount = 0;
        bpmMin = 0;
        bpmMax = 0;
        bpmCumulativeAverage = 0;
        super.reset();
    }

    /**
     * Initialize Heart Rate sensor
     */
    @Override
    public void init()
    {
        // The base init runs first, and then data is replaced with a new list containing the
        // single heart rate entry.
        super.init();
        
        data = new ArrayList<HwSensorData>();
        
        HwSensorData hwSensorData = new HwSensorData();

        hwSensorData.addDataValue(HwSensorData.DataType.INSTANT, 
                hwSensorData.new DataValue(R.string.sensorNameHeartRate, 
                        R.string.instant, 
                        HwSensorData.UnitsValue.BEATS_PER_MIN));
        
        hwSensorData.addDataValue(HwSensorData.DataType.AVERAGE, 
                hwSensorData.new DataValue(R.string.sensorNameHeartRate, 
                        R.string.avg,
                        HwSensorData.UnitsValue.BEATS_PER_MIN));
        
        hwSensorData.addDataValue(HwSensorData.DataType.MIN, 
                hwSensorData.new DataValue(R.string.sensorNameHeartRate, 
                        R.string.minimum,
                        HwSensorData.UnitsValue.BEATS_PER_MIN));
        
        hwSensorData.addDataValue(HwSensorData.DataType.MAX, 
                hwSensorData.new DataValue(R.string.sensorNameHeartRate, 
                        R.string.maximum,
                        HwSensorData.UnitsValue.BEATS_PER_MIN));
        
        // All values show N/A until the sensor connects.
        hwSensorData.setAllReadings(naText);
        
        data.add(hwSensorData);
        
        // The receiver must exist before connectHardware registers it, so init has to run before
        // connectHardware.
        gattUpdateReceiver = new HeartRateBroadcastReceiver();
    }
    
    /**
     * Handles various events fired by the Service.
     * ACTION_GATT_CONNECTED: connected to a GATT server.
     * ACTION_GATT_DISCONNECTED: disconnected from a GATT server.
     * ACTION_GATT_SERVICES_DISCOVERED: discovered GATT services.
     * ACTION_DATA_AVAILABLE: received data from the device. This can be a 
     * result of read or notification operations.
     */
    public class HeartRateBroadcastReceiver extends BroadcastReceiver
    {
        /**
         * Private, so only the enclosing sensor creates receivers.
         */
        private HeartRateBroadcastReceiver()
        {
        }

        @Override
        public void onReceive(Context context, Intent intent)
        {
            final String action = intent.getAction();
            
            if ("com.velvadex.android.sensor.btle.ACTION_GATT_CONNECTED".equals(action))
            {
                sensorState = 
                    HwSensorController.SensorState.SENSOR_CONNECTED;
                
                // Requires setHwSensorController to have been called.
                BleSensorHeartRate.getHwSensorController(BleSensorHeartRate.this)
                    .addDataUpdateTypes(getId(), DATA_UPDATE_TYPES);
                
                // Dashes for the instant and count readings
                for(HwSensorData data : data)
                {
                    // INSTANT and COUNT show dashes until the first reading arrives; MIN, MAX and
                    // AVERAGE keep their session values.
                    data.setReading(
                            HwSensorData.DataType.INSTANT, dashText);
                    data.setReading(
                            HwSensorData.DataType.COUNT, dashText);
                }
                
                notifyConnectionStateChange(false);
            }
            else if ("com.velvadex.android.sensor.btle.ACTION_GATT_DISCONNECTED".equals(action))
            {
                sensorState = 
                    HwSensorController.SensorState.SENSOR_DISCONNECTED;

                cachedSensorLocation = MMF_SENSOR_LOCATION_NOT_CONNECTED;
                
                for (HwSensorData data : data)
                {
                    // Only INSTANT returns to N/A; session min, max and average stay visible after
                    // a disconnect.
                    data.setReading(HwSensorData.DataType.INSTANT, naText);
                }
                
                getHwSensorController(BleSensorHeartRate.this).removeDataUpdateTypes(
                        getId(), DATA_UPDATE_TYPES);
                
                // Data listeners are notified before connection listeners.
                notifyDataUpdate(false);
                notifyConnectionStateChange(false);
            }
            else if ("com.velvadex.android.sensor.btle.ACTION_GATT_SERVICES_DISCOVERED".equals(action))
            {
                // Every discovered service is scanned, and characteristics are matched by UUID, so
                // the heart rate measurement is found whichever service holds it.
                for(BluetoothGattService gattService : 
                    bluetoothService.getSupportedGattServices())
                {
                    List<BluetoothGattCharacteristic> gattCharacteristics = 
                            gattService.getCharacteristics();
                    
                    for(BluetoothGattCharacteristic gattCharacteristic : 
                        gattCharacteristics)
                    {
                       UUID char_uuid = gattCharacteristic.getUuid();
                       
                       if(char_uuid.equals(UUID.fromString(
                               BleGattAttributes.HEART_RATE_MEASUREMENT)))
                       {
                           // First read characteristic to be sure value is read when starting up.
                           
                           int properties = gattCharacteristic.getProperties();
                           
                           // A readable characteristic is read once for an immediate value. Any
                           // earlier subscription is switched off first so that repeated discovery
                           // leaves at most one subscription active.
                           if ((properties & BluetoothGattCharacteristic.PROPERTY_READ) > 0)
                           {
                               // Unsubscribe first
                               if (notifyCharacteristic != null)
                               {
                                   bluetoothService.
                                       setCharacteristicNotification(notifyCharacteristic, false);
                                   
                                   notifyCharacteristic = null;
                               }
                               
                               bluetoothService.readCharacteristic(gattCharacteristic);
                           }
                           
                           // Enable Notifications.
                           if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0)
                           {
                               // The subscribed characteristic is remembered so the next discovery
                               // can unsubscribe it.
                               notifyCharacteristic = gattCharacteristic;

                               bluetoothService.setCharacteristicNotification(
                                       notifyCharacteristic, true);
                           }
                       }
                    }
                }
                
                MmfLogger.debug("GattServices");
            }
            else if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action))
            {
                // A missing state extra yields ERROR, which handleBondStateChange ignores.
                int bondState = intent.getIntExtra(
                        BluetoothDevice.EXTRA_BOND_STATE, 
                        BluetoothDevice.ERROR);
                
                BluetoothDevice device = (BluetoothDevice) intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                
                handleBondStateChange(bondState, device);
            }
            else if ("com.velvadex.android.sensor.btle.ACTION_DATA_AVAILABLE".equals(action))
            {
                // A null or non-numeric extra makes parseInt throw NumberFormatException, which
                // drops the reading in the catch below.
                String value = 
                        intent.getStringExtra("com.velvadex.android.sensor.btle.EXTRA_DATA");
                
                try
                {
                    int avgBpm = Integer.parseInt(value);
                    
                    // Readings are ignored while the sensor is paused.
                    if (sensorState != HwSensorController.SensorState.SENSOR_PAUSED)
                    {
                        // Incremental mean: (oldMean × count + bpm) / (count + 1). For example, a
                        // mean of 70 over 2 readings plus 76 gives (140 + 76) / 3 = 72.
                        setBpmCumulativeAverage(BleSensorHeartRate.this,
                                ((getBpmCumulativeAverage(BleSensorHeartRate.this)
                                * getBpmCount(BleSensorHeartRate.this)) + (double)avgBpm)
                                / (double)(getBpmCount(BleSensorHeartRate.this) + 1));
                        
                        // A zero minimum counts as unset. Readings 80 then 72 give a minimum of
                        // 80, then 72; a reading of 0 itself would leave the minimum unset.
                        if (getBpmMin(BleSensorHeartRate.this) == 0
                                || getBpmMin(BleSensorHeartRate.this) > avgBpm)
                        {
                            setBpmMin(BleSensorHeartRate.this, avgBpm);
                            data.get(0).setReading(HwSensorData.DataType.MIN, 
                                    Long.toString(getBpmMin(BleSensorHeartRate.this)));
                        }
                        
                        if (getBpmMax(BleSensorHeartRate.this) == 0
                                || getBpmMax(BleSensorHeartRate.this) < avgBpm)
                        {
                            setBpmMax(BleSensorHeartRate.this, avgBpm);
                            data.get(0).setReading(HwSensorData.DataType.MAX, 
                                    Long.toString(getBpmMax(BleSensorHeartRate.this)));
                        }

                        // The count is raised only after the mean is computed, because the formula
                        // above needs the previous count.
                        setBpmCount(BleSensorHeartRate.this, getBpmCount(BleSensorHeartRate.this) + 1);
                        
                        // Math.round rounds half up, so a mean of 72.5 is published as 73.
                        long avgBpmForReadings = Math.round(getBpmCumulativeAverage(BleSensorHeartRate.this));
                        
                        data.get(0).setReading(HwSensorData.DataType.INSTANT, 
                                Integer.toString(avgBpm));
                        
                        data.get(0).setReading(HwSensorData.DataType.AVERAGE, 
                                Long.toString(avgBpmForReadings));
                        
                        notifyDataUpdate(false);
                    }
                }
                catch (NumberFormatException e)
                {
                    // An unparseable reading changes no statistics and sends no notification.
                    MmfLogger.error("BleSensorHeartRate " 
                            + "cannot parse bpm.", e);
                }   
            }
        }
    }
    
    /**
     * @return location of the sensor on the body
     */
    private int getLocation()
    {
    	return 0;
    }
    
    @Override
    public HwSensorEnum getHwSensorType()
    {
        return hwSensorType;
    }

    public void setHwSensorController(HwSensorController hwSensorController)
    {
        this.hwSensorController = hwSensorController;
    }
    
    public void setHwSensorType(HwSensorEnum hwSensorType)
    {
        this.hwSensorType = hwSensorType;
    }

    /**
     * Static accessors taking the instance; the receiver reads and writes the running statistics
     * through them.
     */
    public static int getBpmCount(BleSensorHeartRate instance) {
        return instance.bpmCount;
    }

    public static void setBpmCount(BleSensorHeartRate instance, int bpmCount) {
        instance.bpmCount = bpmCount;
    }

    public static int getBpmMax(BleSensorHeartRate instance) {
        return instance.bpmMax;
    }

    public static void setBpmMax(BleSensorHeartRate instance, int bpmMax) {
        instance.bpmMax = bpmMax;
    }

    public static int getBpmMin(BleSensorHeartRate instance) {
        return instance.bpmMin;
    }

    public static void setBpmMin(BleSensorHeartRate instance, int bpmMin) {
        instance.bpmMin = bpmMin;
    }

    public static double getBpmCumulativeAverage(BleSensorHeartRate instance) {
        return instance.bpmCumulativeAverage;
    }
    public static void setBpmCumulativeAverage(BleSensorHeartRate instance, double bpmCumulativeAverage) {
        instance.bpmCumulativeAverage = bpmCumulativeAverage;
    }
    /**
     * Gives outside access to the subscribed characteristic, which is the one unsubscribed on the
     * next service discovery.
     */
    public static BluetoothGattCharacteristic getNotifyCharacteristic(BleSensorHeartRate instance) {
        return instance.notifyCharacteristic;
    }
    public static void setNotifyCharacteristic(BleSensorHeartRate instance, BluetoothGattCharacteristic notifyCharacteristic) {
        instance.notifyCharacteristic = notifyCharacteristic;
    }
    public static HwSensorController getHwSensorController(BleSensorHeartRate instance) {
        return instance.hwSensorController;
    }
    /**
     * Returns MMF_SENSOR_LOCATION_NOT_CONNECTED unless setCachedSensorLocation has stored another
     * value since the last disconnect.
     */
    public static byte getCachedSensorLocation(BleSensorHeartRate instance) {
        return instance.cachedSensorLocation;
    }
    public static void setCachedSensorLocation(BleSensorHeartRate instance, byte cachedSensorLocation) {
        instance.cachedSensorLocation = cachedSensorLocation;
    }
}
