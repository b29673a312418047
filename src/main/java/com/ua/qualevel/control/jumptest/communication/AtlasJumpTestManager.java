package com.ua.qualevel.control.jumptest.communication;

import android.support.annotation.NonNull;

import com.ua.qualevel.control.jumptest.AtlasAddressFactory;
import com.ua.qualevel.control.jumptest.AtlasJumpTestCalculator;
import com.ua.qualevel.control.jumptest.AtlasJumpTestResult;
import com.ua.qualevel.control.jumptest.baseline.AtlasBaselineContext;
import com.ua.qualevel.control.jumptest.baseline.AtlasBaselineUtil;
import com.ua.dalnelia.DeviceLog;

import io.uacf.dataseries.internal.model.metadata.SyncOptions;
import io.uacf.dataseries.internal.model.metadata.SyncPrefItem;
import io.uacf.dataseries.sdk.UacfDataseriesException;
import io.uacf.dataseries.sdk.UacfDataseriesStore;
import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.generated.Jump;
import io.uacf.datapoint.generated.JumpBaseline;
import io.uacf.datapoint.generated.JumpTest;
import io.uacf.datapoint.generated.SelfAssessment;
import io.uacf.dataseries.sdk.model.dataseries.Address;
import io.uacf.dataseries.sdk.model.dataseries.Interval;
import io.uacf.userday.sdk.Time;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

/**
 * Singleton facade over a dataseries store for jump tests, jumps, baselines and self assessments.
 * Set the store, user id and communication provider before calling anything else. The async
 * overloads hand work to the provider, and the synchronous ones call the store directly and throw
 * UacfDataseriesException.
 */
public class AtlasJumpTestManager {

    protected static final String CANONICAL_DATA_PATH_ID = "222426781a4d2b7e91c52ba60ad78f";

    public static final int SYNC_MODE_ENABLE_MAGIC_NUMBER = 2;
    public static final int SYNC_RANGE_ENABLE_MAGIC_NUMBER = 1;

    private String dataPathId;
    private UacfDataseriesStore store;
    private AtlasCommunicationProvider communicationProvider;
    private AtlasAddressFactory addressFactory = new AtlasAddressFactory();

    private static AtlasJumpTestManager atlasJumpTestManager;


    private AtlasJumpTestManager() {
        // singleton
    }

    public void setStore(@NonNull UacfDataseriesStore store) {
        this.store = store;
    }

    public void setUserId(@NonNull String userId) {
        addressFactory.setUserId(userId);
    }

    public void setDataPathId(@NonNull String dataPathId) {
        this.dataPathId = dataPathId;
    }

    public void setCommunicationProvider(@NonNull AtlasCommunicationProvider communicationProvider) {
        this.communicationProvider = communicationProvider;
    }

    public static AtlasJumpTestManager getInstance() {
        // Lazy creation with no synchronization. The first call from a single thread is what makes
        // the instance unique.
        if (atlasJumpTestManager == null) {
            atlasJumpTestManager = new AtlasJumpTestManager();
        }
        return atlasJumpTestManager;
    }

    //// async ////

    public void readJumpTests(Date start, Date end, AtlasCommunicationReadCallback<JumpTest> callback) {
        read(DataType.JUMP_TEST, start, end, callback);
    }

    /**
     * @throws UacfDataseriesException
     */
    public List<JumpTest> readJumpTests(Date start, Date end) throws UacfDataseriesException {
        List<DataPoint> result = read(DataType.JUMP_TEST, start, end);
        return AtlasCommunicationUtil.convertListToType(result);
    }

    public void readJumps(Date start, Date end, AtlasCommunicationReadCallback callback) {
        read(DataType.JUMP, start, end, callback);
    }

    public List<Jump> readJumps(Date start, Date end) throws UacfDataseriesException {
        List<DataPoint> result = read(DataType.JUMP, start, end);
        return AtlasCommunicationUtil.convertListToType(result);
    }

    public void readJumpValueAsOf(Date date, AtlasCommunicationValueAsOfCallback callback) {
        readValueAsOf(DataType.JUMP, date, callback);
    }

