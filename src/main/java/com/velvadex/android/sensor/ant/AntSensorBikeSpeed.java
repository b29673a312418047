/*
 * Wraps an ANT+ bike speed and distance sensor: after a scan and a granted access request, it
 * receives accumulated wheel revolution counts with message timestamps. From these and the
 * selected tire size it derives speed and distance. The first message after start or reset only
 * stores a baseline. Each later message with a newer timestamp computes speed over the interval
 * since the previous one and updates instant, min and max speed, the interval's distance and the
 * total distance, then notifies a data update. connectHardware must run before
 * requestConnectToDevice, which uses the scan controller it stores.
 */
package com.velvadex.android.sensor.ant;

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

public class AntSensorBikeSpeed extends AntSensor implements AntPlusBikeSpeedDistancePcc.IRawSpeedAndDistanceDataReceiver, AntPluginPcc.IPluginAccessResultReceiver<AntPlusBikeSpeedDistancePcc> {

    /**
     * These indices match the order in which init adds the speed entry and then the distance entry
     * to data.
     */
    public static final int CATEGORY_SPEED = 0;
    public static final int CATEGORY_DISTANCE = 1;

    // connection servers
    private AsyncScanController<AntPlusBikeSpeedDistancePcc> speedScanCtrl;
    private AntPlusBikeSpeedDistancePcc antPlusBikeSpeedDistancePcc;
    private PccReleaseHandle<AntPlusBikeSpeedDistancePcc> releaseHandle = null;

    // variable used to calculate min/max speed and distance
    private float minSpeed = 0f;
    private float maxSpeed = 0f;
    /**
     * Wheel count and timestamp of the previous accepted message; a lastSpeedTime of 0 means no
     * baseline has been stored yet.
     */
    private long lastWheelRevCnt = 0L;
    private long lastSpeedTime = 0L;

    @Inject
    AntSensorBikeSpeed() {
    }

    @Override
    public void init() {
        super.init();
        HwSensorData speed1 = new HwSensorData();
        speed1.addDataValue(HwSensorData.DataType.INSTANT, speed1.new DataValue(R.string.sensorNameBikeSpeed, R.string.instant, HwSensorData.UnitsValue.DISTANCE_PER_HOUR));
        speed1.addDataValue(HwSensorData.DataType.MIN, speed1.new DataValue(R.string.sensorNameBikeSpeed, R.string.minimum, HwSensorData.UnitsValue.DISTANCE_PER_HOUR));
        speed1.addDataValue(HwSensorData.DataType.MAX, speed1.new DataValue(R.string.sensorNameBikeSpeed, R.string.maximum, HwSensorData.UnitsValue.DISTANCE_PER_HOUR));
        speed1.addDataValue(HwSensorData.DataType.LAST_DISTANCE, speed1.new DataValue(R.string.sensorNameBikeSpeed, R.string.instant, HwSensorData.UnitsValue.DISTANCE));
        speed1.setAllReadings(naText);
        data.add(speed1);

        HwSensorData distance1 = new HwSensorData();
        distance1.addDataValue(HwSensorData.DataType.COUNT, distance1.new DataValue(R.string.distance, R.string.instant, HwSensorData.UnitsValue.DISTANCE));
        distance1.setAllReadings(naText);
        data.add(distance1);
        super.setDashReadingsForTimeout(CATEGORY_SPEED);
    }

    /**
     * Clears min/max speed and the wheel count and time baseline, and releases the device and scan
     * controller.
     */
    public void reset() {
        minSpeed = 0f;
        maxSpeed = 0f;
        // Zeroing lastSpeedTime makes the next message a fresh baseline, so no speed is computed
        // across the time the sensor was reset.
        lastSpeedTime = 0L;
        lastWheelRevCnt = 0L;
        if (releaseHandle != null) {
            releaseHandle.close();
        }
        if (speedScanCtrl != null) {
            // Only a scan that has not yet produced an access result is still open here, since
            // onResultReceived nulls the controller.
            speedScanCtrl.closeScanController();
        }
        super.reset();
    }

    private void subscribeToData() {
        // subscribe to the speed and distance data
        antPlusBikeSpeedDistancePcc.subscribeRawSpeedAndDistanceDataEvent(this);

        // subscribe to rssi events
        antPlusBikeSpeedDistancePcc.subscribeRssiEvent(getRssiEventReceiver());
    }

    public void connectHardware() {
        // requestConnectToDevice calls requestDeviceAccess on the stored controller, so it must
        // follow this call.
        speedScanCtrl = AntPlusBikeSpeedDistancePcc.requestAsyncScanController(context, 0, new MyScanResultReceiver());
    }

