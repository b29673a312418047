/*
 * Connects to an ANT+ bike cadence sensor and turns the plugin callbacks into readings, also
 * connecting the speed side when that device reports it is a combined speed-and-cadence sensor.
 * connectHardware starts a cadence scan, requestConnectToDevice asks for access on either the
 * cadence or the speed scan controller, and the access results subscribe to events. Cadence events
 * update instant, min, max and a running average. Raw speed events are differenced against the
 * previous event to give speed, the last stretch of distance and the total distance. All
 * statistics live in fields that reset clears, and reset also closes the open plugin handles.
 */
package com.velvadex.android.sensor.ant;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikeCadencePcc;
import com.dsi.ant.plugins.antplus.pcc.AntPlusBikeSpeedDistancePcc;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.dsi.ant.plugins.antplus.pccbase.AsyncScanController;
import com.dsi.ant.plugins.antplus.pccbase.PccReleaseHandle;
import com.velvadex.android.R;
import com.velvadex.android.common.TireSize;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorData;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.HwSensorType;

import java.math.BigDecimal;
import java.util.EnumSet;

import javax.inject.Inject;

/**
 * Acts as its own cadence event receiver, speed event receiver and cadence access result receiver,
 * while speed access results go to the inner MySpeedScanResultReceiver instead.
 */
public class AntSensorBikeSpeedCadence extends AntSensor implements AntPlusBikeCadencePcc.ICalculatedCadenceReceiver, AntPlusBikeSpeedDistancePcc.IRawSpeedAndDistanceDataReceiver, AntPluginPcc.IPluginAccessResultReceiver<AntPlusBikeCadencePcc> {

    /**
     * Indexes of the reading groups built in init, which adds the groups in this same order:
     * speed, cadence, distance.
     */
    public static final int CATEGORY_SPEED = 0;
    public static final int CATEGORY_CADENCE = 1;
    private static final int CATEGORY_DISTANCE = 2;

    private AsyncScanController<AntPlusBikeCadencePcc> cadenceScanCtrl;
    private PccReleaseHandle<AntPlusBikeCadencePcc> cadenceReleaseHandle = null;
    private AntPlusBikeCadencePcc antPlusBikeCadencePcc;

    /**
     * Created only after a connected cadence device reports it is a combined sensor, and null
     * until then.
     */
    private AsyncScanController<AntPlusBikeSpeedDistancePcc> speedScanCtrl;
    private PccReleaseHandle<AntPlusBikeSpeedDistancePcc> speedReleaseHandle = null;
    private AntPlusBikeSpeedDistancePcc antPlusBikeSpeedDistancePcc;

    /**
     * Number of cadence readings averaged so far; zero also marks that no reading has yet set the
     * minimum.
     */
    private int cadenceCnt = 0;
    private int minCadence = 0;
    private int maxCadence = 0;
    private float avCadence = 0;

    /**
     * Time of the previous speed event in milliseconds, or 0 while no baseline exists; together
     * with lastWheelRevCnt it is the start point of the next difference.
     */
    private long lastSpeedTime = 0;
    private float minSpeed = 0;
    private float maxSpeed = 0;
    private long lastWheelRevCnt = 0;

    @Inject
    public AntSensorBikeSpeedCadence() {}

    @Override
    public void init() {
        super.init();

        // Speed
        HwSensorData speedData = new HwSensorData();
        speedData.addDataValue(HwSensorData.DataType.INSTANT, speedData.new DataValue(R.string.sensorNameBikeSpeed, R.string.instant, HwSensorData.UnitsValue.DISTANCE_PER_HOUR));
        speedData.addDataValue(HwSensorData.DataType.MIN, speedData.new DataValue(R.string.sensorNameBikeSpeed, R.string.minimum, HwSensorData.UnitsValue.DISTANCE_PER_HOUR));
        speedData.addDataValue(HwSensorData.DataType.MAX, speedData.new DataValue(R.string.sensorNameBikeSpeed, R.string.maximum, HwSensorData.UnitsValue.DISTANCE_PER_HOUR));
        speedData.addDataValue(HwSensorData.DataType.LAST_DISTANCE, speedData.new DataValue(R.string.sensorNameBikeSpeed, R.string.instant, HwSensorData.UnitsValue.DISTANCE));
        // Every value shows naText until a first reading replaces it.
        speedData.setAllReadings(naText);
        data.add(speedData);

        // Cadence
        HwSensorData cadenceData = new HwSensorData();
        cadenceData.addDataValue(HwSensorData.DataType.INSTANT, cadenceData.new DataValue(R.string.sensorNameBikeCadence, R.string.instant, HwSensorData.UnitsValue.REVOLUTIONS_PER_MIN));
        cadenceData.addDataValue(HwSensorData.DataType.AVERAGE, cadenceData.new DataValue(R.string.sensorNameBikeCadence, R.string.avg, HwSensorData.UnitsValue.REVOLUTIONS_PER_MIN));
        cadenceData.addDataValue(HwSensorData.DataType.MIN, cadenceData.new DataValue(R.string.sensorNameBikeCadence, R.string.minimum, HwSensorData.UnitsValue.REVOLUTIONS_PER_MIN));
        cadenceData.addDataValue(HwSensorData.DataType.MAX, cadenceData.new DataValue(R.string.sensorNameBikeCadence, R.string.maximum, HwSensorData.UnitsValue.REVOLUTIONS_PER_MIN));
        cadenceData.setAllReadings(naText);
        data.add(cadenceData);

        // Distance
        HwSensorData distData = new HwSensorData();
        distData.addDataValue(HwSensorData.DataType.COUNT, distData.new DataValue(R.string.distance, R.string.instant, HwSensorData.UnitsValue.DISTANCE));
        distData.setAllReadings(naText);
        data.add(distData);

        // Only the speed and cadence groups are passed here, not the distance group.
        super.setDashReadingsForTimeout(CATEGORY_SPEED, CATEGORY_CADENCE);
    }


