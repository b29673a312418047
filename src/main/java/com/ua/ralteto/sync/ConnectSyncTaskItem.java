/*
 * Remembers a newly connected device as one sync step. start registers for connection callbacks
 * and triggers feature discovery, and the discovery callback hands the device-info feature to a
 * background task. That task reads the firmware and hardware revisions, waits for both, and
 * creates an active data source from them. Its result comes back on the main thread, where the
 * device is remembered in the device manager. The listener gets onError at whichever step fails,
 * or onCompleted once the device is saved; cancel detaches the callback and cancels the background
 * task.
 */
package com.ua.ralteto.sync;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.DeviceReadConfiguration;
import com.ua.dalnelia.DeviceReadInformation;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.feature.deviceinfo.DeviceInfoFeatureImpl;
import com.ua.dalnelia.core.database.DatabaseNotInitializedException;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFeature;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoFirmwareRevisionCallback;
import com.ua.dalnelia.core.features.deviceinfo.DeviceInfoHardwareRevisionCallback;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.actigraphy.datasource.DataSource;
import com.ua.zenvenix.actigraphy.datasource.DataSourceBuilder;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;

import java.util.concurrent.CountDownLatch;

/**
 * Class handling connect instructions
 *
 */
class ConnectSyncTaskItem extends SyncTaskItem implements DeviceCallback {

    /** connection to a UA device used to fetch information needed to create the device.*/
    private DeviceConnection deviceConnection;
    /**
     * Background task started once features are discovered; null until discovery succeeds and
     * again after cancel, so cancel and a repeated discovery can stop it.
     */
    private RememberDeviceTask rememberDeviceTask;

    ConnectSyncTaskItem(ConnectSyncTaskItemBuilder builder) {
        super(builder);

        this.deviceConnection = builder.deviceConnection;
    }

    // -------------------------------------------------------------------------------------------------------------------------
    //  SyncTask Item
    // -------------------------------------------------------------------------------------------------------------------------

    @Override
    void start() {
        // Registration comes before discoverFeatures so the discovery result is not reported
        // before this item is listening; after this the item only reacts to onFeaturesDiscovered.
        deviceConnection.addCallback(this);

        // start pipeline
        deviceConnection.discoverFeatures();
    }

    @Override
    void cancel() {
        // Detaching first keeps a late discovery result from starting a new task after cancel;
        // cancel(true) then interrupts a running remember task, which also wakes its latch wait.
        deviceConnection.removeCallback(this);

        if (rememberDeviceTask != null) {
            rememberDeviceTask.cancel(true);
            rememberDeviceTask = null;
        }
    }

    // -------------------------------------------------------------------------------------------------------------------------
    //  DeviceCallback
    // -------------------------------------------------------------------------------------------------------------------------

    @Override
    public void onStatusChanged(DeviceConnection deviceConnection, int status,
                                DeviceCallbackException exception) {
        // not listening to this
    }

    /**
     * Handles the single discovery result this item waits for: an error or a missing device-info
     * feature goes straight to onError, otherwise the feature is passed to a new
     * RememberDeviceTask.
     */
    @Override
    public void onFeaturesDiscovered(DeviceConnection deviceConnection, DeviceCallbackException e) {

        // stop listening
        deviceConnection.removeCallback(this);

        // handle error
        if (e != null) {
            if (listener != null)
                listener.onError(new InvalidSyncException("error while fetching device features", e));
            return;
        }

        // have feature, fetch data
        DeviceInfoFeature deviceInfoFeature =
                deviceConnection.getFeature(DeviceInfoFeatureImpl.class);
        // getFeature gives null when the connection has no device-info feature; without it the
        // revisions cannot be read, so the run ends here with an error that has no cause.
        if (deviceInfoFeature == null) {
            if (listener != null)
                listener.onError(new InvalidSyncException("error fetching features", null));
            return;
        }

        // A task left from an earlier discovery is cancelled before being replaced, so only the
        // newest one reports to the listener.
        if (rememberDeviceTask != null) {
            rememberDeviceTask.cancel(true);
        }
        rememberDeviceTask = new RememberDeviceTask();
        // execute runs doInBackground off the main thread, and its result comes back through
        // onPostExecute.
        rememberDeviceTask.execute(deviceInfoFeature);
    }



    // -------------------------------------------------------------------------------------------------------------------------
    //  Private
    // -------------------------------------------------------------------------------------------------------------------------

    /**
     * Remembers the connected device. If that fails, the given data source is deactivated again.
     *
     * @param dataSource data source created for the device
     */
    private void saveDevice(DataSource dataSource) {
        // Runs on the main thread from onPostExecute, only after the data source was created
        // successfully.
        try {
            Device device = deviceConnection.getDevice();
            deviceManager.rememberDevice(device);
            if (listener != null)
                listener.onCompleted();

        } catch (DatabaseNotInitializedException e) {
            // cleanup
            DataSource updatedDataSource =
                    new DataSourceBuilder(dataSource).setActive(false).build();
            // Only DatabaseNotInitializedException is handled here: the data source created
            // moments earlier is switched to inactive through a copy, so a device that could not
            // be remembered does not leave an active data source behind, and the listener gets
            // onError.
            dataSourceManager.updateDataSource(updatedDataSource, null);

            if (listener != null)
                listener.onError(new InvalidSyncException("failed to remember device", e));
        }
    }

    // -------------------------------------------------------------------------------------------------------------------------
    //  Data source
    // -------------------------------------------------------------------------------------------------------------------------