    public void readJumpBaselines(Date start, Date end, AtlasCommunicationReadCallback<JumpBaseline> callback) {
        read(DataType.JUMP_BASELINE, start, end, callback);
    }

    public List<JumpBaseline> readJumpBaselines(Date start, Date end) throws UacfDataseriesException {
        List<DataPoint> result = read(DataType.JUMP_BASELINE, start, end);
        return AtlasCommunicationUtil.convertListToType(result);
    }

    public void readJumpBaselineValueAsOf(Date date, AtlasCommunicationValueAsOfCallback callback) {
        readValueAsOf(DataType.JUMP_BASELINE, date, callback);
    }

    public void readSelfAssessment(Date start, Date end, AtlasCommunicationReadCallback<SelfAssessment> callback) {
        read(DataType.SELF_ASSESSMENT, start, end, callback);
    }

    public List<SelfAssessment> readSelfAssessment(Date start, Date end) throws  UacfDataseriesException {
        List<DataPoint> result = read(DataType.SELF_ASSESSMENT, start, end);
        return AtlasCommunicationUtil.convertListToType(result);
    }

    public void readSelfAssessmentValueAsOf(Date date, AtlasCommunicationValueAsOfCallback callback) {
        readValueAsOf(DataType.SELF_ASSESSMENT, date, callback);
    }

    //// synchronous utility methods

    public void readLatestJumpBaseline(AtlasCommunicationValueAsOfCallback<JumpBaseline> callback) {
        readJumpBaselineAsOf(new Date(), callback);
    }

    /** @throws UacfDataseriesException */
    public JumpBaseline readLatestJumpBaseline() throws UacfDataseriesException {
        DataPoint item = readValueAsOf(DataType.JUMP_BASELINE, new Date());
        // A null from the store means no baseline has been stored yet, and null is returned as is.
        return item == null ? null : new JumpBaseline(item);
    }

    /**
     * @throws UacfDataseriesException
     */
    public JumpBaseline readJumpBaselineAsOf(Date date) throws UacfDataseriesException {
        DataPoint result = readValueAsOf(DataType.JUMP_BASELINE, date);
        return result == null ? null : new JumpBaseline(result);
    }

    public void readJumpBaselineAsOf(Date date, AtlasCommunicationValueAsOfCallback<JumpBaseline> callback) {
        readValueAsOf(DataType.JUMP_BASELINE, date, callback);
    }

    public void readLatestJumpTest(AtlasCommunicationValueAsOfCallback<JumpTest> callback) {
        Address address = addressFactory.makeAddress(DataType.JUMP_TEST, CANONICAL_DATA_PATH_ID);
        communicationProvider.valueAsOf(store, address, new Date(), callback);
    }

    /** @throws UacfDataseriesException */
    public JumpTest readLatestJumpTest() throws UacfDataseriesException{
        Address address = createAddressForDataType(CANONICAL_DATA_PATH_ID, DataType.JUMP_TEST);
        // This uses the current time, so it returns the most recent stored test whatever its
        // result.
        DataPoint dp = store.valueAsOf(address, Time.fromDate(new Date()));

        return dp == null ? null : new JumpTest(dp);
    }

    /** @hide Retrieves the most recent JumpTest that is valid. Does not accept invalid tests. */
    public void readLatestValidJumpTest(AtlasCommunicationValueAsOfCallback<JumpTest> callback) {
        // This passes the static instance rather than this. They are the same object once
        // getInstance has run.
        communicationProvider.readLatestValidJumpTest(atlasJumpTestManager, callback);
    }

