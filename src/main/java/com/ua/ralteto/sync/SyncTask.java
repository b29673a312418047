package com.ua.ralteto.sync;

import androidx.annotation.NonNull;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;

/**
 * Communication entry point for remembering and forgetting devices.
 *
 */
public class SyncTask {

    private DeviceManager deviceManager;
    private DataSourceManager dataSourceManager;
    private OnSyncTaskCompletedListener listener;
    /**
     * Non-null while a task runs; cleared by cancel() or by the wrapper listener when the task
     * finishes.
     */
    private SyncTaskItem currentTaskItem;

    /**
     * Constructor
     *
     * @param deviceManager device manager
     * @param dataSourceManager data source manager
     */
    public SyncTask(@NonNull DeviceManager deviceManager,
                    @NonNull DataSourceManager dataSourceManager) {

        this.deviceManager = deviceManager;
        this.dataSourceManager = dataSourceManager;
    }

    // -------------------------------------------------------------------------------------------------------------------------
    //  Listeners
    // -------------------------------------------------------------------------------------------------------------------------

    /**
     * Register a listener for result.
     *
     * @param listener listener to communicate results
     */
    public void registerListener(@NonNull OnSyncTaskCompletedListener listener) {
        // must unregister other listener
        if (this.listener != null) {
            // A second listener is ignored, not swapped in; the caller must unregister the current
            // one first.
            DeviceLog.error("Trying to overwrite listener. Must unregister previous listener");
            return;
        }

        this.listener = listener;
    }

    /**
     * Unregister a previously assigned listener. Can only unregister the same listener.
     *
     * @param listener listener to communicate results
     */
    public void unregisterListener(@NonNull OnSyncTaskCompletedListener listener) {
        // Identity comparison: only the exact registered instance is removed.
        if (this.listener == listener)
            this.listener = null;
    }

    // ----------------------------------------------------------------------------------------------------
    //  Task
    // ----------------------------------------------------------------------------------------------------

    /**
     * Command to remember a device.
     *
     * @param deviceConnection device connection used to assemble device
     * @throws IllegalStateException if a task is already in flight
     */
    public void remember(@NonNull DeviceConnection deviceConnection) throws IllegalStateException {
        throwExceptionIfInFlight();

        // The item gets a wrapper, never the registered listener, so finishing clears
        // currentTaskItem even when no listener is registered at the time.
        OnSyncTaskCompletedListener listener = getListenerWrapper();

        // build the task
        currentTaskItem = new ConnectSyncTaskItem.ConnectSyncTaskItemBuilder()
                .setDataSourceManager(dataSourceManager)
                .setDeviceManager(deviceManager)
                .setDeviceConnection(deviceConnection)
                .setListener(listener)
                .build();

        // start the task
        currentTaskItem.start();
    }

    /**
     * Command to forget a device.
     *
     * @param device device to forget
     */
    public void forget(@NonNull Device device) {
        // Throws IllegalStateException if a remember or forget is still running.
        throwExceptionIfInFlight();

        OnSyncTaskCompletedListener listener = getListenerWrapper();

        // build the task
        currentTaskItem = new ForgetSyncTaskItem.ForgetSyncTaskItemBuilder()
                .setDataSourceManager(dataSourceManager)
                .setDeviceManager(deviceManager)
                .setListener(listener)
                .setDevice(device)
                .build();

        // start the task
        currentTaskItem.start();
    }

    /**
     * Provides whether or not a task is in flight or not.
     *
     * @return true if executing a task. false otherwise
     */
    public boolean hasTaskInFLight() {
        return currentTaskItem != null;
    }

    /**
     * Cancel method that the user must call to cancel a task.
     */
    public void cancel() {
        // After cancel a new task can be started at once; the cancelled item reports nothing.
        if (currentTaskItem != null) {
            currentTaskItem.cancel();
            currentTaskItem = null;
        }
    }

    // ----------------------------------------------------------------------------------------------------
    //  Private
    // ----------------------------------------------------------------------------------------------------

    private OnSyncTaskCompletedListener getListenerWrapper() {
        // this.listener is read when the result arrives, so a listener registered or unregistered
        // mid-task is respected.
        return new OnSyncTaskCompletedListener() {
            @Override
            public void onCompleted() {
                if (listener != null)
                    listener.onCompleted();

                // null out the task
                currentTaskItem = null;

            }

            @Override
            public void onError(@NonNull InvalidSyncException e) {
                if (listener != null)
                    listener.onError(e);

                // Clearing after the callback lets the listener see hasTaskInFLight() still true
                // while inside onError.
                currentTaskItem = null;
            }
        };
    }

    private void throwExceptionIfInFlight() {
        if (hasTaskInFLight())
            throw new IllegalStateException("create connection already in flight.  only one is allowed at a time");
    }

    // ----------------------------------------------------------------------------------------------------
    //  Callback
    // ----------------------------------------------------------------------------------------------------

    /**
     * Callback to communicate the result of the create process.
     */
    public interface OnSyncTaskCompletedListener {
        public void onCompleted();
        public void onError(@NonNull InvalidSyncException e);
    }
}