    public void requestConnectToDevice(AsyncScanController.AsyncScanResultDeviceInfo result, boolean isReconnectToDevice) {
        // request access to the selected device
        releaseHandle = speedScanCtrl.requestDeviceAccess(result, this, getDeviceStateChangeReceiver());
    }

    @Override
    public HwSensorType[] getDataUpdateTypes() {
        return new HwSensorType[]{HwSensorType.BIKE_POWER};
    }

    public HwSensorEnum getHwSensorType() {
        return HwSensorEnum.BIKE_SPEED;
    }

    public void onResultReceived(AntPlusBikeSpeedDistancePcc result, RequestAccessResult resultCode, DeviceState initialDeviceState) {
        switch (resultCode) {
            case SUCCESS:
                antPlusBikeSpeedDistancePcc = result;
                sensorState = HwSensorController.SensorState.SENSOR_CONNECTED;

                notifyConnectionStateChange(false);
                subscribeToData();

                // scan not needed after a sensor found
                speedScanCtrl = null;
                break;
            case CHANNEL_NOT_AVAILABLE:
            case OTHER_FAILURE:
            case UNRECOGNIZED:
            case USER_CANCELLED:
            default:
                // Any result other than SUCCESS, including any reached only through default, marks
                // the sensor disconnected and drops the scan controller, so scanning again needs
                // another connectHardware call.
                sensorState = HwSensorController.SensorState.SENSOR_DISCONNECTED;
                notifyConnectionStateChange(false);
                speedScanCtrl = null;
                break;
        }
    }

    @Override
    public void onNewRawSpeedAndDistanceData(final long estTimestamp,
                                             final EnumSet<EventFlag> eventFlags, final BigDecimal timestampOfLastMessageSeconds, final long accumulatedWheelRevs) {
        // Converted to whole milliseconds, so 12.9 s becomes 12900 ms and fractional seconds are kept.
        long timeMiliSec = timestampOfLastMessageSeconds.multiply(BigDecimal.valueOf(1000)).longValue();
        // Read on every message, so a tire size change applies from the next interval on.
        float wheelRevSize = TireSize.getSelectedTireSize();
        // A message whose timestamp is not newer than the last accepted one, such as a repeat of
        // the same message, is ignored and triggers no update; a first message stamped at 0 ms is
        // ignored too, since 0 is not greater than the empty baseline.
        if (timeMiliSec > lastSpeedTime) {
            if (lastSpeedTime == 0L) {
                lastSpeedTime = timeMiliSec;
                lastWheelRevCnt = accumulatedWheelRevs;
            } else {
                // Total distance uses the full accumulated count, so it covers every revolution
                // the sensor has reported, not only those since the baseline.
                float dist = ((float) accumulatedWheelRevs) * wheelRevSize;
                long dTime = timeMiliSec - lastSpeedTime;
                float dDist = (float) (accumulatedWheelRevs - lastWheelRevCnt) * wheelRevSize;
                lastWheelRevCnt = accumulatedWheelRevs;
                // The baseline advances even while paused, so a paused interval never counts
                // toward the speed of the next one.
                lastSpeedTime = timeMiliSec;
                if (sensorState != HwSensorController.SensorState.SENSOR_PAUSED && lastSpeedTime > 0L) {
                    // Speed is computed based on full cycles only
                    float speed = 3600f * dDist * 1000f / ((float) dTime);
                    try {
                        // Zero stands for no min yet, so the first computed speed sets it.
                        if (minSpeed == 0 || minSpeed > speed) {
                            minSpeed = speed;
                            setValue(CATEGORY_SPEED, HwSensorData.DataType.MIN, minSpeed);
                        }
                        if (maxSpeed == 0 || maxSpeed < speed) {
                            maxSpeed = speed;
                            setValue(CATEGORY_SPEED, HwSensorData.DataType.MAX, maxSpeed);
                        }
                    } catch (NumberFormatException e) {
                        //we dont care
                    }
                    setValue(CATEGORY_SPEED, HwSensorData.DataType.INSTANT, speed);
                    setValue(CATEGORY_SPEED, HwSensorData.DataType.LAST_DISTANCE, dDist);
                    setValue(CATEGORY_DISTANCE, HwSensorData.DataType.COUNT, dist);
                }
                // Called for every accepted non-baseline message, including paused ones where no
                // values were changed.
                notifyDataUpdate(false);
            }
        }
    }
}