    /**
     * @hide Retrieves the most recent JumpTest that is valid. Does not accept invalid tests.
     * @throws UacfDataseriesException
     */
    public JumpTest readLatestValidJumpTest() throws UacfDataseriesException {
        Address address = createAddressForDataType(CANONICAL_DATA_PATH_ID, DataType.JUMP_TEST);
        // The walk has a lower bound at the Unix epoch (Date 0). The loop ends once the cursor is
        // no longer after it.
        LocalDateTime earliest = LocalDateTime.fromDateFields(new Date(0));

        // Walk backwards in time starting at now and return the first valid
        // JumpTest we find or return null if none are found before the beginning of the epoch.

        for (LocalDateTime date = LocalDateTime.now(); date.isAfter(earliest); /* loop */) {
            DataPoint dp = store.valueAsOf(address, new Time(date));
            // No value at or before the cursor means there is no earlier test at all, so no valid
            // test exists.
            if (dp == null) {
                return null;
            }
            JumpTest jumpTest = new JumpTest(dp);
            // Only a VALID result stops the walk. Any other result moves the cursor to before that
            // test's start.
            if (jumpTest.getResult() == AtlasJumpTestResult.VALID.value) {
                return jumpTest;
            }
            // Step back to 1 ms before this test's start so the next valueAsOf skips it. For
            // example, a test starting at 10:00:00.000 leads to a query at 09:59:59.999, which
            // returns the test before it.
            date = LocalDateTime.fromDateFields(jumpTest.getStart().asDate()).minusMillis(1);
        }
        return null;
    }

    public void readJumpTestValueAsOf(Date date, AtlasCommunicationValueAsOfCallback callback) {
        readValueAsOf(DataType.JUMP_TEST, date, callback);
    }

    private void read(DataType dataType, Date start, Date end, AtlasCommunicationReadCallback callback) {
        Address address = createAddressForDataType(CANONICAL_DATA_PATH_ID, dataType);
        communicationProvider.read(store, address, start, end, callback);
    }

    private List<DataPoint> read(DataType dataType, Date start, Date end) throws UacfDataseriesException {
        Address address = createAddressForDataType(CANONICAL_DATA_PATH_ID, dataType);
        return store.read(address, new Interval(Time.fromDate(start), Time.fromDate(end)));
    }

    /**
     * @throws UacfDataseriesException
     */
    private DataPoint readValueAsOf(DataType dataType, Date date) throws UacfDataseriesException {
        Address address = createAddressForDataType(CANONICAL_DATA_PATH_ID, dataType);
        return store.valueAsOf(address, Time.fromDate(date));
    }

    private void readValueAsOf(DataType dataType, Date date, AtlasCommunicationValueAsOfCallback callback) {
        Address address = createAddressForDataType(CANONICAL_DATA_PATH_ID, dataType);
        communicationProvider.valueAsOf(store, address, date, callback);
    }

    /**
     * @throws UacfDataseriesException
     */
    public JumpBaseline getBaselineForJumpTest(JumpTest jumpTest) throws UacfDataseriesException {
        JumpBaseline result = null;

        // Don't search for a baseline if the test couldn't have used it (didn't have one)
        if (!jumpTestHasBaseline(jumpTest)) {
            DeviceLog.info("No Baseline for Jump Test");
        }
        else {
            // The test's start time is used, so a baseline written during or after the test is not
            // picked up.
            Time startTime = jumpTest.getStart();

            // Use the jump test's start time to grab the latest baseline at the time the test started
            // so that jumps taken within the test do not affect the performance score.

            result = readJumpBaselineAsOf(startTime.asDate());
        }

        return result;
    }

    public void getBaselineForJumpTest(JumpTest jumpTest, AtlasCommunicationValueAsOfCallback<JumpBaseline> callback) {
        communicationProvider.getBaselineForJumpTest(this, jumpTest, callback);
    }

    /**
     * Checks to see if the given {@code JumpTest} has a baseline yet or not.
     */
    private boolean jumpTestHasBaseline(JumpTest jumpTest) {
        // A performance of 0 is treated as the test having had no baseline. finalizeJumpTest only
        // sets non-negative performance values.
        return jumpTest.getPerformance() != 0; // non-zero performance means a test had a baseline stored
    }

    //// Write DataPoints ////

    public void writeJumpTest(JumpTest jumpTest, AtlasCommunicationWriteCallback callback) {
        write(CANONICAL_DATA_PATH_ID, DataType.JUMP_TEST, jumpTest, callback);
    }

