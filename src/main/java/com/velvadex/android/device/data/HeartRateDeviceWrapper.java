package com.velvadex.android.device.data;

import android.content.res.Resources;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.SensorData;
import com.velvadex.android.sensor.SensorDataEmitter;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceReadConfiguration;
import com.ua.dalnelia.DeviceReadInformation;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.feature.deviceinfo.DeviceInfoFeatureImpl;
import com.ua.dalnelia.ble.feature.heartrate.HeartRateFeatureImpl;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoManufacturerNameCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoModelNumberCallback;
import com.ua.dalnelia.core.features.heartrate.HeartRateFeature;
import com.ua.dalnelia.core.features.heartrate.HeartRateMeasurement;
import com.ua.dalnelia.core.features.heartrate.HeartRateNotificationCallback;
import com.ua.dalnelia.exception.DeviceCallbackException;

import io.uacf.studio.data.HeartRateDataEmitter;

import javax.inject.Inject;

/**
 * Wraps a heart rate device connection: drives discovery after connect, hands each measurement to
 * the HeartRateDataEmitter (the studio's heart rate producers read it from there) and the sensor
 * screens' data to the SensorDataEmitter, and clears its callbacks when the connection closes.
 */
public class HeartRateDeviceWrapper extends DeviceWrapper
{
    private static final String TAG = "HeartRateDeviceWrapper";

    // constructor is injected so all properties annotated with @Inject will be automatically
    // populated using the known components
    @Inject
    public HeartRateDeviceWrapper()
    {
    }

    @Inject
    Resources res;

    @Inject
    RecordTimer recordTimer;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    HeartRateDataEmitter heartRateDataEmitter;

    @Inject
    SensorDataEmitter sensorDataEmitter;

    /**
     * Created lazily by getDeviceCallback and set back to null by resetDeviceConnectionCallbacks,
     * so a new connection gets a fresh callback.
     */
    protected MyDeviceConnectionCallback deviceConnectionCallback;
    protected HeartRateFeature heartRateFeature;

    /**
     * Returns the same callback until it is reset, so repeated calls do not register duplicate
     * listeners.
     */
    @Override
    protected DeviceCallback getDeviceCallback() {
        if (deviceConnectionCallback == null) {
            deviceConnectionCallback = new MyDeviceConnectionCallback();
        }
        return deviceConnectionCallback;
    }


    /**
     * One instance receives both reads; the connected event is tracked only once both values are
     * non-null, whichever arrives second.
     */
    private class MyDeviceInfoCallback implements DeviceInfoModelNumberCallback, DeviceInfoManufacturerNameCallback {
        String modelNumber;
        String manufacturerName;

        @Override
        public void onModelNumberRead(String modelNumber, DeviceReadInformation deviceReadInformation) {
            this.modelNumber = modelNumber;

            if (manufacturerName != null) {
                analyticsManager.trackDeviceConnected(manufacturerName, this.modelNumber);
            }
        }

        @Override
        public void onManufacturerNameRead(String manufacturerName, DeviceReadInformation deviceReadInformation) {
            this.manufacturerName = manufacturerName;

            if (modelNumber != null) {
                analyticsManager.trackDeviceConnected(this.manufacturerName, modelNumber);
            }
        }
    }

    /**
     * Handles status and discovery callbacks for one connection; every handler returns early once
     * cancelled is set.
     */
    private class MyDeviceConnectionCallback implements DeviceCallback {

        private boolean cancelled;

        @Override
        public void onStatusChanged(DeviceConnection deviceConnection, int deviceStatus, DeviceCallbackException exception) {
            MmfLogger.info("HeartRateDeviceWrapper onStatusChanged. Device status changed for " + deviceConnection.getDevice().getAddress() + "  " + convertDeviceStatusToDebug(deviceStatus));
            if (cancelled) {
                MmfLogger.warn("HeartRateDeviceWrapper onStatusChanged was called after being cancelled. WTF?");
                return;
            }



            // A mismatch is only logged; the code below still acts on the wrapper's current
            // connection, not the one passed in.
            if (deviceConnection != HeartRateDeviceWrapper.this.deviceConnection) {
                MmfLogger.warn("HeartRateDeviceWrapper onStatusChanged was called for a different DeviceConnection. WFT?");
            }

            // Only connecting, connected and closed change state here; any other status just falls
            // through to the event post below.
            switch(deviceStatus) {
                // connecting
                case 1 : {
                    waitingConnectStatusResponse = true;
                    break;
                }
                // connected
                case 2 : {
                    waitingConnectStatusResponse = false;
                    // Feature discovery starts only after the connected status arrives;
                    // onFeaturesDiscovered continues the setup.
                    HeartRateDeviceWrapper.this.deviceConnection.discoverFeatures();
                    break;
                }
                // closed
                case 4 : {
                    // Callbacks are cleared before the connection itself is reset, since clearing
                    // needs deviceConnection to remove the listener.
                    resetDeviceConnectionCallbacks();
                    resetDeviceConnection();
                    break;
                }
            }

            // notify that the UA sensor has changed state
            reportConnectionState(deviceStatus);

        }

