/*
 * Turns ANT+ heart rate events into one sensor data entry that holds instant, average, minimum and
 * maximum beats per minute. connectHardware opens an async scan controller and
 * requestConnectToDevice asks it for access to a found device. onResultReceived then either stores
 * the returned plugin handle and subscribes to heart rate and RSSI events, or marks the sensor
 * disconnected. Each accepted heart rate event updates the running statistics, writes them into
 * the entry addressed by HEART_RATE and notifies listeners, while reset clears the statistics and
 * closes the scan and access handles.
 */
package com.velvadex.android.sensor.ant;

import com.dsi.ant.plugins.antplus.pcc.AntPlusHeartRatePcc;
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

/**
 *  Handles all events for the ANT+ heart rate sensor
 *
 */
public class AntSensorHeartRate extends AntSensor implements AntPlusHeartRatePcc.IHeartRateDataReceiver, AntPluginPcc.IPluginAccessResultReceiver<AntPlusHeartRatePcc> {

    /**
     * Passed as the entry selector to setValue and setDashReadingsForTimeout.
     */
    public static final int HEART_RATE = 0;
    /**
     * Set only by a successful access result, and subscribeToData needs it to be non-null.
     */
    private AntPlusHeartRatePcc antPlusHeartRatePcc;

    private PccReleaseHandle<AntPlusHeartRatePcc> releaseHandle = null;
    private AsyncScanController<AntPlusHeartRatePcc> hrScanCtrl;

    /**
     * Zero stands for no reading yet, so the first accepted bpm seeds both the minimum and the
     * maximum.
     */
    private int bpmMin = 0;
    private int bpmMax = 0;
    /**
     * The running mean is kept as a whole number, and bpmReadings is its weight.
     */
    private long bpmAvg = 0L;
    private long bpmReadings = 0L;

    @Inject
    AntSensorHeartRate()
    {

    }

    @Override
    public void init() {
        super.init();

        // The four values are registered before any event arrives and show naText until the first
        // reading.
        HwSensorData sensorData = new HwSensorData();

        sensorData.addDataValue
                (HwSensorData.DataType.INSTANT, sensorData.new DataValue(R.string.sensorNameHeartRate, R.string.instant, HwSensorData.UnitsValue.BEATS_PER_MIN));
        sensorData.addDataValue
                (HwSensorData.DataType.AVERAGE, sensorData.new DataValue(R.string.sensorNameHeartRate, R.string.avg, HwSensorData.UnitsValue.BEATS_PER_MIN));
        sensorData.addDataValue
                (HwSensorData.DataType.MIN, sensorData.new DataValue(R.string.sensorNameHeartRate, R.string.minimum, HwSensorData.UnitsValue.BEATS_PER_MIN));
        sensorData.addDataValue
                (HwSensorData.DataType.MAX, sensorData.new DataValue(R.string.sensorNameHeartRate, R.string.maximum, HwSensorData.UnitsValue.BEATS_PER_MIN));

        sensorData.setAllReadings(naText);
        data.add(sensorData);

        super.setDashReadingsForTimeout(HEART_RATE);
    }

    @Override
    public HwSensorType[] getDataUpdateTypes() {
        return new HwSensorType[]{HwSensorType.HEART_RATE};
    }

    @Override
    public void reset() {
        // With bpmReadings back at zero, the next reading becomes the average by itself: (avg * 0
        // + bpm) / 1 = bpm.
        bpmMin = 0;
        bpmMax = 0;
        bpmAvg = 0L;
        bpmReadings = 0L;

        if (releaseHandle != null) {
            releaseHandle.close();
        }

        if (hrScanCtrl != null) {
            hrScanCtrl.closeScanController();
        }

        super.reset();
    }

    //region AntSensor methods

    private void subscribeToData() {
        antPlusHeartRatePcc.subscribeHeartRateDataEvent(this);
        antPlusHeartRatePcc.subscribeRssiEvent(getRssiEventReceiver());
    }

    @Override
    public void connectHardware() {
        // Must run before requestConnectToDevice, which calls a method on hrScanCtrl.
        hrScanCtrl = AntPlusHeartRatePcc.requestAsyncScanController(context, 0, getScanResultReceiver());
    }

    @Override
    public void requestConnectToDevice(AsyncScanController.AsyncScanResultDeviceInfo sensorInfo, boolean isNewSensor) {
        // The access result is sent to onResultReceived on this object, and device state changes
        // go to the base class receiver.
        releaseHandle = hrScanCtrl.requestDeviceAccess(sensorInfo, this, getDeviceStateChangeReceiver());
    }

    @Override
    public HwSensorEnum getHwSensorType() {
        return HwSensorEnum.HEART_RATE;
    }

    //endregion

    //region AntPlusHeartRatePcc.IHeartRateDataReceiver

    @Override
    public void onNewHeartRateData(long estTimestamp,
                                   EnumSet<EventFlag> eventFlags,
                                   int bpm,
                                   long beatCount,
                                   BigDecimal beatTime,
                                   AntPlusHeartRatePcc.DataState dataState) {
        // ZERO_DETECTED events are dropped entirely, so they change neither the average nor the
        // count and send no notification.
        if(dataState != AntPlusHeartRatePcc.DataState.ZERO_DETECTED){
            // Weighted by the number of readings so far; with avg 70, count 9 and bpm 80, the
            // result is (630 + 80) / 10 = 71.
            bpmAvg = (bpmAvg * bpmReadings + bpm) / (bpmReadings + 1);
            // The count goes up only after the average is computed, so the old count weights the
            // old mean. The division truncates: an average of 70, a count of 1 and a bpm of 71
            // give 141 / 2 = 70.
            bpmReadings++;

            setValue(HEART_RATE, HwSensorData.DataType.INSTANT, bpm);
            setValue(HEART_RATE, HwSensorData.DataType.AVERAGE, bpmAvg);

            // MIN and MAX are pushed only when they change, while INSTANT and AVERAGE are pushed
            // on every accepted event.
            if (bpmMin == 0 || bpmMin > bpm) {
                bpmMin = bpm;
                setValue(HEART_RATE, HwSensorData.DataType.MIN, bpmMin);
            }
            if (bpmMax == 0 || bpmMax < bpm) {
                bpmMax = bpm;
                setValue(HEART_RATE, HwSensorData.DataType.MAX, bpmMax);
            }

            // Fires once per accepted event, after every changed value has been written.
            notifyDataUpdate(false);
        }
    }

    //endregion

    //region AntPluginPcc.IPluginAccessResultReceiver

    @Override
    public void onResultReceived(AntPlusHeartRatePcc result,
                                 RequestAccessResult resultCode,
                                 DeviceState initialDeviceState) {
        switch (resultCode) {
            case SUCCESS:
                // The handle is stored before subscribeToData runs, because that method calls
                // methods on it.
                antPlusHeartRatePcc = result;
                sensorState = HwSensorController.SensorState.SENSOR_CONNECTED;
                notifyConnectionStateChange(false);
                subscribeToData();
                // Both branches drop the scan controller reference once a result arrives, so
                // another requestConnectToDevice needs connectHardware to run again first.
                hrScanCtrl = null;
                break;
            case UNRECOGNIZED:
            case USER_CANCELLED:
            case CHANNEL_NOT_AVAILABLE:
            case OTHER_FAILURE:
            // Every code other than SUCCESS, including codes not listed here, ends in the
            // disconnected state.
            default:
                sensorState = HwSensorController.SensorState.SENSOR_DISCONNECTED;
                notifyConnectionStateChange(false);
                hrScanCtrl = null;
                break;
        }
    }

    //endregion

}