    /** @throws UacfDataseriesException */
    public void writeJumpTest(JumpTest jumpTest) throws UacfDataseriesException {
        writeJumpTest(CANONICAL_DATA_PATH_ID, jumpTest);
    }

    private void writeJumpTest(String dataPathId, JumpTest jumpTest, AtlasCommunicationWriteCallback callback) {
        write(dataPathId, DataType.JUMP_TEST, jumpTest, callback);
    }

    /** @throws UacfDataseriesException */
    private void writeJumpTest(String dataPathId, JumpTest jumpTest) throws UacfDataseriesException {
        write(dataPathId, DataType.JUMP_TEST, jumpTest);
    }

    public void writeJump(Jump jump, AtlasCommunicationWriteCallback callback) {
        writeJump(CANONICAL_DATA_PATH_ID, jump, callback);
    }

    /** @throws UacfDataseriesException */
    public void writeJump(Jump jump) throws UacfDataseriesException {
        writeJump(CANONICAL_DATA_PATH_ID, jump);
    }

    private void writeJump(String dataPathId, Jump jump, AtlasCommunicationWriteCallback callback) {
        write(dataPathId, DataType.JUMP, jump, callback);
    }

    /** @throws UacfDataseriesException */
    private void writeJump(String dataPathId, Jump jump) throws UacfDataseriesException {
        write(dataPathId, DataType.JUMP, jump);
    }

    public void writeJumpBaseline(JumpBaseline jumpBaseline, AtlasCommunicationWriteCallback callback) {
        write(CANONICAL_DATA_PATH_ID, DataType.JUMP_BASELINE, jumpBaseline, callback);
    }

    /** @throws UacfDataseriesException */
    public void writeJumpBaseline(JumpBaseline jumpBaseline) throws UacfDataseriesException {
        write(CANONICAL_DATA_PATH_ID, DataType.JUMP_BASELINE, jumpBaseline);
    }

    public void writeSelfAssessment(SelfAssessment srq, AtlasCommunicationWriteCallback callback) {
        write(CANONICAL_DATA_PATH_ID, DataType.SELF_ASSESSMENT, srq, callback);
    }

    /** @throws UacfDataseriesException */
    public void writeSelfAssessment(SelfAssessment srq) throws UacfDataseriesException {
        write(CANONICAL_DATA_PATH_ID, DataType.SELF_ASSESSMENT, srq);
    }

    public void saveCanonical(JumpTest jumpTest, List<Jump> jumps, SelfAssessment selfAssessment) {
        save(CANONICAL_DATA_PATH_ID, jumpTest, jumps, selfAssessment);
    }

    public void save(String dataPathId, JumpTest jumpTest, List<Jump> jumps, SelfAssessment selfAssessment) {
        // With no jumps, the test and self assessment are not saved either, even when they are
        // non-null.
        if (jumps == null || jumps.isEmpty()) {
            DeviceLog.warn("There are no jumps to save.");
        } else {
            // Jumps are written before the test, then the self assessment.
            saveJumps(dataPathId, jumps);
            saveJumpTest(dataPathId, jumpTest);
            saveSelfAssessment(selfAssessment);
        }
    }


    public void finalizeJumpTest(JumpTest jumpTest, List<Jump> jumps, SelfAssessment selfAssessment, AtlasCommunicationFinalizedCallback callback) {
        communicationProvider.finalizeJumpTest(this, jumpTest, jumps, selfAssessment, callback);
    }

