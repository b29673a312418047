/*
 * ANT+ bike cadence sensor. connectHardware opens an async scan, the inherited scan receiver picks
 * a device and calls requestConnectToDevice, and onResultReceived keeps the granted plugin object
 * and subscribes to cadence and RSSI events. Each calculated cadence updates the instant, min, max
 * and running-average readings of the single data category built in init, then notifies listeners.
 * reset zeroes the running statistics and closes the release handle and scan controller before the
 * base reset clears readings and scan lists.
 */
package com.velvadex.android.sensor.ant;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikeCadencePcc;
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

public class AntSensorBikeCadence extends AntSensor implements AntPlusBikeCadencePcc.ICalculatedCadenceReceiver, AntPluginPcc.IPluginAccessResultReceiver<AntPlusBikeCadencePcc> {

    /**
     * Index of the one HwSensorData entry that init adds to data; every setValue call here
     * addresses it.
     */
    public static final int CATEGORY_CADENCE = 0;
    private PccReleaseHandle<AntPlusBikeCadencePcc> releaseHandle = null;
    /**
     * Number of readings folded into avCadence; zero also marks the next reading as the first for
     * min.
     */
    private int cadenceCnt = 0;
    private int minCadence = 0;
    private int maxCadence = 0;
    private float avCadence = 0.0f;

    private AntPlusBikeCadencePcc antPlusBikeCadencePcc;
    private AsyncScanController<AntPlusBikeCadencePcc> cadenceScanCtrl;

    @Inject
    AntSensorBikeCadence() {
        super();
    }

    @Override
    public void init() {
        super.init();

        String cadence = naText;
        HwSensorData hwSensorData = null;

        hwSensorData = new HwSensorData();
        hwSensorData.addDataValue(HwSensorData.DataType.INSTANT, hwSensorData.new DataValue(R.string.sensorNameBikeCadence, R.string.instant, HwSensorData.UnitsValue.REVOLUTIONS_PER_MIN));
        hwSensorData.addDataValue(HwSensorData.DataType.AVERAGE, hwSensorData.new DataValue(R.string.sensorNameBikeCadence, R.string.avg, HwSensorData.UnitsValue.REVOLUTIONS_PER_MIN));
        hwSensorData.addDataValue(HwSensorData.DataType.MIN, hwSensorData.new DataValue(R.string.sensorNameBikeCadence, R.string.minimum, HwSensorData.UnitsValue.REVOLUTIONS_PER_MIN));
        hwSensorData.addDataValue(HwSensorData.DataType.MAX, hwSensorData.new DataValue(R.string.sensorNameBikeCadence, R.string.maximum, HwSensorData.UnitsValue.REVOLUTIONS_PER_MIN));
        // All four readings show naText until the first cadence event arrives.
        hwSensorData.setAllReadings(cadence);
        data.add(hwSensorData);

        super.setDashReadingsForTimeout(CATEGORY_CADENCE);
    }

    @Override
    public void reset() {
        cadenceCnt = 0;
        minCadence = 0;
        maxCadence = 0;
        avCadence = 0;
        // Closes the handle and the scan controller if a connection or scan was started. The
        // fields still refer to the closed objects afterwards.
        if (releaseHandle != null) {
            releaseHandle.close();
        }
        if (cadenceScanCtrl != null) {
            cadenceScanCtrl.closeScanController();
        }
        super.reset();
    }

    @Override
    public HwSensorType[] getDataUpdateTypes() {
        return new HwSensorType[]{HwSensorType.BIKE_CADENCE};
    }

    @Override
    public HwSensorEnum getHwSensorType() {
        return HwSensorEnum.BIKE_CADENCE;
    }

    private void subscribeToData() {
        antPlusBikeCadencePcc.subscribeCalculatedCadenceEvent(this);
        antPlusBikeCadencePcc.subscribeRssiEvent(getRssiEventReceiver());
    }

    @Override
    public void connectHardware() {
        // Each call makes a fresh MyScanResultReceiver whose isCombo is false, so
        // requestConnectToDevice receives false for warnOnVerificationFailure.
        cadenceScanCtrl = AntPlusBikeCadencePcc.requestAsyncScanController(context, 0, new MyScanResultReceiver());
    }

    @Override
    public void requestConnectToDevice(AsyncScanController.AsyncScanResultDeviceInfo scanResultDeviceInfo, boolean warnOnVerificationFailure) {
        // Needs connectHardware to have run first, since it uses cadenceScanCtrl;
        // warnOnVerificationFailure is not used here. The returned handle is what reset closes.
        releaseHandle = cadenceScanCtrl.requestDeviceAccess(scanResultDeviceInfo, this, getDeviceStateChangeReceiver());
    }

    @Override
    public void onNewCalculatedCadence(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal calculatedCadence) {
        // The BigDecimal is truncated toward zero, so 85.9 rpm counts as 85 in the instant value
        // and in all statistics.
        int instCad = calculatedCadence.intValue();
        float instCadFloat = (float)instCad;
        setValue(CATEGORY_CADENCE, HwSensorData.DataType.INSTANT, instCadFloat);
        // The first reading of the session always sets min, so a real reading of 0 sticks as min.
        if (cadenceCnt == 0 || minCadence > instCad) {
            minCadence = instCad;
            setValue(CATEGORY_CADENCE, HwSensorData.DataType.MIN, (float) minCadence);
        }
        // A max of 0 is treated as unset, so any reading replaces it.
        if (maxCadence == 0 || maxCadence < instCad) {
            maxCadence = instCad;
            setValue(CATEGORY_CADENCE, HwSensorData.DataType.MAX, (float) maxCadence);
        }
        // Running mean that keeps no samples: with an average of 80 over 2 readings and a new 90,
        // (80*2+90)/3 gives about 83.33.
        avCadence = (avCadence * cadenceCnt + instCadFloat) / (cadenceCnt + 1);
        cadenceCnt++;
        setValue(CATEGORY_CADENCE, HwSensorData.DataType.AVERAGE, avCadence);
        notifyDataUpdate(false);
    }

    @Override
    public void onResultReceived(AntPlusBikeCadencePcc antPlusSpeedDistancePcc, RequestAccessResult requestAccessResult, DeviceState deviceState) {
        switch (requestAccessResult) {
            case SUCCESS:
                // Kept so subscribeToData can register receivers on it, which happens only after
                // the connected state is announced.
                antPlusBikeCadencePcc = antPlusSpeedDistancePcc;
                sensorState = HwSensorController.SensorState.SENSOR_CONNECTED;
                notifyConnectionStateChange(false);
                subscribeToData();
                // The scan controller reference is dropped on both outcomes, so another
                // requestConnectToDevice needs a new connectHardware call first.
                cadenceScanCtrl = null;
                break;
            case CHANNEL_NOT_AVAILABLE:
            case USER_CANCELLED:
            case UNRECOGNIZED:
            case OTHER_FAILURE:
            default:
                // Every result other than SUCCESS, listed or not, reports the sensor as
                // disconnected.
                sensorState = HwSensorController.SensorState.SENSOR_DISCONNECTED;
                notifyConnectionStateChange(false);
                cadenceScanCtrl = null;
                break;
        }
    }
}
