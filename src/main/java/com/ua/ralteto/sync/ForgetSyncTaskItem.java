/*
 * Forgets a device as one sync step. start launches one background task that fetches every data
 * source tied to the device, copies each as inactive and updates them one by one. Back on the main
 * thread, a fetch or update failure goes to onError. Otherwise the device is forgotten in the
 * device manager and onCompleted follows, even when there were no data sources or the forget call
 * itself failed. start may run once per item, and again only after cancel clears the task.
 */
package com.ua.ralteto.sync;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.core.database.DatabaseNotInitializedException;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.actigraphy.datasource.DataSource;
import com.ua.zenvenix.actigraphy.datasource.DataSourceBuilder;
import com.ua.zenvenix.actigraphy.datasource.DataSourceListRef;
import com.ua.zenvenix.actigraphy.datasource.DataSourceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Class handling forget instructions
 *
 */
public class ForgetSyncTaskItem extends SyncTaskItem {

    /** Device pertaining to the data source.*/
    private Device device;
    /**
     * Set by start and cleared by cancel; while it is non-null a second start throws
     * IllegalStateException.
     */
    private FetchDataSourceTask dataSourceTask;

    ForgetSyncTaskItem(ForgetSyncTaskItemBuilder builder) {
        super(builder);

        this.device = builder.device;
    }

    // -------------------------------------------------------------------------------------------------------------------------
    //  SyncTask Item
    // -------------------------------------------------------------------------------------------------------------------------

    @Override
    void start() {
        if (this.dataSourceTask != null)
            throw new IllegalStateException("start already called");

        dataSourceTask = new FetchDataSourceTask();
        dataSourceTask.execute();
    }

    @Override
    void cancel() {
        // cancel(true) interrupts the background work, and a cancelled AsyncTask does not call
        // onPostExecute, so neither the forget call nor the listener runs.
        if (dataSourceTask != null) {
            dataSourceTask.cancel(true);
            dataSourceTask = null;
        }
    }

    // -------------------------------------------------------------------------------------------------------------------------
    //  Fetch data source
    // -------------------------------------------------------------------------------------------------------------------------

    private class FetchDataSourceTask extends AsyncTask<Void, Void, Exception> {

        @Override
        protected Exception doInBackground(Void... voids) {

            // The query is keyed by the model from buildDevice, built from the device's name plus
            // the fixed manufacturer and model.
            DataSourceListRef dataSourceListRef = DataSourceListRef.getBuilder()
                    .setDevice(buildDevice(device))
                    .build();

            // try to pull data source list (will come down as an EntityList)
            EntityList<DataSource> list;
            try {
                list = dataSourceManager.fetchDataSourceList(dataSourceListRef);
            } catch (UaException e) {
                return e;
            }

            // A null list counts as a failure, while an empty list counts as success, so a device
            // with no data sources is still forgotten.
            if (list == null)
                return new UaException("null data source result. unable to forget device");

            // if data source is empty
            if (list.isEmpty())
                 return null;

            // update data sources
            List<DataSource> dataSourceList = new ArrayList<>();
            // All inactive copies are built before any update is sent.
            for (DataSource dataSource : list.getAll()) {
                 dataSourceList.add(new DataSourceBuilder(dataSource)
                         .setActive(false)
                         .build());
            }
            // Updates run in order and stop at the first UaException; sources updated before it
            // stay inactive, and the returned error skips forgetting the device.
            try {
                for (DataSource dataSource: dataSourceList) {
                    dataSourceManager.updateDataSource(dataSource);
                }
            } catch (UaException e) {
                return e;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Exception error) {
            super.onPostExecute(error);

            // With no listener, nothing is reported.
            if (error != null) {
                if (listener != null)
                    listener.onError(new InvalidSyncException("unable to forget device", error));

            } else {
                // A failure to forget is only logged: the data sources are already inactive, and
                // the listener still gets onCompleted.
                try {
                    deviceManager.forgetDevice(device);
                } catch (DatabaseNotInitializedException e) {
                    DeviceLog.warn("disabled data source for device but could not forget");
                }

                if (listener != null)
                    listener.onCompleted();
            }
        }
    }

    // -------------------------------------------------------------------------------------------------------------------------
    //  Builder
    // -------------------------------------------------------------------------------------------------------------------------

    static class ForgetSyncTaskItemBuilder extends SyncTaskItemBuilder {

        private Device device;

        @Override
        public ForgetSyncTaskItemBuilder setDeviceManager(@NonNull DeviceManager deviceManager) {
            return (ForgetSyncTaskItemBuilder) super.setDeviceManager(deviceManager);
        }

        @Override
        public ForgetSyncTaskItemBuilder setDataSourceManager(@NonNull DataSourceManager dataSourceManager) {
            return (ForgetSyncTaskItemBuilder) super.setDataSourceManager(dataSourceManager);
        }

        @Override
        public ForgetSyncTaskItemBuilder setListener(@Nullable SyncTask.OnSyncTaskCompletedListener listener) {
            return (ForgetSyncTaskItemBuilder) super.setListener(listener);
        }

        /**
         * Rejects null at once with IllegalArgumentException; build separately throws
         * IllegalStateException if this was never called.
         */
        public ForgetSyncTaskItemBuilder setDevice(@NonNull Device device) {
            validateNotNull(device, "device");
            this.device = device;
            return this;
        }

        @Override
        public ForgetSyncTaskItem build() {
            // super.build checks both managers and returns null, so its result is discarded before
            // the device check.
            super.build();
            validateSet(device, "device");

            return new ForgetSyncTaskItem(this);
        }
    }
}