    /**
     * Finalizes a Jump Test by setting its performance and performance details, creating a baseline
     * if necessary, and then saving data
     *
     * @param jumpTest the Jump test to save
     * @param jumps the jumps to save
     * @param selfAssessment the self assessment to save
     * @throws UacfDataseriesException
     */
    public void finalizeJumpTest(JumpTest jumpTest,
                                 List<Jump> jumps,
                                 SelfAssessment selfAssessment) throws UacfDataseriesException {
        // Only valid tests are scored and can produce a baseline. Null or non-valid tests skip
        // straight to the final save.
        if (jumpTest != null && jumpTest.getResult() == AtlasJumpTestResult.VALID.value) {

            // get the context, which we'll need everywhere
            AtlasBaselineContext baselineContext = getBaselineContext(jumpTest);

            // Calculate and set Performance Detail
            int performance = AtlasBaselineUtil.calculatePerformance(jumpTest, baselineContext);

            // A negative result leaves the test's existing performance untouched. That matters
            // because a performance of 0 is what signals a test without a baseline.
            if (performance >= 0) { // only set performance in valid (>= 0) cases
                jumpTest.setPerformance(performance);
            }

            // This is getting the most recent jump test, which might not be the one
            // "just completed". It is read before this one is saved.

            JumpTest previousJumpTest = null;

            try {
                // This read must come before this test is saved, or it would return the test
                // itself. If the read fails, the failure is logged and previousJumpTest stays null
                // for the detail calculation.
                previousJumpTest = getInstance().readLatestJumpTest();
            } catch (UacfDataseriesException e) {
                DeviceLog.error(e.getMessage());
            }

            int performanceDetail = AtlasBaselineUtil.calculatePerformanceDetail(jumpTest,
                                                                                 previousJumpTest,
                                                                                 baselineContext,
                                                                                 performance);
            jumpTest.setPerformanceDetail(performanceDetail);

            // The test is added only after its performance fields are set, so the context sees the
            // scored test when it decides whether it can baseline.
            baselineContext.addJumpTest(jumpTest);

            // Process to the next baseline if possible
            JumpBaseline newBaseline = null;

            // Baseline creation reads the stored jumps of every contributing test, so it can be
            // slow.
            if (baselineContext.canBaseline()) {
                newBaseline = createNewBaselineForContext(baselineContext, jumps);
            }

            saveCanonical(jumpTest, jumps, selfAssessment);

            // The baseline write is async through the provider. The outcome is only logged.
            if (newBaseline != null) {
                saveJumpBaseline(newBaseline);
            }
        }

        // this must be the last thing we do because the baseline and performance are set above
        save(dataPathId, jumpTest, jumps, selfAssessment);
    }

    /**
     * Sets dataseries in debug tool helper
     * @param debugToolHelper pass debug tool helper to set store so it can read like other module functions
     */
    public synchronized void setStoreInDebugToolHelper(AtlasJumpTestDebugToolHelper debugToolHelper) {
        if (debugToolHelper == null) {
            DeviceLog.error("Cannot set store in helper, incoming helper is null.");
        } else {
            // The helper gets whatever store is set at the time. If setStore has not been called,
            // that is null.
            debugToolHelper.setStore(store);
        }
    }

    /**
     * Creates a {@code JumpBaseline} for the given {@code AtlasBaselineContext}
     * <p/>
     * NOTE: This method can potentially be very expensive to run because it needs to pull ALL
     * of the jumps of the jump tests towards the next baseline. DO NOT
     * run this on the UI thread.
     *
     * @param baselineContext The context from which a new baseline should be created
     * @throws UacfDataseriesException
     */
    JumpBaseline createNewBaselineForContext(AtlasBaselineContext baselineContext,
                                             List<Jump> unsavedJumps)
                                                        throws UacfDataseriesException {
        JumpBaseline baseline = null;
        if (baselineContext == null) {
            DeviceLog.error("Cannot Create Baseline Without a context");
        }
        else {
            List<JumpTest> jumpTestsToSaveBaselineFor = baselineContext.getJumpsTowardsNextBaseline();
            List<Jump> jumpsForNextBaseline = getJumpsForBaseline(jumpTestsToSaveBaselineFor);

            if (unsavedJumps != null) {
                // filter out Jumps that are NOT scored, and add the rest to the list

                for (Jump j : unsavedJumps) {
                    // Unsaved jumps go through the same scored-only filter that
                    // getJumpsForBaseline applies to stored jumps.
                    if (j.getScoredForTest()) {
                        jumpsForNextBaseline.add(j);
                    }
                }
            }

            // This may return null if the context cannot yet form a baseline. Callers skip saving
            // in that case.
            baseline = baselineContext.attemptToBaseline(jumpTestsToSaveBaselineFor, jumpsForNextBaseline);
        }
        return baseline;
    }

