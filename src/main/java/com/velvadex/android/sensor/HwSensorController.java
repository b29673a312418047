package com.velvadex.android.sensor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.SystemFeatures;
import com.velvadex.android.common.SystemSettings;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.sensor.btle.BleSensorHeartRate;
import com.velvadex.android.sensor.btle.BtleSensorHeartRate;
import com.ua.oss.org.apache.http.util.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.TreeMap;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * This class establish active sensors and maintains prioritised record of how sensor takes priority over another
 */
@Singleton
public class HwSensorController {
    public enum SensorState {
        /**
         * sensor is in connected mode
         */
        SENSOR_CONNECTED,
        /**
         * sensor is in the process of connecting
         */
        SENSOR_CONNECTING,
        /**
         * connection is paused temporarily (data transfer paused)
         */
        SENSOR_PAUSED,
        /**
         * sensor is in disconnected mode
         */
        SENSOR_DISCONNECTED,
        /**
         * sensor is in the process of disconnecting
         */
        SENSOR_DISCONNECTING,
        /**
         * sensor is in the process of pairing
         */
        SENSOR_PAIRING;
    }

    public enum HardwareState {
        HARDWARE_READY, HARDWARE_DISABLED, HARDWARE_SUSPENDED, HARDWARE_NEED_SUPPORTING_SERVICE, HARDWARE_NOT_SUPPORTED
    }

    /**
     * Sensors by id, with ids iterated in ascending order. Each queue in dataUpdateMap keeps its
     * largest id at the head.
     */
    private TreeMap<Integer, HwSensor> sensorMap = new TreeMap<Integer, HwSensor>();
    // This map is used to maintain priority map for each retrieval of data type
    private TreeMap<HwSensorType, PriorityQueue<Integer>> dataUpdateMap = new TreeMap<HwSensorType, PriorityQueue<Integer>>();

    @Inject
    Context context;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    Provider<BtleSensorHeartRate> btleSensorHeartRateProvider;

    @Inject
    Provider<BleSensorHeartRate> bleSensorHeartRateProvider;

    @Inject
    SystemFeatures systemFeatures;

    @Inject
    SystemSettings systemSettings;

    @Inject
    public HwSensorController() {
    }

    /**
     * Adds the sensor to the prioritised listing of each given data type
     */
    public void addDataUpdateTypes(int sensorId, HwSensorType[] dataTypes) {
        // A sensor appears at most once per type. A queue is created only when its type gets its
        // first sensor.
        for (HwSensorType dataType : dataTypes) {
            if (dataUpdateMap.containsKey(dataType)) {
                PriorityQueue<Integer> sensorQueue = dataUpdateMap.get(dataType);
                if (!sensorQueue.contains(sensorId)) {
                    sensorQueue.add(sensorId);
                }
            } else {
                IntegerComparator comp = new IntegerComparator();
                // The capacity of 1 is only a starting size; the queue grows as needed.
                PriorityQueue<Integer> queue = new PriorityQueue<Integer>(1, comp);
                queue.add(sensorId);
                dataUpdateMap.put(dataType, queue);
            }
        }
    }

    /**
     * Removes the sensor from the prioritised listing of each given data type
     */
    public void removeDataUpdateTypes(int sensorId, HwSensorType[] dataTypes) {
        // Emptied queues are dropped from the map. While only these two methods change it, every
        // queue in the map is non-empty.
        for (HwSensorType dataType : dataTypes) {
            if (dataUpdateMap.containsKey(dataType)) {
                PriorityQueue<Integer> sensorQueue = dataUpdateMap.get(dataType);
                sensorQueue.remove(sensorId);
                if (sensorQueue.isEmpty()) {
                    dataUpdateMap.remove(dataType);
                }
            }
        }
    }

    /**
     * Returns the head sensor id for the type, or 0 when no sensor is registered for it.
     */
    public int getSensorForDataUpdateType(HwSensorType dataType) {
        if (dataUpdateMap.containsKey(dataType)) {
            PriorityQueue<Integer> sensorQueue = dataUpdateMap.get(dataType);
            if (!sensorQueue.isEmpty()) {
                return sensorQueue.peek();
            }
        }
        return 0;
    }