    /**
     * Builds a data source using the provided data.
     *
     * @param sdkDevice sdk device containing meta data about a device
     * @param deviceInfo device info containing data gathered from device
     * @param active true if the data source should be active
     * @return data source with all data assembled
     */
    private DataSource buildDataSource(com.ua.dalnelia.Device sdkDevice,
                                       DeviceInfo deviceInfo,
                                       boolean active) {
        // The Bluetooth address fills both the serial number and the device address; the device
        // model comes from buildDevice in the base class, and the versions are the ones read from
        // the device.
        return new DataSourceBuilder()
                .setActive(active)
                .setDevice(buildDevice(sdkDevice))
                .setSerialNumber(sdkDevice.getAddress())
                .setFirmwareVersion(deviceInfo.firmwareVersion)
                .setHardwareVersion(deviceInfo.hardwareVersion)
                .setBluetoothDeviceAddress(sdkDevice.getAddress())
                .setAdvertisedName(sdkDevice.getName())
                .build();
    }

    // -------------------------------------------------------------------------------------------------------------------------
    //  Task
    // -------------------------------------------------------------------------------------------------------------------------

    private class RememberDeviceTask extends AsyncTask<DeviceInfoFeature, Void, Exception> {

        /**
         * Written in doInBackground and read in onPostExecute; it stays null when creation fails,
         * but then an error is returned and saveDevice is never reached.
         */
        private DataSource createdDataSource;

        @Override
        protected Exception doInBackground(DeviceInfoFeature... input) {
            // execute is expected to pass exactly one feature; any other count is returned as the
            // error result rather than thrown, so it still reaches onError.
            if (input.length != 1)
                return new IllegalArgumentException("only one BleDeviceInfo should be passed in");

            // Counts down once per revision read: the firmware and hardware callbacks each call
            // countDown, in either order, and await returns only after both have fired.
            final CountDownLatch signal = new CountDownLatch(2);

            DeviceInfoFeature deviceInfoFeature = input[0];
            final DeviceInfo deviceInfo = new DeviceInfo();

            // Both reads ask the device itself rather than a stored copy; their callbacks write
            // into deviceInfo, which is read only after the latch is released.
            deviceInfoFeature.readFirmwareRevision(new DeviceReadConfiguration(DeviceReadSource.DEVICE), new DeviceInfoFirmwareRevisionCallback() {
                @Override
                public void onFirmwareRevisionRead(String value, DeviceReadInformation deviceReadInformation) {
                    deviceInfo.firmwareVersion = value;
                    signal.countDown();
                }
            });

            deviceInfoFeature.readHardwareRevision(new DeviceReadConfiguration(DeviceReadSource.DEVICE), new DeviceInfoHardwareRevisionCallback() {

                @Override
                public void onHardwareRevisionRead(String value, DeviceReadInformation deviceReadInformation) {
                    deviceInfo.hardwareVersion = value;
                    signal.countDown();
                }
            });

            try {
                // Blocks this background thread with no timeout; if a callback never arrives, it
                // waits until cancel(true) interrupts it, and the InterruptedException becomes the
                // task result.
                signal.await();
            } catch (InterruptedException e) {
                return e;
            }

            DataSource recordedDataSource =
                    buildDataSource(deviceConnection.getDevice(), deviceInfo, true);

            try {
                // The stored data source returned here is what saveDevice deactivates during its
                // cleanup; a UaException becomes the task's error result.
                createdDataSource = dataSourceManager.createDataSource(recordedDataSource);

            } catch (UaException e) {
                return new InvalidSyncException("dataSource creation failed", e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Exception error) {
            super.onPostExecute(error);

            // Skips reporting for a cancelled task, so a replaced or cancelled run never calls the
            // listener or saves the device.
            if (isCancelled())
                return;

            // if we have an error
            if (error != null) {
                // Every background failure, including interruption and data source creation
                // errors, is wrapped again here before it reaches the listener.
                if (listener != null)
                    listener.onError(new InvalidSyncException("error while fetching device info", error));
                return;
            }

            // finish entire pipeline
            saveDevice(createdDataSource);
        }
    }

    /**
     * Holder that the revision callbacks fill in; each field stays null until its callback runs.
     */
    private static class DeviceInfo {
        public String firmwareVersion;
        public String hardwareVersion;
    }

    // -------------------------------------------------------------------------------------------------------------------------
    //  Builder
    // -------------------------------------------------------------------------------------------------------------------------

    static class ConnectSyncTaskItemBuilder extends SyncTaskItemBuilder {

        private DeviceConnection deviceConnection;

        @Override
        public ConnectSyncTaskItemBuilder setDeviceManager(@NonNull DeviceManager deviceManager) {
            return (ConnectSyncTaskItemBuilder) super.setDeviceManager(deviceManager);
        }

        @Override
        public ConnectSyncTaskItemBuilder setDataSourceManager(@NonNull DataSourceManager dataSourceManager) {
            return (ConnectSyncTaskItemBuilder) super.setDataSourceManager(dataSourceManager);
        }

        /**
         * Returns the base builder type, so calls chained after it use the base setters; build
         * still dispatches to this class's override.
         */
        public SyncTaskItemBuilder setDeviceConnection(@NonNull DeviceConnection deviceConnection) {
            validateNotNull(deviceConnection, "deviceConnection");
            this.deviceConnection = deviceConnection;
            return this;
        }

        @Override
        public ConnectSyncTaskItemBuilder setListener(@Nullable SyncTask.OnSyncTaskCompletedListener listener) {
            return (ConnectSyncTaskItemBuilder) super.setListener(listener);
        }

        @Override
        public ConnectSyncTaskItem build() {
            // The base build only checks that both managers are set and returns null, so its
            // result is ignored; this class checks the connection and then creates the item.
            super.build();
            validateSet(deviceConnection, "deviceConnection");

            return new ConnectSyncTaskItem(this);
        }
    }
}
