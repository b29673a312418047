/*
 * Clears four assessment data types from a dataseries store by walking backwards through time, and
 * loads rows from a sync response table into the store as test data. Each delete chain reads the
 * latest value as of an end date through AtlasJumpTestManager, empties the window from ten days
 * before that point's start up to the end date, then repeats with the window's start as the new
 * end date. Shared flags record which chains have ended and whether any store write threw, and
 * close drops the store reference once all four chains are done. setStore must be called before
 * nukeItAll or saveData, since both write through the store field.
 */
package com.ua.qualevel.control.jumptest.communication;

import android.support.annotation.NonNull;

import com.ua.qualevel.control.jumptest.AtlasJumpTestCalculator;
import com.ua.dalnelia.DeviceLog;

import io.uacf.dataseries.internal.SyncReadDataTable;
import io.uacf.dataseries.internal.model.DataTableField;
import io.uacf.dataseries.internal.model.SyncRead;
import io.uacf.dataseries.internal.model.SyncReadDataTableRow;
import io.uacf.dataseries.internal.model.SyncReadWrite;
import io.uacf.dataseries.sdk.UacfDataseriesException;
import io.uacf.dataseries.sdk.UacfDataseriesStore;
import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.DataPointConversionUtil;
import io.uacf.datapoint.base.SerializableTime;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.generated.Jump;
import io.uacf.datapoint.generated.JumpBaseline;
import io.uacf.datapoint.generated.JumpTest;
import io.uacf.datapoint.generated.SelfAssessment;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;
import io.uacf.userday.sdk.Time;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Debug helper that clears assessment data 10 days at a time.
 */
public class AtlasJumpTestDebugToolHelper {

    /**
     * Return values for the end-time comparator in sortPointsInAscending.
     */
    private final static int COMPARATOR_LHS_SMALLER_THAN_RHS = -1;
    private final static int COMPARATOR_LHS_RHS_EQUAL = 0;
    private final static int COMPARATOR_LHS_GREATER_THAN_RHS = 1;
    /**
     * Divisor that turns an asTimestamp value into whole seconds; the same timestamps divided by
     * 1,000,000 give milliseconds.
     */
    private static final long NANOSECONDS_TO_SECONDS = 1000000000;
    /**
     * 10 × 86,400,000 ms, the distance each delete window reaches back past the start of the point
     * that was found.
     */
    private static final long TEN_DAYS_MILLISECONDS = 864000000; //One day is 86400000

    private AtlasJumpTestDebugToolHelperCallback callback;
    /**
     * Every write goes through this field; close sets it to null, so a new run needs setStore
     * again first.
     */
    private UacfDataseriesStore store;

    /**
     * One completion flag per delete chain, set in that chain's else branch and checked together
     * in closeIfAllDataCleared.
     */
    private boolean allJumpTestDataDeleted;
    private boolean allJumpDataDeleted;
    private boolean allBaselineDataDeleted;
    private boolean allSelfAssessmentDataDeleted;
    /**
     * Set when a delete write throws; every chain checks it before continuing, so one failure ends
     * all four chains and suppresses onDataCleared.
     */
    private boolean deleteFailed;

    private AtlasJumpTestDebugToolHelper() {
        // Created by the getInstance method
    }

    /**
     * Returns a new helper on every call, so flags, callback and store are per instance.
     */
    public static AtlasJumpTestDebugToolHelper getInstance() {
        return new AtlasJumpTestDebugToolHelper();
    }

    /**
     * A null store is only logged, which leaves any store set earlier in place.
     */
    public void setStore(UacfDataseriesStore store) {
        if (store == null) {
            DeviceLog.error("Incoming store is null, cannot clear any data.");
        } else {
            this.store = store;
        }
    }

    /**
     * Starts four independent delete chains (jump, jump test, baseline, self assessment); the
     * callback fires once, when the last chain finds no more data, and only if every delete succeeded.
     */
    public void nukeItAll(@NonNull AtlasJumpTestDebugToolHelperCallback callback) {
        // Only a warning; the chains still run and close skips the callback when it is null.
        if (callback == null) { DeviceLog.warn("Callback is null, won't receive data cleared notification."); }

        DeviceLog.warn("About to clear all data.");
        this.callback = callback;
        // Flags left from an earlier run would let closeIfAllDataCleared fire at once, so they are
        // cleared before any chain starts.
        resetAllFlags();
        clearAllJumpData();
        clearAllJumpTestData();
        clearAllBaselineData();
        clearAllSRQData();
    }