    /**
     * Sensor queue are arranged in priority order with highest priority sensor being first
     */
    public static class IntegerComparator implements Comparator<Integer>, Serializable {
        private static final long serialVersionUID = -4927102037938008508L;

        private IntegerComparator() {
        }

        public int compare(Integer i1, Integer i2) {
            // equals, not ==, because boxed Integers outside the small cache are distinct objects.
            if (i1.equals(i2)) {
                return 0;
            } else if (i1 > i2) {
                return -1;
            } else {
                return 1;
            }
        }

    }

    /**
     * Live key view of sensorMap. It lists every held sensor whether connected or not.
     */
    public Set<Integer> getActiveSensorsIds() {
        return sensorMap.keySet();
    }

    public List<String> getActiveSensorsAnalytics() {
        List<String> analyticSensors = new ArrayList<String>();
        if (sensorMap != null && !sensorMap.isEmpty()) {
            Set<Integer> activeSensorIds = sensorMap.keySet();
            for (Integer sensorId : activeSensorIds) {
                // The ids come from sensorMap, so this lookup finds an existing sensor and creates
                // none. Types with an empty analytics key are left out.
                HwSensor sensor = getSensor(sensorId, context);
                if (sensor != null) {
                    String goalAnalyticValue = sensor.getHwSensorType().getAnalyticsKey();
                    if (!TextUtils.isEmpty(goalAnalyticValue)) {
                        analyticSensors.add(goalAnalyticValue);
                    }
                }
            }
        }

        return analyticSensors;
    }

    /**
     * This creates UniqueId for use in the serialisation, this method requires
     * device address or equivalent in order for the unique Id to be fully qualified
     */
    public String serializeSensor(HwSensor sensor) {
        // The result has the form "id|deviceId", for example "1|X" for id 1 and device id X.
        return sensor.getId() + "|" + sensor.getDeviceId();
    }

    public boolean hasBTLESupport() {
        return hasNativeBLESupport() || hasMotoBTLESupport();
    }

