/*
 * Runs data-series store and jump-test manager calls off the calling thread by wrapping each one
 * in an Android AsyncTask. Each public method checks its arguments, builds a task that holds the
 * store or manager and the callback, and starts it. The task's doInBackground makes the blocking
 * call on a worker thread and catches UacfDataseriesException. Its onPostExecute then runs on the
 * main thread and passes STATUS_SUCCESS or STATUS_FAILURE, plus any result, to the callback. Tasks
 * that produce data keep it in a field or as the background return value between the two phases.
 */
package com.ua.qualevel.control.jumptest.communication;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.ua.qualevel.control.jumptest.AtlasJumpTestCalculator;
import com.ua.qualevel.control.jumptest.AtlasValidation;
import com.ua.qualevel.control.jumptest.baseline.AtlasBaselineContext;
import com.ua.dalnelia.DeviceLog;

import io.uacf.dataseries.sdk.UacfDataseriesException;
import io.uacf.dataseries.sdk.UacfDataseriesStore;
import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.generated.Jump;
import io.uacf.datapoint.generated.JumpBaseline;
import io.uacf.datapoint.generated.JumpTest;
import io.uacf.datapoint.generated.SelfAssessment;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;
import io.uacf.userday.sdk.Time;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AsyncCommunicationProviderImpl implements AtlasCommunicationProvider {

    @Override
    public void read(@NonNull UacfDataseriesStore store, @NonNull Address address,
                     @NonNull Date startDate, @NonNull Date endDate,
                     @NonNull AtlasCommunicationReadCallback callback) {

        // Arguments are checked on the calling thread, before any task exists.
        AtlasValidation.isNotNull("Store", store);
        AtlasValidation.isNotNull("Address", address);
        AtlasValidation.isNotNull("Start Date", startDate);
        AtlasValidation.isNotNull("End Date", endDate);
        AtlasValidation.isNotNull("Callback", callback);

        // A new task is built per call because an AsyncTask instance can be executed only once.
        // The start and end dates arrive in doInBackground as params[0] and params[1], in that
        // order.
        ReadAsyncTask<? extends DataPoint> readTask = new ReadAsyncTask<>(store, address, callback);
        readTask.execute(startDate, endDate);
    }

    @Override
    public void write(@NonNull UacfDataseriesStore store, @NonNull Address address,
                      @NonNull DataPoint dataPoint,
                      @NonNull AtlasCommunicationWriteCallback callback) {

        AtlasValidation.isNotNull("Store", store);
        AtlasValidation.isNotNull("Address", address);
        AtlasValidation.isNotNull("Data Point", dataPoint);
        AtlasValidation.isNotNull("Callback", callback);

        // The single point reaches WriteAsyncTask.doInBackground as a one-element params array.
        WriteAsyncTask writeAsyncTask = new WriteAsyncTask(store, address, callback);
        writeAsyncTask.execute(dataPoint);
    }

    @Override
    public void valueAsOf(final UacfDataseriesStore store, final Address address, final Date date, AtlasCommunicationValueAsOfCallback callback) {
        AtlasValidation.isNotNull("Store", store);
        AtlasValidation.isNotNull("Address", address);
        AtlasValidation.isNotNull("Date", date);
        AtlasValidation.isNotNull("Callback", callback);

        // The date arrives in doInBackground as params[0].
        ValueAsOfAsyncTask<? extends DataPoint> valueAsOfAsyncTask = new ValueAsOfAsyncTask<>(store, address, callback);
        valueAsOfAsyncTask.execute(date);
    }

    @Override
    public void readLatestValidJumpTest(AtlasJumpTestManager jumpTestManager, AtlasCommunicationValueAsOfCallback callback) {
        // The result, or null with STATUS_FAILURE, comes back through callback.onValueAsOf on the
        // main thread.
        LatestValidJumpTestAsyncTask latestValidJumpTestAsyncTask = new LatestValidJumpTestAsyncTask(jumpTestManager, callback);
        latestValidJumpTestAsyncTask.execute();
    }

    @Override
    public void getBaselineContext(AtlasJumpTestManager jumpTestManager, JumpTest latestJumpTest, AtlasCommunicationBaselineContextCallback callback) {
        AtlasValidation.isNotNull("Manager", jumpTestManager);
        AtlasValidation.isNotNull("Callback", callback);

        // latestJumpTest is passed through unchanged to the manager on the worker thread.
        GetContextAsyncTask getContextAsyncTask = new GetContextAsyncTask(jumpTestManager, latestJumpTest, callback);
        getContextAsyncTask.execute();
    }

    @Override
    public void finalizeJumpTest(AtlasJumpTestManager jumpTestManager, JumpTest jumpTest, List<Jump> jumps, SelfAssessment selfAssessment, AtlasCommunicationFinalizedCallback callback) {
        AtlasValidation.isNotNull("Manager", jumpTestManager);
        AtlasValidation.isNotNull("JumpTest", jumpTest);
        AtlasValidation.isNotNull("Jumps", jumps);
        AtlasValidation.isNotNull("Self Assessment", selfAssessment);

        FinalizeAsyncTask finalizeAsyncTask = new FinalizeAsyncTask(jumpTestManager, jumpTest, jumps, selfAssessment, callback);
        finalizeAsyncTask.execute();
    }

    @Override
    public void getBaselineForJumpTest(AtlasJumpTestManager jumpTestManager, JumpTest jumpTest,
                                       AtlasCommunicationValueAsOfCallback<JumpBaseline> callback) {
        // A missing manager or test is reported here, synchronously on the calling thread, through
        // the callback with STATUS_FAILURE and a null result; no task is started.
        if ((jumpTestManager == null) || (jumpTest == null)) {
            DeviceLog.error("AtlasJumpTestManager and JumpTest must be provided.");
            callback.onValueAsOf(STATUS_FAILURE, null);
            return;
        }

        GetBaselineForJumpTestAsyncTask getBaselineForJumpTestAsyncTask = new GetBaselineForJumpTestAsyncTask(jumpTestManager, jumpTest, callback);
        getBaselineForJumpTestAsyncTask.execute();
    }

    /**
     * Looks up the baseline for one jump test. A null baseline, whether the manager returned none
     * or threw, is reported as STATUS_FAILURE.
     */
    private class GetBaselineForJumpTestAsyncTask extends AsyncTask<Void, Void, JumpBaseline> {
        AtlasJumpTestManager jumpTestManager;
        JumpTest jumpTest;
        AtlasCommunicationValueAsOfCallback<JumpBaseline> callback;

        GetBaselineForJumpTestAsyncTask(AtlasJumpTestManager jumpTestManager, JumpTest jumpTest, AtlasCommunicationValueAsOfCallback<JumpBaseline> callback) {
            this.jumpTestManager = jumpTestManager;
            this.jumpTest = jumpTest;
            this.callback = callback;
        }

        @Override
        protected JumpBaseline doInBackground(Void... voids) {
            JumpBaseline baseline = null;
            try {
                // On an exception, baseline stays null, so a lookup error and an empty lookup
                // reach the callback the same way.
                baseline = jumpTestManager.getBaselineForJumpTest(jumpTest);
            } catch (UacfDataseriesException e) {
                //Returns null
            }
            return baseline;
        }

        @Override
        protected void onPostExecute(JumpBaseline jumpBaseline) {
            int status = STATUS_SUCCESS;
            if (jumpBaseline == null) {
                status = STATUS_FAILURE;
            }

            // A null callback drops the result silently instead of throwing on the main thread.
            if (callback != null) {
                callback.onValueAsOf(status, jumpBaseline);
            }
        }
    }

    /**
     * Reads the latest valid jump test. The raw callback passed to the constructor is stored in
     * the typed field through an unchecked assignment.
     */
    private class LatestValidJumpTestAsyncTask extends AsyncTask<Void, Void, JumpTest> {
        AtlasJumpTestManager jumpTestManager;
        AtlasCommunicationValueAsOfCallback<JumpTest> callback;

        LatestValidJumpTestAsyncTask(AtlasJumpTestManager manager, AtlasCommunicationValueAsOfCallback callback) {
            this.jumpTestManager = manager;
            this.callback = callback;
        }

        @Override
        protected JumpTest doInBackground(Void... voids) {
            JumpTest jumpTest = null;
            try {
                // An exception leaves jumpTest null, which onPostExecute turns into
                // STATUS_FAILURE.
                jumpTest = jumpTestManager.readLatestValidJumpTest();
            } catch (UacfDataseriesException e) {
                //Returns null
            }
            return jumpTest;
        }

        @Override
        protected void onPostExecute(JumpTest jumpTest) {
            int status = STATUS_SUCCESS;
            if (jumpTest == null) {
                status = STATUS_FAILURE;
            }
            callback.onValueAsOf(status, jumpTest);
        }
    }

    /**
     * Computes the baseline context for a jump test. A null context maps to STATUS_FAILURE.
     */
    private class GetContextAsyncTask extends AsyncTask<Void, Void, AtlasBaselineContext> {
        AtlasJumpTestManager jumpTestManager;
        JumpTest jumpTest;
        AtlasCommunicationBaselineContextCallback callback;

        GetContextAsyncTask(AtlasJumpTestManager manager, JumpTest jumpTest, AtlasCommunicationBaselineContextCallback callback) {
            this.jumpTestManager = manager;
            this.jumpTest = jumpTest;
            this.callback = callback;
        }

        @Override
        protected AtlasBaselineContext doInBackground(Void... voids) {
            AtlasBaselineContext baselineContext = null;
            try {
                baselineContext = jumpTestManager.getBaselineContext(jumpTest);
            } catch(UacfDataseriesException e) {
                //Returns null
            }
            return baselineContext;
        }

        @Override
        protected void onPostExecute(AtlasBaselineContext atlasBaselineContext) {
            int status = STATUS_SUCCESS;
            if (atlasBaselineContext == null) {
                status = STATUS_FAILURE;
            }
            callback.onGetBaselineContext(status, atlasBaselineContext);
        }
    }

    /**
     * Saves the finished test with its jumps and self assessment. The Boolean is true only when
     * finalizeJumpTest returned without throwing.
     */
    private class FinalizeAsyncTask extends AsyncTask<Void, Void, Boolean> {
        AtlasJumpTestManager jumpTestManager;
        JumpTest jumpTest;
        List<Jump> jumps;
        SelfAssessment selfAssessment;
        AtlasCommunicationFinalizedCallback callback;

        FinalizeAsyncTask(AtlasJumpTestManager manager, JumpTest jumpTest, List<Jump> jumps,
                          SelfAssessment selfAssessment, AtlasCommunicationFinalizedCallback callback) {
            this.jumpTestManager = manager;
            this.jumpTest = jumpTest;
            this.jumps = jumps;
            this.selfAssessment = selfAssessment;
            this.callback = callback;

        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            Boolean succeeded = false;
            try {
                jumpTestManager.finalizeJumpTest(jumpTest, jumps, selfAssessment);
                // This line is reached only when the call completes, so any
                // UacfDataseriesException leaves succeeded false.
                succeeded = true;
            } catch (UacfDataseriesException e) {
                //Do nothing
            }
            return succeeded;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            int status = STATUS_SUCCESS;
            // Null and false both map to STATUS_FAILURE.
            if (aBoolean == null || !aBoolean) {
                status = STATUS_FAILURE;
            }
            callback.onJumpTestFinalized(status);
        }
    }

    /**
     * Reads the single value in effect at a date. The converted point is kept in readResult, which
     * AsyncTask makes visible to onPostExecute on the main thread.
     */
    private class ValueAsOfAsyncTask<T extends DataPoint> extends AsyncTask<Date, Void, Integer> {
        private UacfDataseriesStore store;
        private Address address;
        private T readResult;
        private AtlasCommunicationValueAsOfCallback callback;

        /**
         * Constructor.
         * @param store A reference to the {@link UacfDataseriesStore}.
         * @param address The {@link Address}.
         * @param callback The callback to provide the results.
         */
        public ValueAsOfAsyncTask(UacfDataseriesStore store, Address address,
                                  AtlasCommunicationValueAsOfCallback callback) {
            this.store = store;
            this.address = address;
            this.callback = callback;
        }

        @Override
        protected Integer doInBackground(Date... params) {
            // Only the first date is used; any further params are ignored.
            Time startTime = Time.fromDate(params[0]);

            Integer returnStatus;
            try {
                DataPoint dataPoint = store.valueAsOf(address, startTime);
                // createFromDataPoint returns null for a null point or an unrecognized type, so
                // STATUS_SUCCESS can arrive with a null result.
                readResult = AtlasCommunicationUtil.createFromDataPoint(dataPoint);
                returnStatus = STATUS_SUCCESS;
            } catch (UacfDataseriesException e) {
                // On failure, readResult keeps its initial null.
                DeviceLog.error("Error on Read Task.", e);
                DeviceLog.debug("Attempting to read %s Id %s", address.getDataTypeId(), address.getId());
                returnStatus = STATUS_FAILURE;
            }

            return returnStatus;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            callback.onValueAsOf(integer, readResult);
        }
    }

    /**
     * Private class that writes data points on a background thread.
     */
    private class WriteAsyncTask extends AsyncTask<DataPoint, Void, Integer> {
        private UacfDataseriesStore store;
        private Address address;
        private AtlasCommunicationWriteCallback callback;

        /**
         * Constructor.
         * @param store A reference to the {@link UacfDataseriesStore}.
         * @param address The {@link Address}.
         * @param callback The callback to provide the results.
         */
        public WriteAsyncTask(UacfDataseriesStore store, Address address,
                              AtlasCommunicationWriteCallback callback) {
            this.store = store;
            this.address = address;
            this.callback = callback;
        }

        @Override
        protected Integer doInBackground(DataPoint... params) {
            // The varargs array is copied into a mutable list. AtlasJumpTestCalculator derives the
            // write interval from those points.
            List<DataPoint> jumpTests = new ArrayList<>(Arrays.asList(params));
            Interval interval = AtlasJumpTestCalculator.getInterval(jumpTests);

            Integer returnStatus;
            try {
                // All points are written in one store call, so one exception fails the whole
                // batch.
                store.write(address, interval, jumpTests);
                returnStatus = STATUS_SUCCESS;
            } catch (UacfDataseriesException e) {
                DeviceLog.error("Error on Write Task.", e);
                DeviceLog.debug("Attempting to write %s id %s", address.getDataTypeId(), address.getId());
                returnStatus = STATUS_FAILURE;
            }

            return returnStatus;
        }

        @Override
        protected void onPostExecute(Integer returnStatus) {
            super.onPostExecute(returnStatus);
            callback.onWrite(returnStatus);
        }
    }

    /**
     * Private class that reads data points on a background thread.
     */
    private class ReadAsyncTask<T extends DataPoint> extends AsyncTask<Date, Void, Integer> {
        /**
         * Reads every point in a date range. The converted points are kept in readResults for
         * delivery on the main thread.
         */
        private UacfDataseriesStore store;
        private Address address;
        private List<T> readResults;
        private AtlasCommunicationReadCallback callback;

        /**
         * Constructor.
         * @param store A reference to the {@link UacfDataseriesStore}.
         * @param address The {@link Address}.
         * @param callback The callback to provide the results.
         */
        public ReadAsyncTask(UacfDataseriesStore store, Address address,
                             AtlasCommunicationReadCallback callback) {
            this.store = store;
            this.address = address;
            this.callback = callback;
        }

        @Override
        protected Integer doInBackground(Date... params) {
            Time startTime = Time.fromDate(params[0]);
            Time endTime = Time.fromDate(params[1]);

            Integer returnStatus;
            try {
                // The interval runs from the first date to the second, as passed to execute.
                List<DataPoint> dataPoints = store.read(address, new Interval(startTime, endTime));
                // Points of an unrecognized type become null entries, so the list size always
                // matches the store result.
                readResults = AtlasCommunicationUtil.convertListToType(dataPoints);
                returnStatus = STATUS_SUCCESS;
            } catch (UacfDataseriesException e) {
                DeviceLog.error("Error on Read Task.", e);
                DeviceLog.debug("Attempting to read %s Id %s", address.getDataTypeId(), address.getId());
                // Setting an empty list here means the callback never receives a null list, on
                // success or failure.
                readResults = Collections.emptyList();
                returnStatus = STATUS_FAILURE;
            }

            return returnStatus;
        }

        @Override
        protected void onPostExecute(Integer returnStatus) {
            super.onPostExecute(returnStatus);
            callback.onRead(returnStatus, readResults);
        }
    }
}