    @Override
    public HwSensorEnum getHwSensorType() {
        return HwSensorEnum.BIKE_SPEED_CADENCE;
    }

    @Override
    public HwSensorType[] getDataUpdateTypes() {
        // Only the cadence type is reported, even though speed and distance readings are also
        // produced.
        return new HwSensorType[]{HwSensorType.BIKE_CADENCE};
    }


    @Override
    public void reset() {
        cadenceCnt = 0;
        minCadence = 0;
        maxCadence = 0;
        avCadence = 0;

        minSpeed = 0;
        maxSpeed = 0;
        lastSpeedTime = 0;
        lastWheelRevCnt = 0;

        // Handles and scan controllers are closed but left in their fields; the statistics were
        // cleared first, so the next session starts from zero and seeds a new speed baseline.
        if (speedReleaseHandle != null)
            speedReleaseHandle.close();
        if (speedScanCtrl != null)
            speedScanCtrl.closeScanController();
        if (cadenceReleaseHandle != null)
            cadenceReleaseHandle.close();
        if (cadenceScanCtrl != null)
            cadenceScanCtrl.closeScanController();
        super.reset();
    }

    /**
     * Runs after cadence access succeeds; for a combined sensor it starts a second scan for the
     * speed side, using the scan receiver flagged as combo.
     */
    private void subscribeToCadenceData() {
        antPlusBikeCadencePcc.subscribeCalculatedCadenceEvent(this);
        antPlusBikeCadencePcc.subscribeRssiEvent(getRssiEventReceiver());
        if (antPlusBikeCadencePcc.isSpeedAndCadenceCombinedSensor()) {
            MyScanResultReceiver callback = getScanResultReceiver();
            callback.setCombo(true);
            speedScanCtrl = AntPlusBikeSpeedDistancePcc.requestAsyncScanController(context, 0, callback);
        }
    }

    private void subscribeToSpeedData() {
        antPlusBikeSpeedDistancePcc.subscribeRawSpeedAndDistanceDataEvent(this);
    }


    //cadence only by default
    @Override
    public void requestConnectToDevice(AsyncScanController.AsyncScanResultDeviceInfo deviceInfo, boolean combo) {
        // The combo branch needs speedScanCtrl, which exists only after a combined cadence sensor
        // was connected; the other branch needs connectHardware to have run first.
        if (combo) { //speed combo device
            speedReleaseHandle = speedScanCtrl.requestDeviceAccess(deviceInfo, new MySpeedScanResultReceiver(), getDeviceStateChangeReceiver());
        }
        else
            cadenceReleaseHandle = cadenceScanCtrl.requestDeviceAccess(deviceInfo, this, getDeviceStateChangeReceiver());
    }

    @Override
    public void connectHardware() {
        cadenceScanCtrl = AntPlusBikeCadencePcc.requestAsyncScanController(context, 0, new MyScanResultReceiver());
    }



    @Override
    public void onNewCalculatedCadence(final long estTimestamp, EnumSet<EventFlag> eventFlags, final BigDecimal calculatedCadence) {
        // intValue drops the fraction, so 89.9 rpm is shown and counted as 89.
        int cadence = calculatedCadence.intValue();
        setValue(CATEGORY_CADENCE, HwSensorData.DataType.INSTANT, (float) cadence);

        // The first reading of the session always sets min, so a real reading of 0 rpm sticks as min.
        if (cadenceCnt == 0 || minCadence > (cadence)) {
            minCadence = (cadence);
            setValue(CATEGORY_CADENCE, HwSensorData.DataType.MIN, minCadence);
        }
        // A max of 0 counts as unset, so any reading replaces it.
        if (maxCadence == 0 || maxCadence < (cadence)) {
            maxCadence = (cadence);
            setValue(CATEGORY_CADENCE, HwSensorData.DataType.MAX, maxCadence);
        }
        // Running mean that keeps no past readings: with avCadence 80 after 2 readings and a new
        // 90, (80*2 + 90) / 3 = 83.33, and cadenceCnt becomes 3.
        avCadence = ((avCadence * cadenceCnt) + ((float) cadence)) / (cadenceCnt + 1);
        cadenceCnt++;
        setValue(CATEGORY_CADENCE, HwSensorData.DataType.AVERAGE, avCadence);

        notifyDataUpdate(false);
    }

