/*
 * Drives an ANT+ stride sensor and turns its events into pace, cadence, distance and step
 * readings. init builds four HwSensorData groups whose positions in data match the CATEGORY
 * constants. connectHardware starts a scan, requestConnectToDevice asks for access to a found
 * device, and onResultReceived stores the plugin handle and subscribes to cadence, speed, distance
 * and stride events. The speed callback also stores the latest speed, which the distance callback
 * uses for pace minimum and maximum. Cumulative distance and stride counters are turned into
 * deltas, and deltas that arrive while paused are dropped.
 */
package com.velvadex.android.sensor.ant;

import com.dsi.ant.plugins.antplus.pcc.AntPlusStrideSdmPcc;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.dsi.ant.plugins.antplus.pccbase.AsyncScanController;
import com.dsi.ant.plugins.antplus.pccbase.PccReleaseHandle;
import com.velvadex.android.R;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorData;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.HwSensorType;

import java.math.BigDecimal;
import java.util.EnumSet;

import javax.inject.Inject;

public class AntSensorFootPod
        extends AntSensor
        implements AntPlusStrideSdmPcc.IInstantaneousCadenceReceiver,
        AntPlusStrideSdmPcc.IInstantaneousSpeedReceiver,
        AntPlusStrideSdmPcc.IDistanceReceiver,
        AntPlusStrideSdmPcc.IStrideCountReceiver,
        AntPluginPcc.IPluginAccessResultReceiver<AntPlusStrideSdmPcc>
{
    /**
     * These are indices into data, in the order init adds the groups. setValue calls pick a group
     * by these numbers, so reordering the adds in init would send readings to the wrong group.
     */
    public static final int CATEGORY_PACE = 0;
    public static final int CATEGORY_CADENCE = 1;
    public static final int CATEGORY_DISTANCE = 2;
    public static final int CATEGORY_STEP = 3;

    /**
     * Set only on a successful access result; subscribeToData needs it non-null.
     */
    private AntPlusStrideSdmPcc antPlusStrideSdmPcc;
    /**
     * Created by connectHardware and set back to null once an access result arrives, whether or
     * not it succeeded.
     */
    private AsyncScanController<AntPlusStrideSdmPcc> strideScanCtrl;
    /**
     * Returned by requestDeviceAccess; reset closes it when present.
     */
    private PccReleaseHandle<AntPlusStrideSdmPcc> releaseHandle = null;

    /**
     * cadenceCnt counts the readings behind avCadence. For minCadence and maxCadence, zero means
     * no reading yet.
     */
    private int cadenceCnt = 0;
    private int minCadence = 0;
    private int maxCadence = 0;
    private float avCadence = 0;

    /**
     * The pace extremes hold speed values in the same units as instantaneousSpeed; zero means none
     * yet.
     */
    private double minPace = 0;
    private double maxPace = 0;

    /**
     * Latest value from the speed callback. onNewDistance reads it for the pace instant, minimum
     * and maximum slots.
     */
    private double instantaneousSpeed = 0;
    /**
     * Last cumulative distance seen, in meters. Only increases are counted, so a counter that drops
     * back is ignored until it passes this value again.
     */
    private double lastDistance = 0;
    private double accumulatedDistance = 0;

    private long accumulatedSteps = 0;
    private long lastStrideCount = 0;

    @Inject
    public AntSensorFootPod() {
    }

    @Override
    public void init(){
        super.init();
        // Pace group, index 0: instant, minimum, maximum and the distance covered by the last
        // distance event.
        HwSensorData hwSensorData = new HwSensorData();
        hwSensorData.addDataValue(HwSensorData.DataType.INSTANT, hwSensorData.new DataValue(
                R.string.pace, R.string.instant, HwSensorData.UnitsValue.MIN_PER_DISTANCE));
        hwSensorData.addDataValue(HwSensorData.DataType.MIN, hwSensorData.new DataValue(R.string.pace,
                R.string.minimum, HwSensorData.UnitsValue.MIN_PER_DISTANCE));
        hwSensorData.addDataValue(HwSensorData.DataType.MAX, hwSensorData.new DataValue(R.string.pace,
                R.string.maximum, HwSensorData.UnitsValue.MIN_PER_DISTANCE));
        hwSensorData.addDataValue(HwSensorData.DataType.LAST_DISTANCE, hwSensorData.new DataValue(
                R.string.pace, R.string.instant, HwSensorData.UnitsValue.DISTANCE));
        hwSensorData.setAllReadings(naText);
        data.add(hwSensorData);

        hwSensorData = new HwSensorData();
        // Cadence group, index 1. Its labels reuse the bike cadence strings and
        // revolutions-per-minute units.
        hwSensorData.addDataValue(HwSensorData.DataType.INSTANT, hwSensorData.new DataValue(
                R.string.bikeCadence, R.string.instant, HwSensorData.UnitsValue.REVOLUTIONS_PER_MIN));
        hwSensorData.addDataValue(HwSensorData.DataType.AVERAGE, hwSensorData.new DataValue(
                R.string.bikeCadence, R.string.avg, HwSensorData.UnitsValue.REVOLUTIONS_PER_MIN));
        hwSensorData.addDataValue(HwSensorData.DataType.MIN, hwSensorData.new DataValue(
                R.string.bikeCadence, R.string.minimum, HwSensorData.UnitsValue.REVOLUTIONS_PER_MIN));
        hwSensorData.addDataValue(HwSensorData.DataType.MAX, hwSensorData.new DataValue(
                R.string.bikeCadence, R.string.maximum, HwSensorData.UnitsValue.REVOLUTIONS_PER_MIN));
        hwSensorData.setAllReadings(naText);
        data.add(hwSensorData);

        hwSensorData = new HwSensorData();
        // Distance group, index 2, with a single COUNT slot for the running total in meters.
        hwSensorData.addDataValue(HwSensorData.DataType.COUNT, hwSensorData.new DataValue(
                R.string.distance, R.string.instant, HwSensorData.UnitsValue.DISTANCE));
        hwSensorData.setAllReadings(naText);
        data.add(hwSensorData);

        hwSensorData = new HwSensorData();
        // Step group, index 3, also with a single COUNT slot.
        hwSensorData.addDataValue(HwSensorData.DataType.COUNT, hwSensorData.new DataValue(
                R.string.steps, R.string.instant, HwSensorData.UnitsValue.STEPS));
        hwSensorData.setAllReadings(naText);
        data.add(hwSensorData);

        // Names only the pace and cadence groups to the base class timeout handling; the distance
        // and step groups are not passed.
        super.setDashReadingsForTimeout(CATEGORY_PACE, CATEGORY_CADENCE);
    }

    @Override
    public void reset() {
        // Zeroing lastDistance and lastStrideCount makes the next cumulative value count in full.
        // For example, a pod that reports 250 m right after reset adds 250 m.
        cadenceCnt = 0;
        minCadence = 0;
        maxCadence = 0;
        avCadence = 0;

        minPace = 0;
        maxPace = 0;

        accumulatedDistance = 0;
        accumulatedSteps = 0;
        lastDistance = 0;
        lastStrideCount = 0;
        // Release the used handle/unregister receiver threads
        if( releaseHandle != null) {
            releaseHandle.close();
        }
        // The scan controller is non-null only between connectHardware and an access result, so
        // after a connect attempt has completed only the release handle is closed here.
        if( strideScanCtrl != null) {
            strideScanCtrl.closeScanController();
        }
        super.reset();
    }

    /**
     * Subscribes cadence, speed, distance, stride count and RSSI events.
     */
    private void subscribeToData() {
        // Subscribe to data of interest
        antPlusStrideSdmPcc.subscribeInstantaneousCadenceEvent(this);
        antPlusStrideSdmPcc.subscribeInstantaneousSpeedEvent(this);
        antPlusStrideSdmPcc.subscribeDistanceEvent(this);
        antPlusStrideSdmPcc.subscribeStrideCountEvent(this);
        // RSSI events go to the receiver supplied by the base class, not to this object.
        antPlusStrideSdmPcc.subscribeRssiEvent(getRssiEventReceiver());

    }

    @Override
    public void connectHardware(){
        strideScanCtrl = AntPlusStrideSdmPcc.requestAsyncScanController(context,
                0, getScanResultReceiver());
    }

    @Override
    public void requestConnectToDevice(AsyncScanController.AsyncScanResultDeviceInfo deviceInfo, boolean connectNow) {
        // Needs the controller from connectHardware and must run before an access result sets it
        // to null. The access result comes back to onResultReceived, and state changes go to the
        // base class receiver.
        releaseHandle = strideScanCtrl.requestDeviceAccess(deviceInfo,
                this, getDeviceStateChangeReceiver());
    }


    @Override
    public HwSensorType[] getDataUpdateTypes() {
        // STEPS is the only update type reported, although pace, cadence and distance values are
        // also set.
        return new HwSensorType[] { HwSensorType.STEPS };
    }

    /**
     * Used to determine which sensor type is being for use
     *
     * @return The {@link com.velvadex.android.sensor.HwSensorEnum} value for the specific sensor that this implements
     */
    @Override
    public HwSensorEnum getHwSensorType() {
        return HwSensorEnum.STRIDE;
    }

    @Override
    public void onResultReceived(AntPlusStrideSdmPcc result, RequestAccessResult resultCode, DeviceState initialDeviceState) {
        // On success the handle is stored, the state becomes connected, listeners are told, and
        // then events are subscribed. Every other result code marks the sensor disconnected.
        switch (resultCode) {
            case SUCCESS:
                antPlusStrideSdmPcc = result;
                sensorState = HwSensorController.SensorState.SENSOR_CONNECTED;
                notifyConnectionStateChange(false);
                subscribeToData();
                // The scan controller is dropped once access is granted, so reset does not close
                // it afterwards.
                strideScanCtrl = null;
                break;
            case CHANNEL_NOT_AVAILABLE:
            case OTHER_FAILURE:
            case UNRECOGNIZED:
            case USER_CANCELLED:
            default:
                sensorState = HwSensorController.SensorState.SENSOR_DISCONNECTED;
                notifyConnectionStateChange(false);
                strideScanCtrl = null;
                break;
        }

    }

    @Override
    public void onNewInstantaneousCadence(long estTimestamp, EnumSet<EventFlag> eventFlags,
                                          BigDecimal instantaneousCadence) {
        // intValue truncates any fractional cadence toward zero.
        int cadence = instantaneousCadence.intValue();
        // Running mean from the old count. With avCadence 80 over 2 readings and a new reading of
        // 86, (80*2+86)/3 = 82. cadenceCnt is raised only after this.
        avCadence = (float)(avCadence * cadenceCnt + cadence) / (cadenceCnt +1);
        if (minCadence == 0 || minCadence > cadence) {
            minCadence = cadence;
            setValue(CATEGORY_CADENCE, HwSensorData.DataType.MIN, cadence);
        }
        if (maxCadence == 0 || maxCadence < cadence) {
            maxCadence = cadence;
            setValue(CATEGORY_CADENCE, HwSensorData.DataType.MAX, cadence);
        }

        cadenceCnt++;
        setValue(CATEGORY_CADENCE, HwSensorData.DataType.AVERAGE, avCadence);
        setValue(CATEGORY_CADENCE, HwSensorData.DataType.INSTANT, cadence);
        notifyDataUpdate(false, estTimestamp);
    }

    @Override
    public void onNewInstantaneousSpeed(long estTimestamp, EnumSet<EventFlag> eventFlags,
                                        BigDecimal instantaneousSpeed) {
        // Kept in meters per second, the speed the pace slots show as minutes per distance
        double instPace = instantaneousSpeed.doubleValue();
        setValue(CATEGORY_PACE, HwSensorData.DataType.INSTANT, (float)instPace);
        setValue(CATEGORY_PACE, HwSensorData.DataType.AVERAGE, (float)instPace);
        // Stored for onNewDistance, which uses it for the pace minimum and maximum only when the
        // distance advances.
        this.instantaneousSpeed = instPace;

        notifyDataUpdate(false);

    }

    @Override
    public void onNewDistance(long estTimestamp, EnumSet<EventFlag> enumEventFlags, BigDecimal
        accumulatedDistance) {
        // Kept in meters, the unit of the distance slots
        double cumMeters = accumulatedDistance.doubleValue();
        // Only a rise counts: 100 m followed by 112.5 m gives a delta of 12.5. An equal or lower
        // value changes nothing.
        if (cumMeters > lastDistance) {
            double dist = cumMeters - lastDistance;
            // lastDistance moves even while paused, so distance covered during a pause is never
            // added after resuming.
            lastDistance = cumMeters;
            // Paused?
            boolean isPaused = sensorState == HwSensorController.SensorState.SENSOR_PAUSED;
            if (!isPaused) {
                this.accumulatedDistance += dist;

                // Pace extremes are sampled at distance events, from the last speed seen, not at
                // every speed event.
                if (minPace == 0 || minPace > instantaneousSpeed) {
                    minPace = instantaneousSpeed;
                    setValue(CATEGORY_PACE, HwSensorData.DataType.MIN, (float)instantaneousSpeed);
                }
                if (maxPace == 0 || maxPace < instantaneousSpeed) {
                    maxPace = instantaneousSpeed;
                    setValue(CATEGORY_PACE, HwSensorData.DataType.MAX, (float)instantaneousSpeed);
                }
                setValue(CATEGORY_PACE, HwSensorData.DataType.INSTANT, (float)instantaneousSpeed);
                setValue(CATEGORY_PACE, HwSensorData.DataType.LAST_DISTANCE, (float)dist);
                setValue(CATEGORY_DISTANCE, HwSensorData.DataType.COUNT, (float)this.accumulatedDistance);
                setValue(CATEGORY_CADENCE, HwSensorData.DataType.AVERAGE, avCadence);
                // accumulatedSteps is advanced in onNewStrideCount.
                setValue(CATEGORY_STEP, HwSensorData.DataType.COUNT, accumulatedSteps);

                notifyDataUpdate(false);
            }
        }
    }

    @Override
    public void onNewStrideCount(long estTimestamp, EnumSet<EventFlag> eventFlags, long cumulativeStrides) {
        // Works like the distance counter: 40 then 43 gives 3 strides, which is 6 steps. An equal
        // or lower value is ignored, and lastStrideCount advances even while paused.
        if (cumulativeStrides > lastStrideCount) {
            long strides = cumulativeStrides - lastStrideCount;
            lastStrideCount = cumulativeStrides;
            if (sensorState != HwSensorController.SensorState.SENSOR_PAUSED) {
                // One stride is two steps
                accumulatedSteps += strides * 2;
                setValue(CATEGORY_STEP, HwSensorData.DataType.COUNT, accumulatedSteps);
                notifyDataUpdate(false);
            }
        }
    }

}