    void saveJumps(String dataPathId, List<Jump> jumps) {
        if (jumps == null || jumps.isEmpty()) {
            DeviceLog.info("No Jumps to Save");
        }
        else {
            // Each jump is written on its own. A failed write is logged and the loop continues,
            // and jumps already written stay stored.
            for (Jump jump : jumps) {
                try {
                    // write to Dataseries
                    writeJump(dataPathId, jump);
                    DeviceLog.info("Jump successfully written. Time: %s, AirTime: %f, GroundTime: %f, Scored: %b",
                            jump.getEnd().asDate(), jump.getAirTime(),  jump.getGroundContactTime(), jump.getScoredForTest());
                } catch (UacfDataseriesException e) {
                    DeviceLog.info("Jump write failed. Time: %s, AirTime: %f, GroundTime: %f, Scored: %b",
                            jump.getEnd().asDate(), jump.getAirTime(),  jump.getGroundContactTime(), jump.getScoredForTest());
                }
            }
        }
    }

    void saveJumpTest(String dataPathId, JumpTest jumpTest) {
        // Save the JumpTest
        if (jumpTest == null) {
            DeviceLog.info("No Jump Test to save");
        }
        else {

            try {
                // A write failure is only logged and is not rethrown to the caller.
                writeJumpTest(dataPathId, jumpTest);

                DeviceLog.info("Jump test successfully written. StartTime: %s, EndTime: %s, AirAvg: %f, Result: %d",
                        jumpTest.getStart().asDate(), jumpTest.getEnd().asDate(), jumpTest.getAirTimeAverage(), jumpTest.getResult());
            } catch (UacfDataseriesException e) {
                DeviceLog.warn("Jump test write Failed");
            }
        }
    }

    private void saveSelfAssessment(SelfAssessment selfAssessment) {
        if (selfAssessment == null) {
            DeviceLog.info("No Self Assessment to Save");
        }
        else {
            try {
                // Self assessments always go to the canonical path, whatever dataPathId the caller
                // used.
                writeSelfAssessment(selfAssessment);
                DeviceLog.info("SRQ data saved successfully");
            } catch (UacfDataseriesException e) {
                DeviceLog.warn("Error saving SRQ data");
            }
        }
    }

    private void saveJumpBaseline(final JumpBaseline jumpBaseline) {
        if (jumpBaseline == null) {
            DeviceLog.info("No Jump Baseline to save");
        }
        else {
            // Save out the Jump baseline
            writeJumpBaseline(jumpBaseline, new AtlasCommunicationWriteCallback() {
                @Override
                public void onWrite(int errorCode) {
                    // Error code 0 counts as success, and any other value is logged as a failure.
                    if (errorCode == 0) {
                        DeviceLog.info("Jump Baseline saved Successfully. StartTime: %s, EndTime: %s, AirAvg: %f",
                                jumpBaseline.getStart().asDate(), jumpBaseline.getEnd().asDate(), jumpBaseline.getAirTimeAverage());
                    }
                    else {
                        DeviceLog.warn("Jump Baseline Write failed. StartTime: %s, EndTime: %s, AirAvg: %f",
                                jumpBaseline.getStart().asDate(), jumpBaseline.getEnd().asDate(), jumpBaseline.getAirTimeAverage());
                    }
                }
            });
        }
    }

    private void write(String dataPathId, DataType dataType, DataPoint data, AtlasCommunicationWriteCallback callback) {
        Address address = createAddressForDataType(dataPathId, dataType);
        communicationProvider.write(store, address, data, callback);
    }