    private void resetAllFlags() {
        allJumpTestDataDeleted = false;
        allJumpDataDeleted = false;
        allBaselineDataDeleted = false;
        allSelfAssessmentDataDeleted = false;
        deleteFailed = false;
    }

    /**
     * Drops the store reference whether or not a delete failed, but notifies the callback only on
     * full success.
     */
    private void close() {
        if (deleteFailed) {
            DeviceLog.error("Data could not be fully deleted. Releasing handle on store.");
        } else {
            DeviceLog.warn("ALL data deleted. Releasing handle on store.");
        }
        store = null;
        if (callback != null && !deleteFailed) {
            callback.onDataCleared();
        }
    }

    private void clearAllJumpTestData() {
        clearJumpTestDataWithEndDate(new Date());
    }

    /**
     * One step of the jump test chain; the callback of each read starts the next step with an
     * earlier end date.
     */
    private void clearJumpTestDataWithEndDate(final Date endDate) {
        final AtlasCommunicationValueAsOfCallback<JumpTest> jumpTestCallback = new AtlasCommunicationValueAsOfCallback<JumpTest>() {
            @Override
            public void onValueAsOf(Integer statusCode, JumpTest dataPoint) {
                if (dataPoint != null && !deleteFailed) {
                    // Example: a point starting at 1,000,000,000 ms gives 136,000,000 ms, so the
                    // window from 136,000,000 ms to endDate is emptied and the next read is as of
                    // 136,000,000 ms.
                    long milliseconds = getTenDaysBeforeStartTimeInMillisecondsForDataPoint(dataPoint);
                    Date startDate = new Date(milliseconds);
                    clearDataForTypeStartEndDate(DataType.JUMP_TEST, startDate, endDate);
                    // The next read looks only before the window just emptied, so the chain moves
                    // back until a read returns no point.
                    clearJumpTestDataWithEndDate(startDate);
                } else {
                    // A null point, or a failed delete, ends this chain; close only runs once all
                    // four type chains have reached this branch.
                    allJumpTestDataDeleted = true;
                    closeIfAllDataCleared();
                    DeviceLog.info("No more jump test data to clear.");
                }
            }
        };
        AtlasJumpTestManager.getInstance().readJumpTestValueAsOf(endDate, jumpTestCallback);
    }

    private void clearAllJumpData() {
        clearJumpDataWithEndDate(new Date());
    }

    /**
     * Same backward chain as for jump tests, applied to jumps.
     */
    private void clearJumpDataWithEndDate(final Date endDate) {
        AtlasCommunicationValueAsOfCallback<Jump> jumpCallback = new AtlasCommunicationValueAsOfCallback<Jump>() {
            @Override
            public void onValueAsOf(Integer statusCode, Jump dataPoint) {
                if (dataPoint != null && !deleteFailed) {
                    long milliseconds = getTenDaysBeforeStartTimeInMillisecondsForDataPoint(dataPoint);
                    Date startDate = new Date(milliseconds);
                    clearDataForTypeStartEndDate(DataType.JUMP, startDate, endDate);
                    clearJumpDataWithEndDate(startDate);
                } else {
                    allJumpDataDeleted = true;
                    closeIfAllDataCleared();
                    DeviceLog.info("No more jumps to clear.");
                }
            }
        };
        AtlasJumpTestManager.getInstance().readJumpValueAsOf(endDate, jumpCallback);
    }

    private void clearAllBaselineData() {
        clearBaselineDataWithEndDate(new Date());
    }

    /**
     * Same backward chain as for jump tests, applied to jump baselines.
     */
    private void clearBaselineDataWithEndDate(final Date endDate) {
        final AtlasCommunicationValueAsOfCallback<JumpBaseline> baselineCallback = new AtlasCommunicationValueAsOfCallback<JumpBaseline>() {
            @Override
            public void onValueAsOf(Integer statusCode, JumpBaseline dataPoint) {
                if (dataPoint != null && !deleteFailed) {
                    long milliseconds = getTenDaysBeforeStartTimeInMillisecondsForDataPoint(dataPoint);
                    Date startDate = new Date(milliseconds);
                    clearDataForTypeStartEndDate(DataType.JUMP_BASELINE, startDate, endDate);
                    clearBaselineDataWithEndDate(startDate);
                } else {
                    allBaselineDataDeleted = true;
                    closeIfAllDataCleared();
                    DeviceLog.info("No more jump baselines to clear.");
                }
            }
        };
        AtlasJumpTestManager.getInstance().readJumpBaselineValueAsOf(endDate, baselineCallback);
    }

