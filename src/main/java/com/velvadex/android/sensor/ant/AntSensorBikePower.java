/*
 * Wraps an ANT+ bike power sensor: it scans for a device, requests access to the chosen one, and
 * subscribes to its calculated power and signal strength. Each power reading becomes instant,
 * average, minimum and maximum watts, plus a measurement event on the injected EventBus. init must
 * run before readings arrive, because setValue writes into the entries init adds to data.
 * connectHardware stores the scan controller that requestConnectToDevice later uses, and
 * onResultReceived drops it once access is resolved. reset clears the running statistics and
 * closes the device handle and any scan still open.
 */
package com.velvadex.android.sensor.ant;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc;
import com.dsi.ant.plugins.antplus.pcc.defines.DeviceState;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;
import com.dsi.ant.plugins.antplus.pcc.defines.RequestAccessResult;
import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.dsi.ant.plugins.antplus.pccbase.AsyncScanController;
import com.dsi.ant.plugins.antplus.pccbase.PccReleaseHandle;
import com.velvadex.android.R;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.BikePowerMeasurementEvent;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorData;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.HwSensorType;

import java.math.BigDecimal;
import java.util.EnumSet;

import javax.inject.Inject;

public class AntSensorBikePower extends AntSensor implements AntPlusBikePowerPcc.ICalculatedPowerReceiver,
        AntPluginPcc.IPluginAccessResultReceiver<AntPlusBikePowerPcc> {

    /**
     * These indices match the order in which init adds the power entry and then the cadence entry
     * to data.
     */
    public static final int CATEGORY_POWER = 0;
    public static final int CATEGORY_CADENCE = 1;

    // connection servers
    private AsyncScanController<AntPlusBikePowerPcc> pwrScanCtrl;
    private AntPlusBikePowerPcc antPlusBikePowerPcc;
    private PccReleaseHandle<AntPlusBikePowerPcc> releaseHandle = null;

    // variable used to calculate average and min/max power
    private long powerCnt = 0L;
    /**
     * Min and max start at zero before any reading, and the first reading always sets both.
     */
    private long minPower = 0L;
    private long maxPower = 0L;
    /**
     * Running mean in watts; powerCnt counts the readings already folded into it, so the next
     * reading can be weighted against them.
     */
    private float avPower = 0f;

    @Inject
    public AntSensorBikePower() {
    }

    /**
     * Filled by AntSensorBikePower_MembersInjector.injectEventBus, which writes this
     * package-private field directly; it must be set before the first power reading, since
     * onNewCalculatedPower posts through it.
     */
    @Inject
    EventBus eventBus;

    @Override
    public void init() {
        super.init();
        HwSensorData power1 = new HwSensorData();
        power1.addDataValue(HwSensorData.DataType.INSTANT, power1.new DataValue(R.string.sensorNameBikePower, R.string.instant, HwSensorData.UnitsValue.WATTS));
        power1.addDataValue(HwSensorData.DataType.AVERAGE, power1.new DataValue(R.string.sensorNameBikePower, R.string.avg, HwSensorData.UnitsValue.WATTS));
        power1.addDataValue(HwSensorData.DataType.MIN, power1.new DataValue(R.string.sensorNameBikePower, R.string.minimum, HwSensorData.UnitsValue.WATTS));
        power1.addDataValue(HwSensorData.DataType.MAX, power1.new DataValue(R.string.sensorNameBikePower, R.string.maximum, HwSensorData.UnitsValue.WATTS));
        power1.setAllReadings(naText);
        data.add(power1);

        HwSensorData cadence1 = new HwSensorData();
        cadence1.addDataValue(HwSensorData.DataType.INSTANT, cadence1.new DataValue(R.string.sensorNameBikeCadence, R.string.instant, HwSensorData.UnitsValue.REVOLUTIONS_PER_MIN));
        cadence1.addDataValue(HwSensorData.DataType.AVERAGE, cadence1.new DataValue(R.string.sensorNameBikeCadence, R.string.avg, HwSensorData.UnitsValue.REVOLUTIONS_PER_MIN));
        cadence1.addDataValue(HwSensorData.DataType.MIN, cadence1.new DataValue(R.string.sensorNameBikeCadence, R.string.minimum, HwSensorData.UnitsValue.REVOLUTIONS_PER_MIN));
        cadence1.addDataValue(HwSensorData.DataType.MAX, cadence1.new DataValue(R.string.sensorNameBikeCadence, R.string.maximum, HwSensorData.UnitsValue.REVOLUTIONS_PER_MIN));
        cadence1.setAllReadings(naText);
        data.add(cadence1);
        super.setDashReadingsForTimeout(CATEGORY_POWER, CATEGORY_CADENCE);
    }

    @Override
    public HwSensorType[] getDataUpdateTypes() {
        return new HwSensorType[]{HwSensorType.BIKE_POWER};
    }

    public void reset() {
        powerCnt = 0L;
        minPower = 0L;
        maxPower = 0L;
        avPower = 0f;
        if (releaseHandle != null) {
            releaseHandle.close();
        }
        // After onResultReceived the scan controller is null, so this only closes a scan that has
        // not yet produced an access result.
        if (pwrScanCtrl != null) {
            pwrScanCtrl.closeScanController();
        }
        super.reset();
    }

    private void subscribeToData() {
        // subscribe to the power data
        antPlusBikePowerPcc.subscribeCalculatedPowerEvent(this);

        // subscribe to rssi events
        antPlusBikePowerPcc.subscribeRssiEvent(getRssiEventReceiver());
    }

    public void connectHardware() {
        // The controller is stored because requestConnectToDevice calls requestDeviceAccess on it,
        // so this call must come first.
        pwrScanCtrl = AntPlusBikePowerPcc.requestAsyncScanController(context, 0, new MyScanResultReceiver());
    }

    public HwSensorEnum getHwSensorType() {
        return HwSensorEnum.BIKE_POWER;
    }

    public void requestConnectToDevice(AsyncScanController.AsyncScanResultDeviceInfo result, boolean isReconnectToDevice) {
        // request access to the selected device
        releaseHandle = pwrScanCtrl.requestDeviceAccess(result, this, getDeviceStateChangeReceiver());
    }

    public void onNewCalculatedPower(final long estTimestamp, final EnumSet<EventFlag> eventFlags, final AntPlusBikePowerPcc.DataSource dataSource, final BigDecimal calculatedPower) {
        // intValue drops the fraction, so 245.7 W is handled as 245 W in the event and in every
        // statistic below.
        int intPower = calculatedPower.intValue();

        // broadcast bike power
        eventBus.postAsync(new BikePowerMeasurementEvent(intPower));

        setValue(CATEGORY_POWER, HwSensorData.DataType.INSTANT, (float) intPower);
        // The cast applies to the numerator, so the division is done on longs and truncates: after
        // 200 W and then 251 W, (200 * 1 + 251) / 2 gives 225, not 225.5.
        avPower = (long) (avPower * powerCnt + intPower) / (powerCnt + 1);
        // Incrementing before the min check is what lets powerCnt == 1 identify the first reading.
        powerCnt++;
        setValue(CATEGORY_POWER, HwSensorData.DataType.AVERAGE, avPower);
        // The first reading sets the minimum; later readings, including 0 W, replace it only when lower.
        if (powerCnt == 1 || minPower > intPower) {
            minPower = intPower;
            setValue(CATEGORY_POWER, HwSensorData.DataType.MIN, minPower);
        }
        // A max of 0 counts as no max yet, so the first reading sets it, and so does any reading
        // while every earlier one was 0 W.
        if (maxPower == 0 || maxPower < intPower) {
            maxPower = intPower;
            setValue(CATEGORY_POWER, HwSensorData.DataType.MAX, maxPower);
        }
    }

    public void onResultReceived(AntPlusBikePowerPcc result, RequestAccessResult resultCode, DeviceState initialDeviceState) {
        switch (resultCode) {
            case SUCCESS:
                antPlusBikePowerPcc = result;
                // Setting sensorState before notifyConnectionStateChange means the notification
                // runs with the connected state already in place, and data subscription starts
                // only after that.
                sensorState = HwSensorController.SensorState.SENSOR_CONNECTED;
                notifyConnectionStateChange(false);
                subscribeToData();

                // scan not needed after a sensor found
                pwrScanCtrl = null;
                break;
            case CHANNEL_NOT_AVAILABLE:
            case OTHER_FAILURE:
            case UNRECOGNIZED:
            case USER_CANCELLED:
            default:
                // Every non-success result, including any reached only through default, leaves the
                // sensor disconnected and discards the scan controller, so scanning again needs
                // another connectHardware call.
                sensorState = HwSensorController.SensorState.SENSOR_DISCONNECTED;
                notifyConnectionStateChange(false);
                pwrScanCtrl = null;
                break;
        }
    }
}