    public boolean hasMotoBTLESupport() {
        boolean hasBTLE = false;
        // From API 18 this class is part of the standard framework, so loading it does not
        // indicate vendor support there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return false;
        }
        try {
            // Support is judged by whether the class loads. ClassNotFoundException just means
            // false; any other exception is logged and also gives false.
            hasBTLE = Class.forName("android.bluetooth.BluetoothGattService") != null;
        } catch (ClassNotFoundException e) {
        } catch (Exception e) {
            MmfLogger.error("Unexpected exception in hasBtle", e);
        }
        return hasBTLE;
    }

    public boolean hasNativeBLESupport() {
        if (context != null && context.getPackageManager() != null) {
            // Gives false when the context or its package manager is null.
            return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        }
        return false;
    }

    /***
     * Check if given sensor id is active
     */
    public boolean isSensorActive(int sensorId) {
        HwSensor sensor = sensorMap.get(sensorId);
        // Unknown ids give false without creating a sensor.
        boolean isActive = sensor != null && isSensorActive(sensor);
        return isActive;
    }

    public boolean isSensorActive(HwSensor sensor) {
        return sensor.getSensorState() == SensorState.SENSOR_CONNECTED;
    }

    private boolean isSensorRegisteredForDataUpdateType(HwSensorType dataType) {
        return dataUpdateMap.containsKey(dataType) && dataUpdateMap.get(dataType).size() != 0;
    }

    /**
     * Check if data update type is supported
     *
     * @param dataType data / broadcast type
     * @return true if supported, false otherwise
     */
    public boolean isDataUpdateTypeSupported(HwSensorType dataType) {
        switch (dataType) {
            case TIME:
                return true;
            case DISTANCE:
                // DISTANCE is supported either by location (a location-aware activity type with
                // location services on) or by a registered sensor.
                boolean hasGps = activityTypeManagerHelper.getSelectedRecordActivityType().isLocationAware()
                        && systemSettings.areLocationServicesEnabled();
                boolean isRegisteredForType = isSensorRegisteredForDataUpdateType(dataType);
                return hasGps || isRegisteredForType;
            default:
                return isSensorRegisteredForDataUpdateType(dataType);
        }
    }

    public void disconnectSensor(int sensorId, boolean forceRemove) {
        HwSensor sensor = sensorMap.get(sensorId);
        // Always stops the sensor. The map entry is kept unless forceRemove is set, so getSensor
        // later returns the same instance.
        if (sensor != null) {
            sensor.stop();
            if (forceRemove) {
                sensorMap.remove(sensorId);
            }
        }
    }

    /**
     * Only ids 1 (HEART_RATE) and 349 (UA_HEARTRATE) yield a sensor. The native BLE check wins
     * over the class check, and the network must be BLE or ANY. Any other case returns null.
     * init() runs before the type is set.
     */
    private HwSensor createSensor(int sensorId, Context context, HwSensorNetwork sensorNetwork) {
        HwSensor sensor = null;
        switch (sensorId) {
            case 1:
                if (hasNativeBLESupport()) {
                    if (sensorNetwork == HwSensorNetwork.BLE || sensorNetwork == HwSensorNetwork.ANY) {
                        sensor = bleSensorHeartRateProvider.get();
                        sensor.init();
                        ((BleSensorHeartRate) sensor).setHwSensorType(HwSensorEnum.HEART_RATE);
                        ((BleSensorHeartRate) sensor).setHwSensorController(this);
                    }
                } else if (hasMotoBTLESupport()) {
                    if (sensorNetwork == HwSensorNetwork.BLE || sensorNetwork == HwSensorNetwork.ANY) {
                        sensor = btleSensorHeartRateProvider.get();
                        sensor.init();
                        ((BtleSensorHeartRate) sensor).setHwSensorType(HwSensorEnum.HEART_RATE);
                        ((BtleSensorHeartRate) sensor).setHwSensorController(this);
                    }
                }
                break;
            case 349:
                if (hasNativeBLESupport()) {
                    if (sensorNetwork == HwSensorNetwork.BLE || sensorNetwork == HwSensorNetwork.ANY) {
                        sensor = bleSensorHeartRateProvider.get();
                        sensor.init();
                        ((BleSensorHeartRate) sensor).setHwSensorType(HwSensorEnum.UA_HEARTRATE);
                        ((BleSensorHeartRate) sensor).setHwSensorController(this);
                    }
                } else if (hasMotoBTLESupport()) {
                    if (sensorNetwork == HwSensorNetwork.BLE || sensorNetwork == HwSensorNetwork.ANY) {
                        sensor = btleSensorHeartRateProvider.get();
                        sensor.init();
                        ((BtleSensorHeartRate) sensor).setHwSensorType(HwSensorEnum.UA_HEARTRATE);
                        ((BtleSensorHeartRate) sensor).setHwSensorController(this);
                    }
                }
                break;
        }

        return sensor;
    }

    /**
     * Returns the sensor for given sensor id, creating it if needed
     *
     * @param sensorId the Id of the HwSensorType
     * @return sensor object if exist, otherwise returns null
     */
    public HwSensor getSensor(int sensorId, Context context) {
        return getSensor(sensorId, context, HwSensorNetwork.ANY);
    }

    /**
     * Creates sensor for given sensor id and network type of associated sensor object
     *
     * @return sensor object otherwise return null if unable to create / located
     */
    public HwSensor getSensor(int sensorId, Context context, HwSensorNetwork sensorNetwork) {
        // A created sensor is cached, so sensorNetwork only matters on the first successful call.
        // A null result is not cached and creation is retried next time.
        if (sensorMap.get(sensorId) == null) {
            HwSensor sensor = createSensor(sensorId, context, sensorNetwork);
            if (sensor != null) {
                sensorMap.put(sensorId, sensor);
            }
        }
        return sensorMap.get(sensorId);
    }
}