    /**
     * @throws UacfDataseriesException
     */
    private void write(String dataPathId, DataType dataType, DataPoint data) throws UacfDataseriesException {
        Address address = createAddressForDataType(dataPathId, dataType);
        List<DataPoint> dataList = new ArrayList<>();
        dataList.add(data);
        // The write interval is derived from a list that holds this single point.
        store.write(address, AtlasJumpTestCalculator.getInterval(dataList), dataList);
    }

    Address createAddressForDataType(String dataPathId, DataType dataType) {
        // A missing user id is only logged. The address is still built and returned.
        if (!addressFactory.hasUserId()) {
            DeviceLog.error("User Id is not set. Results of Data Series action may be unreliable.");
        }
        Address returnAddress;
        // Self assessments ignore the dataPathId argument and always use the canonical path ID.
        if (dataType == DataType.SELF_ASSESSMENT) {
            // enforce the canonical path ID
            returnAddress = addressFactory.makeAddressForSelfAssessment(CANONICAL_DATA_PATH_ID);
        }
        else {
            returnAddress = addressFactory.makeAddress(dataType, dataPathId);
        }
        return returnAddress;
    }

    /**
     * Produces the {@code AtlasBaselineContext} that would be used when finalizing a jump test.
     *
     * @param callback the method to call when the context is built
     */
    public void getBaselineContext(JumpTest jumpTest, AtlasCommunicationBaselineContextCallback callback) {
        communicationProvider.getBaselineContext(this, jumpTest, callback);
    }

    /**
     * Produces the {@code AtlasBaselineContext} that would be used when finalizing a jump test.
     * This method will execute several operations that can be very expensive are should NOT be run
     * on the UI thread.
     *
     * @return The jump test context from the current point.
     * @throws UacfDataseriesException
     */
    public AtlasBaselineContext getBaselineContext(JumpTest jumpTest) throws UacfDataseriesException {
        AtlasBaselineContext result;

        JumpBaseline latestBaseline = readLatestJumpBaseline();
        JumpTest latestJumpTest = jumpTest;

        // The window starts at local midnight 14 days back. For example, on a Tuesday at 15:00 it
        // starts at 00:00 on the Tuesday two weeks earlier.
        LocalDate startDate14DaysAgo = LocalDateTime.now().minusDays(14).toLocalDate();

        if (latestBaseline == null) {
            // This is the First Baseline

            if (latestJumpTest == null) {
                // With no test passed in, the stored latest test stands in for it. It can still be
                // null if nothing has been stored.
                latestJumpTest = readLatestJumpTest();
            }

            List<JumpTest> recentTests = readJumpTests(startDate14DaysAgo.toDateTimeAtStartOfDay().toDate(), DateTime.now().toDate());

            if (recentTests == null || recentTests.isEmpty()) {
                recentTests = new ArrayList<>();
            }

            // Make sure the "latest" jump test is part of the mix
            boolean jumpTestFound = false;

            // The loop only sets the flag and does not stop early. One match is enough to keep the
            // test from being added.
            for (JumpTest jumpTestToCheck : recentTests) {
                if (AtlasBaselineUtil.isSameJumpTest(latestJumpTest, jumpTestToCheck)) {
                    jumpTestFound = true;
                }
            }

            // A test not yet saved, such as one being finalized, is added so that the context
            // includes it.
            if (!jumpTestFound && latestJumpTest != null) {
                recentTests.add(latestJumpTest);
            }

            // A null baseline tells the util that no prior baseline exists.
            result = AtlasBaselineUtil.getCurrentBaselineContext(null, recentTests);
            result.setLatestJumpTest(latestJumpTest);
            result.setFirstBaseline(true);
        }
        else {

            // There is a baseline in the system, get The Second Baseline if it exists
            JumpBaseline secondBaseline = readJumpBaselineAsOf(new Date(latestBaseline.getStart().asTimestampUtc() - 1000));
            // Tests are read from the end of the latest baseline up to now. Only tests after that
            // baseline count toward the next one.
            Date startDate = AtlasJumpTestCalculator.timeToDate(latestBaseline.getEnd());
            List<JumpTest> recentTests = readJumpTests(startDate, DateTime.now().toDate());

            if (recentTests == null || recentTests.isEmpty()) {
                recentTests = new ArrayList<>();
            }

            // Make sure the "latest" jump test is part of the mix
            if (latestJumpTest != null) {
                // Unlike the first-baseline branch, nothing checks for duplicates here. If the
                // test is already stored in the window, it appears twice.
                recentTests.add(latestJumpTest);
            }

            result = AtlasBaselineUtil.getCurrentBaselineContext(latestBaseline, recentTests);

            // This is the baseline in force 1000 ms before the latest baseline's start, so the
            // latest baseline itself is not returned. A non-null result means at least two
            // baselines exist, and so this is no longer the first baseline.
            if (secondBaseline != null) {
                result.setFirstBaseline(false);
            }
            else {
                result.setFirstBaseline(true);
            }
        }

        return result;
    }

