package com.ua.ralteto.sync;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.dalnelia.DeviceManager;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;
import com.ua.zenvenix.device.Device;
import com.ua.zenvenix.device.DeviceImpl;
import com.ua.zenvenix.device.DeviceRef;

/**
 * Class handling the process that occurs during a sync.
 *
 */
abstract class SyncTaskItem {

    /**
     * Joined with DEVICE_MODEL and "_" to form the device ref id, so changing either changes the
     * id every data source is keyed by.
     */
    protected static final String DEVICE_MANUFACTURER = "underarmour";
    protected static final String DEVICE_MODEL = "jbl-hr-v1";

    protected DeviceManager deviceManager;
    protected DataSourceManager dataSourceManager;
    protected SyncTask.OnSyncTaskCompletedListener listener;

    SyncTaskItem(SyncTaskItemBuilder builder) {
        this.deviceManager = builder.deviceManager;
        this.dataSourceManager = builder.dataSourceManager;
        this.listener = builder.listener;
    }

    // -------------------------------------------------------------------------------------------------------------------------
    //  Fires starts and cancels
    // -------------------------------------------------------------------------------------------------------------------------

    /** start method that all other class will derive this from */
    abstract void start();
    abstract void cancel();

    // -------------------------------------------------------------------------------------------------------------------------
    //  Device methods
    // -------------------------------------------------------------------------------------------------------------------------

    protected DeviceRef getDeviceRef() {
        return DeviceRef.getBuilder()
                .setId(DEVICE_MANUFACTURER+"_"+ DEVICE_MODEL)
                .build();
    }

    /**
     * Builds the sdk device model for the given connected device.
     *
     * @param sdkDevice connected device
     * @return device model with manufacturer and model set
     */
    protected Device buildDevice(com.ua.dalnelia.Device sdkDevice) {
        // The device name is taken from the connected device; the null argument leaves the fourth
        // DeviceImpl field unset.
        return new DeviceImpl(getDeviceRef(), sdkDevice.getName(), DEVICE_MANUFACTURER, null, DEVICE_MODEL);
    }

    // -------------------------------------------------------------------------------------------------------------------------
    //  Builder
    // -------------------------------------------------------------------------------------------------------------------------

    abstract static class SyncTaskItemBuilder {

        private DeviceManager deviceManager;
        private DataSourceManager dataSourceManager;
        private SyncTask.OnSyncTaskCompletedListener listener;

        public SyncTaskItemBuilder setDeviceManager(@NonNull DeviceManager deviceManager) {
            validateNotNull(deviceManager, "deviceManager");
            this.deviceManager = deviceManager;
            return this;
        }

        public SyncTaskItemBuilder setDataSourceManager(@NonNull DataSourceManager dataSourceManager) {
            validateNotNull(dataSourceManager, "dataSourceManager");
            this.dataSourceManager = dataSourceManager;
            return this;
        }

        public SyncTaskItemBuilder setListener(@Nullable SyncTask.OnSyncTaskCompletedListener listener) {
            // Although annotated @Nullable, a null listener throws IllegalArgumentException.
            validateNotNull(listener, "listener");
            this.listener = listener;
            return this;
        }

        /**
         * Returns null and only checks the shared fields; subclasses call it first, then build the
         * real item. The listener is not checked here.
         */
        @CallSuper
        public SyncTaskItem build() {
            validateSet(deviceManager, "deviceManager");
            validateSet(dataSourceManager, "dataSourceManager");
            return null;
        }

        /**
         * Checks if the argument is null and throws an IllegalArgumentException if it is, using the
         * variable name in the error message.
         *
         * @param argument the actual argument being checked (that is supposed to be non-null)
         * @param argumentName the name of the argument being checked
         */
        protected void validateNotNull(Object argument, String argumentName) {
            if (argument == null) {
                throw new IllegalArgumentException(argumentName + " must not be null");
            }
        }

        /**
         * Checks if the argument is null and throws an IllegalStateException if it is, using the
         * variable name in the error message.
         *
         * @param argument the actual argument being checked (that is supposed to be non-null)
         * @param argumentName the name of the argument being checked
         */
        protected void validateSet(Object argument, String argumentName) {
            if (argument == null) {
                throw new IllegalStateException(argumentName + " must be set");
            }
        }
    }
}