        @Override
        public void onFeaturesDiscovered(DeviceConnection deviceConnection, DeviceCallbackException exception) {
            MmfLogger.debug("HeartRateDeviceWrapper onFeaturesDiscovered. Device address is " + deviceConnection.getDevice().getAddress());
            if (cancelled) {
                MmfLogger.warn("HeartRateDeviceWrapper onFeaturesDiscovered was called after being cancelled. WTF?");
                return;
            }
            if (deviceConnection != HeartRateDeviceWrapper.this.deviceConnection) {
                MmfLogger.warn("HeartRateDeviceWrapper onFeaturesDiscovered was called for a different DeviceConnection. WTF?");
            }

            // An error or a closed connection ends setup here, before any feature is read.
            if ((exception != null) || (HeartRateDeviceWrapper.this.deviceConnection.isClosed())) {
                MmfLogger.warn("HeartRateDeviceWrapper onFeaturesDiscovered was called with an error status or with a closed connection. Bailing out. WTF?" + (exception == null ? "" : exception.getMessage()), exception);
                disconnect();
                return;
            }



            // get features
            heartRateFeature = (HeartRateFeature) deviceConnection.getFeature(HeartRateFeatureImpl.class);

            // Without the heart rate feature the device is unsupported, so it is disconnected and
            // forgotten and a failed pairing plus a sensor error are posted.
            if (heartRateFeature == null) {
                MmfLogger.warn("HeartRateDeviceWrapperonFeaturesDiscovered returned null BleHeartRate feature. device is unsupported.");
                disconnect();
                Device device = deviceConnection.getDevice();
                baseDeviceManager.forgetDevice(device);

                // tell the registered listeners about the status of the pairing
                sensorDataEmitter.updateDeviceFeaturesDiscovered(false, getDeviceAddress());

                // report the error so the connect screen can show it
                sensorDataEmitter.updateSensorBTError();
                return;
            }

            // register the listener
            heartRateFeature.registerCallback(new MyHeartRateCallback());


            // TODO need to check and debug whether this is needed here
            // now start the heart rate notifications
            heartRateFeature.setEnableHeartRateMeasurement(true);

            // tell the registered listeners about the status of the pairing
            sensorDataEmitter.updateDeviceFeaturesDiscovered(true, getDeviceAddress());

            // Placeholder text for every cell until the first measurement arrives.
            String NA = res.getString(R.string.NA);

            // post a default event so the bluetooth UI knows to display this as connecting / connected
            // NOTE: this assumes that if we are discovering features that we are connected
            SensorData sensorData = naSensorData(NA);
            sensorData.setDeviceId(deviceConnection.getDevice().getAddress());
            sensorDataEmitter.updateSensorData(sensorData);


            DeviceInfoFeature deviceInfoFeature = (DeviceInfoFeature) deviceConnection.getFeature(DeviceInfoFeatureImpl.class);
            if (deviceInfoFeature != null) {
                MyDeviceInfoCallback callback = new MyDeviceInfoCallback();

                // Both reads go to the same callback, which tracks the device only after both
                // values have been read.
                deviceInfoFeature.readModelNumber(new DeviceReadConfiguration(DeviceReadSource.CACHE), callback);
                deviceInfoFeature.readManufacturersName(new DeviceReadConfiguration(DeviceReadSource.CACHE), callback);
            } else {
                // If we don't have a device info feature we only know the type
                analyticsManager.trackDeviceConnected("", HwSensorEnum.HEART_RATE.getName(appContext));
            }
        }

        /**
         * Emitted asynchronously, so listeners learn of the failed pairing after the current call
         * returns.
         */
        public void cancel() {
            cancelled = true;
            // report that the pairing did not complete
            sensorDataEmitter.updateDeviceFeaturesDiscovered(false, getDeviceAddress());
        }
    }

    /**
     * Hands each measurement to the heart rate data emitter, tagged with this wrapper's sensor id,
     * and the reading to the connect screen's data cells.
     */
    private class MyHeartRateCallback implements HeartRateNotificationCallback
    {
        @Override
        public void onHeartRateMeasurementChanged(HeartRateMeasurement heartRateMeasurement)
        {
            int heartRate = heartRateMeasurement.getHeartRate();
            heartRateDataEmitter.updateHeartRateDataMeasurement(heartRate,
                    heartRateMeasurement.getTimeStamp(),
                    heartRateMeasurement.getEnergyExpended(),
                    getType().getId());

            String NA = res.getString(R.string.NA);
            SensorData sensorData = naSensorData(NA);
            sensorData.setDataLeftCell(String.valueOf(heartRate));
            sensorData.setDeviceId(getDevice().getAddress());
            sensorDataEmitter.updateSensorData(sensorData);
        }
    }

    /**
     * A heart rate sensor reading with every cell set to the given placeholder, its units, the
     * BTLE connection type and a fixed signal strength.
     */
    private SensorData naSensorData(String na) {
        SensorData sensorData = new SensorData();
        // heart rate sensor type
        sensorData.setSensorType(1);
        sensorData.setDataLeftCell(na);
        sensorData.setDataMiddleCell(na);
        sensorData.setDataRightCell(na);
        sensorData.setDataLeftCellUnits(res.getString(R.string.beatsPerMinute));
        sensorData.setConnectionType(res.getString(R.string.sensorDialogBTLESensor));
        // TODO how to get signal strength???
        sensorData.setSignalStrength("100");
        return sensorData;
    }

    @Override
    public HwSensorEnum getType()
    {
        return HwSensorEnum.HEART_RATE;
    }

    /**
     * Removes the listener from the connection, if any, before cancel so no status change reaches
     * a cancelled callback; cancel posts a failed-pairing event.
     */
    @Override
    protected void resetDeviceConnectionCallbacks() {
        if (deviceConnectionCallback != null) {
            if (deviceConnection != null) {
                deviceConnection.removeCallback(deviceConnectionCallback);
            }
            deviceConnectionCallback.cancel();
            deviceConnectionCallback = null;
        }

        if (heartRateFeature != null) {
            heartRateFeature = null;
        }

    }
}
