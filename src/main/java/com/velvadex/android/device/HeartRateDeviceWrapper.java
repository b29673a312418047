package com.velvadex.android.device;

import android.content.res.Resources;

import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.Aggregates;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.scope.ForApplication;
import com.velvadex.android.dal.workouts.WorkoutManager;
import com.velvadex.android.event.EventBus;
import com.velvadex.android.event.type.DeviceFeaturesDiscoveredEvent;
import com.velvadex.android.event.type.DeviceStateConnectionChangedEvent;
import com.velvadex.android.event.type.HeartRateMeasurementEvent;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.events.SensorDataEvent;
import com.velvadex.android.sensor.events.SensorErrorEvent;
import com.velvadex.android.sensor.events.SensorUpdateHeartRate;
import com.velvadex.android.time.NtpSystemTime;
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

import javax.inject.Inject;

/**
 * Wraps a heart rate device connection: drives discovery after connect, turns notifications into
 * bus events and clears its callbacks when the connection closes.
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

    @ForApplication
    @Inject
    Resources res;

    // inject NtpSystemTime
    @Inject
    NtpSystemTime ntpSystemTime;

    // inject EventBus
    @Inject
    EventBus eventBus;

    // inject RecordTimer
    @Inject
    RecordTimer recordTimer;

    // inject WorkoutManager
    @Inject
    WorkoutManager workoutManager;

    // inject analytics manager
    @Inject
    AnalyticsManager analyticsManager;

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
            eventBus.post(new DeviceStateConnectionChangedEvent(deviceStatus, HeartRateDeviceWrapper.this.getType(), getDeviceAddress(), getSerialNumber()));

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
                eventBus.post(new DeviceFeaturesDiscoveredEvent(false, getDeviceAddress()));

                // send error to bus so we can show the error
                eventBus.post(new SensorErrorEvent(appContext.getString(R.string.sensorDialogTitle)));
                return;
            }

            // register the listener
            heartRateFeature.registerCallback(new MyHeartRateCallback());


            // TODO need to check and debug whether this is needed here
            // now start the heart rate notifications
            heartRateFeature.setEnableHeartRateMeasurement(true);

            // tell the registered listeners about the status of the pairing
            eventBus.post(new DeviceFeaturesDiscoveredEvent(true, getDeviceAddress()));

            // Placeholder text for every cell until the first measurement arrives.
            String NA = res.getString(R.string.NA);

            // post a default event so the bluetooth UI knows to display this as connecting / connected
            // NOTE: this assumes that if we are discovering features that we are connected
            SensorDataEvent dataEvent = new SensorDataEvent(NA, NA, NA, NA, NA, NA, NA);
            // heart rate sensor type
            dataEvent.setSensorType(1);
            dataEvent.setDataLeftCellUnits(res.getString(R.string.beatsPerMinute));
            dataEvent.setConnectionType(res.getString(R.string.sensorDialogBTLESensor));
            dataEvent.setDeviceId(deviceConnection.getDevice().getAddress());
            // TODO how to get signal strength???
            dataEvent.setSignalStrengh("100");
            eventBus.post(dataEvent);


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
         * Posted asynchronously, so listeners learn of the failed pairing after the current call
         * returns.
         */
        public void cancel() {
            // post a DeviceFeaturesDiscoveredEvent reporting that the pairing did not complete
            eventBus.postAsync(new DeviceFeaturesDiscoveredEvent(false, getDeviceAddress()));
        }
    }

    /**
     * One instance is registered per successful discovery, so aggregates restart with each new
     * connection.
     */
    private class MyHeartRateCallback implements HeartRateNotificationCallback
    {
        // aggregate calculator for this device
        private Aggregates<Integer> heartRateAggregates = new Aggregates<Integer>();

        public MyHeartRateCallback()
        {
        }

        @Override
        public void onHeartRateMeasurementChanged(HeartRateMeasurement heartRateMeasurement)
        {
            // fire off the HeartRateMeasurementEvent
            eventBus.post(new HeartRateMeasurementEvent(heartRateMeasurement, getType()));

            // add a new value to the aggregate calculator
            int heartRate = heartRateMeasurement.getHeartRate();
            // Average, max and min only cover readings taken while a workout records; otherwise
            // they are sent as null. Example: readings 100, 120 and 110 while recording give
            // average 110, max 120, min 100.
            if (recordTimer.isRecordingWorkout())
            {
                heartRateAggregates.addValue(heartRate);

                // send out a SensorUpdateHeartRate event
                eventBus.post(new SensorUpdateHeartRate(
                        heartRate,
                        (int) heartRateAggregates.getAverage(),
                        (int) heartRateAggregates.getMax(),
                        (int) heartRateAggregates.getMin()));
            }
            else
            {
                // send out a SensorUpdateHeartRate event
                eventBus.post(new SensorUpdateHeartRate(
                        heartRate,
                        null,
                        null,
                        null));
            }

            // Build a sensor data event and post it to eventBus
            String NA = res.getString(R.string.NA);
            SensorDataEvent sensorDataEvent = new SensorDataEvent(NA, NA, NA, NA, NA, NA, NA);
            // heart rate sensor type
            sensorDataEvent.setSensorType(1);
            sensorDataEvent.setDataLeftCell(String.valueOf(heartRate));
            sensorDataEvent.setDataLeftCellUnits(res.getString(R.string.beatsPerMinute));
            sensorDataEvent.setConnectionType(res.getString(R.string.sensorDialogBTLESensor));
            sensorDataEvent.setDeviceId(getDevice().getAddress());
            // TODO how to get signal strength???
            sensorDataEvent.setSignalStrengh("100");
            eventBus.post(sensorDataEvent);
        }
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