    @Override
    public void onNewRawSpeedAndDistanceData(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal timestampOfLastEvent, long cumulativeRevolutions) {
        // timestampOfLastEvent is scaled by 1000 to milliseconds before the fraction is cut, so
        // events within the same second keep distinct speedTime values.
        long speedTime = timestampOfLastEvent.multiply(BigDecimal.valueOf(1000)).longValue();

        // Selected tire roll-out per wheel revolution; every distance below is a revolution count
        // times this.
        float rollOutMM = TireSize.getSelectedTireSize();

        // An event that is not later than the stored one is ignored, which also keeps timeDif
        // positive below.
        if (speedTime > lastSpeedTime) {
            // The first accepted event only stores the baseline and produces no reading or
            // notification.
            if (lastSpeedTime == 0) {
                lastSpeedTime = speedTime;
                lastWheelRevCnt = cumulativeRevolutions;
            }
            else {
                // Uses the sensor's whole revolution counter, not the count since the session
                // started.
                float totalDistance = cumulativeRevolutions * rollOutMM;

                long timeDif = speedTime - lastSpeedTime;
                float distDif = (cumulativeRevolutions - lastWheelRevCnt) * rollOutMM;

                // The baseline moves on even while paused, so revolutions made during a pause
                // never reach a later speed value.
                lastWheelRevCnt = cumulativeRevolutions;
                lastSpeedTime = speedTime;

                if (sensorState != HwSensorController.SensorState.SENSOR_PAUSED && lastSpeedTime > 0) {

                    // distDif / timeDif is roll-out units per millisecond, so times 1000 gives per
                    // second and times 3600 per hour; for example, 2 revolutions at a roll-out of
                    // 2100 over 1000 ms give 3600 * 4200 * 1000 / 1000 = 15,120,000 per hour.
                    float speed = 3600f * distDif * 1000f / timeDif;

                    try {
                        // A min of 0 counts as unset, so a speed of 0 is stored but the next
                        // reading replaces it.
                        if (minSpeed == 0 || minSpeed > speed) {
                            minSpeed = speed;
                            setValue(CATEGORY_SPEED, HwSensorData.DataType.MIN, minSpeed);
                        }
                        if (maxSpeed == 0 || maxSpeed < speed) {
                            maxSpeed = speed;
                            setValue(CATEGORY_SPEED, HwSensorData.DataType.MAX, maxSpeed);
                        }
                    } catch (NumberFormatException ignore) {
                    }

                    setValue(CATEGORY_SPEED, HwSensorData.DataType.INSTANT, speed);
                    setValue(CATEGORY_SPEED, HwSensorData.DataType.LAST_DISTANCE, distDif);
                    setValue(CATEGORY_DISTANCE, HwSensorData.DataType.COUNT, totalDistance);
                }
                // Sent for every accepted event after the first, including while paused.
                notifyDataUpdate(false);
            }
        }
    }

    /**
     * Handles access results for the speed side of a combined sensor; only SUCCESS is acted on,
     * and any other result leaves the sensor state unchanged.
     */
    private class MySpeedScanResultReceiver implements AntPluginPcc.IPluginAccessResultReceiver<AntPlusBikeSpeedDistancePcc> {
        @Override
        public void onResultReceived(AntPlusBikeSpeedDistancePcc result, RequestAccessResult resultCode, DeviceState initialDeviceState) {
            switch(resultCode) {
                case SUCCESS:
                    antPlusBikeSpeedDistancePcc = result;
                    sensorState = HwSensorController.SensorState.SENSOR_CONNECTED;
                    notifyConnectionStateChange(false);
                    subscribeToSpeedData();
                    cadenceScanCtrl = null;
                    break;
            }
        }
    }


    /**
     * On success this connects and subscribes, and every other code marks the sensor disconnected;
     * both paths drop the cadence scan controller reference.
     */
    @Override
    public void onResultReceived(AntPlusBikeCadencePcc result, RequestAccessResult resultCode, DeviceState initialDeviceState) {
        switch(resultCode) {
            case SUCCESS:
                antPlusBikeCadencePcc = result;
                sensorState = HwSensorController.SensorState.SENSOR_CONNECTED;
                notifyConnectionStateChange(false);
                subscribeToCadenceData();
                cadenceScanCtrl = null;
                break;
            case UNRECOGNIZED:
            case USER_CANCELLED:
            case CHANNEL_NOT_AVAILABLE:
            case OTHER_FAILURE:
            default:
                sensorState = HwSensorController.SensorState.SENSOR_DISCONNECTED;
                notifyConnectionStateChange(false);
                cadenceScanCtrl = null;
        }
    }

}