    private void clearAllSRQData() {
        clearSRQDataWithEndDate(new Date());
    }

    /**
     * Same backward chain as for jump tests, applied to self assessments.
     */
    private void clearSRQDataWithEndDate(final Date endDate) {
        AtlasCommunicationValueAsOfCallback<SelfAssessment> srqCallback = new AtlasCommunicationValueAsOfCallback<SelfAssessment>() {
            @Override
            public void onValueAsOf(Integer statusCode, SelfAssessment dataPoint) {
                if (dataPoint != null && !deleteFailed) {
                    long milliseconds = getTenDaysBeforeStartTimeInMillisecondsForDataPoint(dataPoint);
                    Date startDate = new Date(milliseconds);
                    clearDataForTypeStartEndDate(DataType.SELF_ASSESSMENT, startDate, endDate);
                    clearSRQDataWithEndDate(startDate);
                } else {
                    allSelfAssessmentDataDeleted = true;
                    closeIfAllDataCleared();
                    DeviceLog.info("No more srq tests to clear.");
                }
            }
        };
        AtlasJumpTestManager.getInstance().readSelfAssessmentValueAsOf(endDate, srqCallback);
    }

    /**
     * Converts both dates to Time and empties that interval for the given data type.
     */
    private void clearDataForTypeStartEndDate(DataType dataType, Date startDate, Date endDate) {
        String logString = "Clearing data with start date: " + startDate.toString() + "end date: " + endDate.toString();
        DeviceLog.info(logString);
        Time startTime = Time.fromDate(startDate);
        Time endTime = Time.fromDate(endDate);
        write(dataType, new Interval(startTime, endTime));
    }

    /**
     * Deletes by writing an empty point list over the interval at the address for this data type;
     * an exception sets deleteFailed instead of propagating.
     */
    private void write(DataType dataType, Interval interval) {
        AtlasJumpTestManager manager = AtlasJumpTestManager.getInstance();
        Address address = manager.createAddressForDataType("222426781a4d2b7e91c52ba60ad78f", dataType);
        try {
            store.write(address, interval, Collections.<DataPoint>emptyList());
        } catch (Exception e) {
            deleteFailed = true;
            DeviceLog.error("Error deleting: " + e);
        }
    }

    /**
     * Converts the point's start timestamp to milliseconds and subtracts ten days; null gives 0,
     * though every caller passes a non-null point.
     */
    private long getTenDaysBeforeStartTimeInMillisecondsForDataPoint(DataPoint dataPoint) {
        return dataPoint != null ? ((dataPoint.getStart().asTimestamp() / 1000000) - TEN_DAYS_MILLISECONDS) : 0;
    }

    /**
     * close runs only when all four chains have set their flags.
     */
    private void closeIfAllDataCleared() {
        if (allJumpTestDataDeleted && allJumpDataDeleted && allBaselineDataDeleted && allSelfAssessmentDataDeleted) {
            close();
        }
    }