    List<Jump> getJumpsForBaseline(List<JumpTest> jumpsTests) throws UacfDataseriesException {
        List<Jump> jumps;

        // Both branches return a new ArrayList, because createNewBaselineForContext appends
        // unsaved jumps to the result.
        if (jumpsTests == null || jumpsTests.isEmpty()) {
            // mutable, callers may add unsaved jumps to it
            jumps = new ArrayList<>();
        } else {
            jumps = new ArrayList<>();

            for (JumpTest test : jumpsTests) {
                // Jumps are read by each test's start and end times, so any stored jump within
                // that interval is included.
                final List<Jump> bJumps = readJumps(AtlasJumpTestCalculator.timeToDate(test.getStart()),
                        AtlasJumpTestCalculator.timeToDate(test.getEnd()));

                jumps.addAll(getScoredJumps(bJumps));
            }
        }

        return jumps;
    }

    /**
     * Filters out unscored Jumps
     */
    List<Jump> getScoredJumps(List<Jump> jumps) {
        List<Jump> scoredJumps;

        if (jumps == null || jumps.isEmpty()) {
            // This empty list is immutable. It is only safe because callers pass it to addAll
            // rather than adding to it.
            scoredJumps = Collections.emptyList();
        }
        else {
            scoredJumps = new ArrayList<>();
            for (Jump j : jumps) {
                if (j.getScoredForTest()) {
                    scoredJumps.add(j);
                }
            }
        }

        return scoredJumps;
    }

    public List<SyncPrefItem> getSyncPrefs() {

        List<SyncPrefItem> prefItems = new ArrayList<>();

        // JUMP
        Address address = createAddressForDataType(CANONICAL_DATA_PATH_ID, DataType.JUMP);
        // All four data types use the same sync mode and range constants on the canonical path.
        SyncPrefItem item = new SyncPrefItem(address, new SyncOptions(SYNC_MODE_ENABLE_MAGIC_NUMBER, SYNC_RANGE_ENABLE_MAGIC_NUMBER));
        prefItems.add(item);

        // JUMP TEST
        address = createAddressForDataType(CANONICAL_DATA_PATH_ID, DataType.JUMP_TEST);
        item = new SyncPrefItem(address, new SyncOptions(SYNC_MODE_ENABLE_MAGIC_NUMBER, SYNC_RANGE_ENABLE_MAGIC_NUMBER));
        prefItems.add(item);

        // JUMP BASELINE
        address = createAddressForDataType(CANONICAL_DATA_PATH_ID, DataType.JUMP_BASELINE);
        item = new SyncPrefItem(address, new SyncOptions(SYNC_MODE_ENABLE_MAGIC_NUMBER, SYNC_RANGE_ENABLE_MAGIC_NUMBER));
        prefItems.add(item);

        // JUMP SELF ASSESSMENT
        address = createAddressForDataType(CANONICAL_DATA_PATH_ID, DataType.SELF_ASSESSMENT);
        item = new SyncPrefItem(address, new SyncOptions(SYNC_MODE_ENABLE_MAGIC_NUMBER, SYNC_RANGE_ENABLE_MAGIC_NUMBER));
        prefItems.add(item);

        return prefItems;

    }
}
