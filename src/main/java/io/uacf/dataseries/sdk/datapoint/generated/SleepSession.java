/*
 * Typed view of a dataseries DataPoint fixed to DataType.SLEEP_SESSION that bundles thirteen int
 * fields summarising one sleep period: marker times, latencies, an awakening count, overall
 * durations and per-stage times. Every accessor pair reads or writes one Field value through
 * getValue as an int, and no method checks ranges or relations between fields. It is built empty,
 * from a SLEEP_SESSION point, or from a Date range via Time.fromDate.
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class SleepSession extends DataPoint {

    public SleepSession() {
        super(DataType.SLEEP_SESSION);
    }

    /**
     * Super takes the source's start, end and values before the type is checked, and any type
     * other than SLEEP_SESSION throws IllegalArgumentException.
     */
    public SleepSession(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.SLEEP_SESSION, dataPoint.getValues());
        if (DataType.SLEEP_SESSION != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.SLEEP_SESSION");
        }
    }

    public SleepSession(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.SLEEP_SESSION);
    }

    /**
     * The TATS start and end times are plain ints, and nothing here ties them to the DataPoint's
     * own start and end.
     */
    public int getTatsStartTime() {
        return getValue(Field.TATS_START_TIME).getIntValue();
    }

    public void setTatsStartTime(int tats_start_time) {
        getValue(Field.TATS_START_TIME).setIntValue(tats_start_time);
    }

    public int getTatsEndTime() {
        return getValue(Field.TATS_END_TIME).getIntValue();
    }

    public void setTatsEndTime(int tats_end_time) {
        getValue(Field.TATS_END_TIME).setIntValue(tats_end_time);
    }

    /**
     * Onset and final awakening are stored as separate ints, and no method compares them with each
     * other or with the TATS times.
     */
    public int getInitialSleepOnsetTime() {
        return getValue(Field.INITIAL_SLEEP_ONSET_TIME).getIntValue();
    }

    public void setInitialSleepOnsetTime(int initial_sleep_onset_time) {
        getValue(Field.INITIAL_SLEEP_ONSET_TIME).setIntValue(initial_sleep_onset_time);
    }

    public int getFinalAwakeningTime() {
        return getValue(Field.FINAL_AWAKENING_TIME).getIntValue();
    }

    public void setFinalAwakeningTime(int final_awakening_time) {
        getValue(Field.FINAL_AWAKENING_TIME).setIntValue(final_awakening_time);
    }

    /**
     * Latency values are stored as given; this class does not derive them from the onset or TATS
     * times.
     */
    public int getLatencyToSleepOnset() {
        return getValue(Field.LATENCY_TO_SLEEP_ONSET).getIntValue();
    }

    public void setLatencyToSleepOnset(int latency_to_sleep_onset) {
        getValue(Field.LATENCY_TO_SLEEP_ONSET).setIntValue(latency_to_sleep_onset);
    }

    public int getLatencyToArising() {
        return getValue(Field.LATENCY_TO_ARISING).getIntValue();
    }

    public void setLatencyToArising(int latency_to_arising) {
        getValue(Field.LATENCY_TO_ARISING).setIntValue(latency_to_arising);
    }

    /**
     * The count of awakenings is stored as an int like the durations, and negative values are not
     * rejected.
     */
    public int getNumberOfAwakenings() {
        return getValue(Field.NUMBER_OF_AWAKENINGS).getIntValue();
    }

    public void setNumberOfAwakenings(int number_of_awakenings) {
        getValue(Field.NUMBER_OF_AWAKENINGS).setIntValue(number_of_awakenings);
    }

    /**
     * Total sleep period and total sleep time are independent fields, and neither is computed from
     * the stage times below.
     */
    public int getTotalSleepPeriodDuration() {
        return getValue(Field.TOTAL_SLEEP_PERIOD_DURATION).getIntValue();
    }

    public void setTotalSleepPeriodDuration(int total_sleep_period_duration) {
        getValue(Field.TOTAL_SLEEP_PERIOD_DURATION).setIntValue(total_sleep_period_duration);
    }

    public int getTotalSleepTime() {
        return getValue(Field.TOTAL_SLEEP_TIME).getIntValue();
    }

    public void setTotalSleepTime(int total_sleep_time) {
        getValue(Field.TOTAL_SLEEP_TIME).setIntValue(total_sleep_time);
    }

    /**
     * The REM, N1, N2 and N3 stage times are kept separately, and their sum is not checked against
     * getTotalSleepTime.
     */
    public int getRemSleepTime() {
        return getValue(Field.REM_SLEEP_TIME).getIntValue();
    }

    public void setRemSleepTime(int rem_sleep_time) {
        getValue(Field.REM_SLEEP_TIME).setIntValue(rem_sleep_time);
    }

    /* Light non-REM sleep
     */
    public int getN1SleepTime() {
        return getValue(Field.N1_SLEEP_TIME).getIntValue();
    }

    public void setN1SleepTime(int n1_sleep_time) {
        getValue(Field.N1_SLEEP_TIME).setIntValue(n1_sleep_time);
    }

    public int getN2SleepTime() {
        return getValue(Field.N2_SLEEP_TIME).getIntValue();
    }

    public void setN2SleepTime(int n2_sleep_time) {
        getValue(Field.N2_SLEEP_TIME).setIntValue(n2_sleep_time);
    }

    /* Slow-Wave non-REM sleep
     */
    public int getN3SleepTime() {
        return getValue(Field.N3_SLEEP_TIME).getIntValue();
    }

    public void setN3SleepTime(int n3_sleep_time) {
        getValue(Field.N3_SLEEP_TIME).setIntValue(n3_sleep_time);
    }

}
