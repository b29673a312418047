/*
 * Scores a jump test from a list of recorded jumps. calculateJumpTestResults first takes the time
 * span of the jumps. It then classifies the list by how many jumps pass the air-time and
 * ground-contact limits. Only for a VALID list does it pass the valid jumps to the clustering
 * filter and store the cluster's mean air time, air-time standard deviation and mean ground
 * contact time. The other static helpers repeat the validation steps, build running totals, build
 * baseline bands from a stored standard deviation and compare two tests by day; nothing keeps
 * state.
 */
package com.ua.qualevel.control.jumptest;

import com.ua.dalnelia.DeviceLog;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.generated.Jump;
import io.uacf.datapoint.generated.JumpBaseline;
import io.uacf.datapoint.generated.JumpTest;
import io.uacf.dataseries.sdk.model.dataseries.Interval;
import io.uacf.userday.sdk.Time;

import java.security.InvalidParameterException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class AtlasJumpTestCalculator {

    /**
     * A test needs at least five jumps in total and at least four of them passing isJumpValid to
     * be VALID.
     */
    public static final int MIN_NUMBER_OF_JUMPS = 5;
    public static final int MIN_NUMBER_OF_VALID_JUMPS = 4;
    /**
     * Divisor from Time.asTimestamp nanoseconds to milliseconds, used by timeToDate.
     */
    public static final long NANO_TO_MILLISECONDS = 1000000L;
    /**
     * Limits are in milliseconds, while isJumpValid scales jump values by 1000 before comparing,
     * so an air time from 0.25 to 1.0 passes.
     */
    public static final float MIN_AIR_TIME_MILLISECONDS = 250.0f;
    public static final float MAX_AIR_TIME_MILLISECONDS = 1000.0f;
    public static final float MIN_GROUND_CONTACT_TIME_MILLISECONDS = 0.0f;
    public static final float MAX_GROUND_CONTACT_TIME_MILLISECONDS = 1000.0f;

    public static JumpTest calculateJumpTestResults(List<Jump> jumps) {
        JumpTest jumpTest;
        if (jumps != null && !jumps.isEmpty()) {
            Interval interval = getInterval(jumps);
            // Jumps with no start or end time still produce a JumpTest, stamped with the current
            // time and marked as too few jumps.
            if (interval == null) {
                DeviceLog.error("Jump List does not have time data");
                jumpTest = new JumpTest(DateTime.now().toDate(), DateTime.now().toDate());
                jumpTest.setResult(AtlasJumpTestResult.INVALID_TOO_FEW_JUMPS.value);
            } else {
                jumpTest = new JumpTest(timeToDate(interval.getStart()), timeToDate(interval.getEnd()));

                // The result is set even when it is not VALID, in which case the averages below
                // stay unset.
                AtlasJumpTestResult result = getJumpTestResultFromJumps(jumps);
                jumpTest.setResult(result.value);
                List<Jump> validJumps = parseValidJumps(jumps);

                if (result == AtlasJumpTestResult.VALID) {
                    // Statistics come only from the cluster chosen by the filter, not from every
                    // valid jump.
                    AtlasJumpTestCluster cluster = AtlasJumpTestClusteringFilter.filterClusterFromJumps(validJumps);

                    float airTimeSum = 0.0f;
                    float airTimeSumOfSquares = 0.0f;
                    float groundContactTimeSum = 0.0f;
                    List<Jump> clusteredJumps = cluster.getClusteredJumps();
                    for (Jump jump : clusteredJumps) {
                        airTimeSum += jump.getAirTime();
                        airTimeSumOfSquares += (jump.getAirTime() * jump.getAirTime());
                        groundContactTimeSum += jump.getGroundContactTime();
                    }

                    float airTimeMean = AtlasJumpTestCalculator.getAverage(airTimeSum, clusteredJumps.size());
                    jumpTest.setAirTimeAverage(airTimeMean);
                    // Population standard deviation as mean of squares minus squared mean: for air
                    // times 0.4 and 0.5 the mean is 0.45, the sum of squares 0.41, the variance
                    // 0.205 - 0.2025 = 0.0025 and the deviation 0.05.
                    float standardDeviation = AtlasJumpTestCalculator.getStandardDeviation(airTimeSumOfSquares, airTimeMean, clusteredJumps.size());
                    jumpTest.setAirTimeStandardDeviation(standardDeviation);

                    float gctMean = AtlasJumpTestCalculator.getAverage(groundContactTimeSum, clusteredJumps.size());
                    jumpTest.setGroundContactTimeAverage(gctMean);
                }
            }
        } else {
            DeviceLog.error("Incoming Jump List has invalid size. Cannot get Jump Stats.");
            // A null or empty list gets a JumpTest spanning the current instant and the
            // too-few-jumps result.
            jumpTest = new JumpTest(DateTime.now().toDate(), DateTime.now().toDate());
            jumpTest.setResult(AtlasJumpTestResult.INVALID_TOO_FEW_JUMPS.value);
        }

        return jumpTest;
    }

    /**
     * Returns the span from the earliest start to the latest end over all points, each bound taken
     * independently, so points [10,20] and [5,15] give [5,20]. Missing times are skipped. Null
     * comes back for a null or empty list, or when no point has a start or none has an end.
     */
    public static Interval getInterval(List<? extends DataPoint> dataPoints) {
        Interval interval = null;
        Time earliestTime = null;
        Time latestTime = null;

        if (dataPoints != null && !dataPoints.isEmpty()) {
            for (DataPoint dataPoint : dataPoints) {
                Time dataPointStart = dataPoint.getStart();

                //grab earliest time
                if (dataPointStart != null) {
                    if (earliestTime == null || earliestTime.asTimestamp() > dataPointStart.asTimestamp()) {
                        earliestTime = dataPoint.getStart();
                    }
                }

                //grab latest time
                Time dataPointEnd = dataPoint.getEnd();
                if (dataPointEnd != null) {
                    if (latestTime == null || latestTime.asTimestamp() < dataPointEnd.asTimestamp()) {
                        latestTime = dataPoint.getEnd();
                    }
                }
            }

            if (earliestTime == null || latestTime == null) {
                DeviceLog.error("No Time data in data points, cannot create interval");
            } else {
                interval = new Interval(earliestTime, latestTime);
            }
        } else {
            DeviceLog.error("Cannot get interval of empty list");
        }
        return interval;
    }

    /**
     * Totals only jumps that pass isJumpValid, keeping their original positions so the first
     * jump's ground contact time is not checked; numElements counts the jumps added. Returns null
     * for a null or empty list.
     */
    public static JumpTestSums getJumpTestSums(List<Jump> jumps) {
        JumpTestSums sums = null;
        if (jumps != null && !jumps.isEmpty()) {

            float airTimeSum = 0.0f;
            float airTimeSumOfSquares = 0.0f;
            float groundTimeSum = 0.0f;
            int numElements = 0;

            for (int i = 0; i < jumps.size(); i++) {
                Jump jump = jumps.get(i);
                if (isJumpValid(jump, i)) {

                    airTimeSum += jump.getAirTime();
                    airTimeSumOfSquares += (jump.getAirTime() * jump.getAirTime());
                    groundTimeSum += jump.getGroundContactTime();
                    numElements++;
                }
            }
            sums = new JumpTestSums(airTimeSum, airTimeSumOfSquares, groundTimeSum, numElements);
        }
        return sums;
    }

    /**
     * Returns 0 and logs an error when size is zero or negative or the sum is negative; otherwise
     * sum / size, so 1.8 over 4 jumps gives 0.45.
     */
    public static float getAverage(float sum, int size) {
        float average = 0.0f;
        if (size == 0 || sum < 0.0f || size < 0) {
            DeviceLog.error("Cannot have a zero size list");
        } else {
            average = sum / size;
        }
        return average;
    }

    /**
     * Divides by listSize rather than listSize - 1, and throws InvalidParameterException for an
     * empty list instead of returning 0 as getAverage does.
     */
    public static float getStandardDeviation(float airTimeSumSquares, float airTimeMean, int listSize) {
        if (listSize == 0) {
            throw new InvalidParameterException("Cannot have a zero size list");
        }
        float variance = (airTimeSumSquares / listSize) - (airTimeMean * airTimeMean);
        return (float) Math.sqrt(variance);
    }

    public static Date timeToDate(Time time) {
        // asTimestamp is read as nanoseconds; integer division drops sub-millisecond digits, so
        // 1,500,999,999 becomes 1500 ms.
        long timeInNanoSeconds = time.asTimestamp();
        long timeInMilliSeconds = timeInNanoSeconds / NANO_TO_MILLISECONDS;
        return new DateTime(timeInMilliSeconds).toDate();
    }

    public static AtlasJumpTestResult getJumpTestResultFromJumps(List<Jump> jumps) {
        AtlasJumpTestResult result;
        // Four jumps give INVALID_TOO_FEW_JUMPS whatever their values, while six jumps with three
        // valid give INVALID_INCORRECT_PROTOCOL.
        if (jumps != null && jumps.size() >= MIN_NUMBER_OF_JUMPS) {
            int totalValidJumps = getNumValidJumps(jumps);

            if (totalValidJumps < MIN_NUMBER_OF_VALID_JUMPS) {
                DeviceLog.error("Total number of parsed jumps is less than minimum required. ResultIncorrect Protocol");
                result = AtlasJumpTestResult.INVALID_INCORRECT_PROTOCOL;
            } else {
                result = AtlasJumpTestResult.VALID;
            }
        } else {
            DeviceLog.error("Not Enough Jumps. Result INVALID_TOO_FEW_JUMPS");
            result = AtlasJumpTestResult.INVALID_TOO_FEW_JUMPS;
        }
        return result;
    }

    public static int getNumValidJumps(List<Jump> jumps) {
        int totalValidJumps = 0;
        if (jumps != null && !jumps.isEmpty()) {
            for (int i = 0; i < jumps.size(); i++) {
                Jump jumpGenerated = jumps.get(i);
                if (isJumpValid(jumpGenerated, i)) {
                    totalValidJumps++;
                }
            }
        }
        return totalValidJumps;
    }

    /**
     * Keeps list order; a null or empty input yields Collections.emptyList, which cannot be added
     * to.
     */
    public static List<Jump> parseValidJumps(List<Jump> jumps) {
        List<Jump> validJumps;
        if (jumps != null && !jumps.isEmpty()) {
            validJumps = new ArrayList<Jump>();
            for (int i = 0; i < jumps.size(); i++) {
                Jump jump = jumps.get(i);
                if (isJumpValid(jump, i)) {
                    validJumps.add(jump);
                }
            }
        } else {
            DeviceLog.error("No jumps to parse.");
            validJumps = Collections.emptyList();
        }

        return validJumps;
    }

    /**
     * The first jump, at index 0, is judged on air time alone because its ground contact time is
     * not checked. An air time of 0.4 scales to 400 ms and passes, while 0.2 scales to 200 ms and
     * fails.
     */
    public static boolean isJumpValid(Jump jump, int index) {
        boolean isValidAirTime = isValidAirTime(jump.getAirTime() * 1000);
        boolean isValidGroundContactTime = true;
        if (index > 0) {
            isValidGroundContactTime = isValidGroundContactTime(jump.getGroundContactTime() * 1000);
        }
        return isValidAirTime && isValidGroundContactTime;
    }

    public static boolean isValidAirTime(float incomingAirTimeValue) {
        return incomingAirTimeValue >= MIN_AIR_TIME_MILLISECONDS && incomingAirTimeValue <= MAX_AIR_TIME_MILLISECONDS;
    }

    public static boolean isValidGroundContactTime(float incomingGroundContactTimeValue) {
        return incomingGroundContactTimeValue >= MIN_GROUND_CONTACT_TIME_MILLISECONDS && incomingGroundContactTimeValue <= MAX_GROUND_CONTACT_TIME_MILLISECONDS;
    }

    /**
     * Returns 90 percent of the baseline air-time standard deviation, or 0 with no baseline; a
     * deviation of 0.05 gives 0.045.
     */
    public static float getModerateDifference(JumpBaseline jumpStats) {
        float out;
        if (jumpStats == null) {
            out = 0.0f;
        } else {
            float standardDeviation = jumpStats.getAirTimeStandardDeviation();
            out = standardDeviation * 0.9f;
        }
        return out;
    }

    /**
     * With average 0.5 and difference 0.045 the band runs from 0.455 to 0.545; a null baseline
     * gives 0 for both limits.
     */
    public static float getLowerBandLimit(JumpBaseline jumpStats, float moderateDiff) {
        return jumpStats != null ? (jumpStats.getAirTimeAverage() - moderateDiff) : 0.0f;
    }

    public static float getUpperBandLimit(JumpBaseline jumpStats, float moderateDiff) {
        return jumpStats != null ? (jumpStats.getAirTimeAverage() + moderateDiff) : 0.0f;
    }

    /**
     * Formats both start times with the default-locale date format and compares the strings, so
     * the comparison follows the default time zone and ignores the time of day. Returns false if
     * either test or its start is null.
     */
    public static boolean isSameDay(JumpTest jumpStats0, JumpTest jumpStats1) {
        boolean isSameDay = false;
        if (jumpStats0 != null && jumpStats1 != null
                && jumpStats0.getStart() != null && jumpStats1.getStart() != null) {
            DateFormat dateFormat = SimpleDateFormat.getDateInstance();
            Date date0 = timeToDate(jumpStats0.getStart());
            Date date1 = timeToDate(jumpStats1.getStart());
            String date0String = dateFormat.format(date0);
            String date1String = dateFormat.format(date1);
            isSameDay = date0String.equals(date1String);
        } else {
            DeviceLog.error("Cannot compare null values");
        }
        return isSameDay;
    }

    /**
     * Plain holder for the totals getJumpTestSums produces; its setters let callers adjust them
     * afterwards.
     */
    public static class JumpTestSums {
        private float airTimeSum;
        private float airTimeSumOfSquares;
        private float groundTimeSum;
        private int numElements;

        public JumpTestSums(float airTimeSum, float airTimeSumOfSquares, float groundTimeSum, int numElements) {
            this.airTimeSum = airTimeSum;
            this.airTimeSumOfSquares = airTimeSumOfSquares;
            this.groundTimeSum = groundTimeSum;
            this.numElements = numElements;
        }

        public float getAirTimeSum() {
            return airTimeSum;
        }

        public void setAirTimeSum(float airTimeSum) {
            this.airTimeSum = airTimeSum;
        }

        public float getAirTimeSumOfSquares() {
            return airTimeSumOfSquares;
        }

        public void setAirTimeSumOfSquares(float airTimeSumOfSquares) {
            this.airTimeSumOfSquares = airTimeSumOfSquares;
        }

        public float getGroundTimeSum() {
            return groundTimeSum;
        }

        public void setGroundTimeSum(float groundTimeSum) {
            this.groundTimeSum = groundTimeSum;
        }

        public int getNumElements() {
            return numElements;
        }

        public void setNumElements(int numElements) {
            this.numElements = numElements;
        }
    }
}