    /**
     * Reads the data type from the table's first field, so the table needs at least one field and
     * one data type per table. Rows are converted to points, moved onto the reference time and
     * written over an interval covering them; a null conversion writes nothing, and a store error
     * is only logged.
     */
    public void saveData(SyncReadDataTable responseRows, Time dataTimestampRef) {

        DataTableField dataTableField = responseRows.getFields()[0];
        DataType dataType = getDataTypeFromResponse(dataTableField);

        AtlasJumpTestManager manager = AtlasJumpTestManager.getInstance();
        Address address = manager.createAddressForDataType("222426781a4d2b7e91c52ba60ad78f", dataType);
        // The table is wrapped in SyncReadWrite and SyncRead because DataPointConversionUtil
        // converts from a SyncRead.
        SyncReadWrite syncReadWrite = new SyncReadWrite(address, null, responseRows, null);
        SyncRead syncRead = new SyncRead(null, null, null, syncReadWrite);

        List<DataPoint> dataPoints = DataPointConversionUtil.convertToDataPointFromSync(syncRead);
        if (dataPoints != null) {

            //Shift the point times relative to the reference time
            List<DataPoint> adjustedDataPoints = getDataPointsWithCorrectStartAndEndTimes(dataPoints, responseRows.getRows(), dataType, dataTimestampRef);

            Interval interval = calculateIntervalFromPoints(adjustedDataPoints);

            try {
                store.write(address, interval, adjustedDataPoints);
            } catch (UacfDataseriesException e) {
                DeviceLog.error("Error writing to store: " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Keeps the end of the span from AtlasJumpTestCalculator but moves its start one second
     * earlier, truncated to whole seconds; a start of 100.5 s becomes 99 s.
     */
    private Interval calculateIntervalFromPoints(List<DataPoint> dataPoints) {
        Interval interval = AtlasJumpTestCalculator.getInterval(dataPoints);
        long start = interval.getStart().asTimestamp() / NANOSECONDS_TO_SECONDS;
        start = start - 1;
        Time startInterval = Time.fromTotalSeconds(start);

        return new Interval(startInterval, interval.getEnd());
    }

    /**
     * Rows and points are paired by index, so on a count mismatch the original points are returned
     * unchanged. Each new point spans reference seconds plus the row's relative start and end
     * seconds: a reference of 1,000 s with a row of 5 to 8 gives 1,005 s to 1,008 s.
     */
    private List<DataPoint> getDataPointsWithCorrectStartAndEndTimes(final List<DataPoint> dataPoints, SyncReadDataTableRow[] dataRows, DataType dataType, Time dataTimestampRef) {
        List<DataPoint> adjustedPoints = dataPoints;

        if (dataRows.length != dataPoints.size()) {
            DeviceLog.error("Rows and Points should be equal at all times in this test data.Check your JSON.");
        } else {
            List<DataPoint> adjustedList = new ArrayList<>(dataPoints.size());
            for (int i = 0; i < dataRows.length; i++) {
                SyncReadDataTableRow row = dataRows[i];
                DataPoint originalPoint = dataPoints.get(i);
                Class<SerializableTime> stClass = SerializableTime.class;

                try {
                    // Row times are relative seconds kept in the private field "s"
                    Field sField = stClass.getDeclaredField("s");
                    // setAccessible is required to read the private field through reflection.
                    sField.setAccessible(true);
                    long timeStartSeconds = sField.getLong(row.start);
                    long timeEndSeconds = sField.getLong(row.end);
                    // The reference time is truncated to whole seconds before the row offset is
                    // added.
                    long originalPointStartTime = (dataTimestampRef.asTimestamp() / NANOSECONDS_TO_SECONDS) + timeStartSeconds;
                    long originalPointEndTime = (dataTimestampRef.asTimestamp() / NANOSECONDS_TO_SECONDS) + timeEndSeconds;
                    // Keeps the converted point's values but replaces its times and sets the type
                    // read from the table.
                    DataPoint newPoint = new DataPoint(Time.fromTotalSeconds(originalPointStartTime), Time.fromTotalSeconds(originalPointEndTime), dataType, originalPoint.getValues());
                    adjustedList.add(newPoint);
                } catch (Exception e) {
                    DeviceLog.error("Error grabbing start value.");
                }
            }
            // Sorted so the adjusted list runs from earliest to latest end time before its
            // interval is computed.
            sortPointsInAscending(adjustedList);
            adjustedPoints = adjustedList;
        }
        return adjustedPoints;
    }

    /**
     * Resolves the DataType from the field's dataTypeId string.
     */
    private DataType getDataTypeFromResponse(DataTableField dataTableField) {
        String dataType = dataTableField.dataTypeId;
        return DataType.get(dataType);
    }

    //Sorts points by end time, ascending
    private void sortPointsInAscending(List<DataPoint> mPoints) {
        // Null lists and lists with fewer than two points are left as they are.
        if (mPoints != null) {
            if (mPoints.size() >= 2) {//If we have more than 1, sort...
                Collections.sort(mPoints, new Comparator<DataPoint>() {
                    @Override
                    public int compare(DataPoint lhs, DataPoint rhs) {
                        // Starts at -1 and changes only when lhs ends later than or at the same
                        // time as rhs.
                        int returnValue = COMPARATOR_LHS_SMALLER_THAN_RHS;   //LHS is smaller than RHS, so put LHS first in list
                        if (lhs.getEnd().asTimestamp() > rhs.getEnd().asTimestamp()) {
                            returnValue = COMPARATOR_LHS_GREATER_THAN_RHS;           //LHS > RHS so put LHS after in list
                        } else if (lhs.getEnd().asTimestamp() == rhs.getEnd().asTimestamp()) {
                            returnValue = COMPARATOR_LHS_RHS_EQUAL; //They are equal so do not change order
                        }
                        return returnValue;
                    }
                });
            }
        }
    }
};
