/*
 * Gives typed access to a SLEEP_SESSION data point with thirteen int fields. Each getter calls
 * getIntValue and each setter calls setIntValue on the value object that getValue returns for its
 * field. The class itself keeps no state, and no accessor depends on another being called first.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

/**
 * WARNING! This class is code generated.
 */
public final class SleepSession extends DataPoint {
  // region Constructors

  public SleepSession() {
    // Only the type is given; the base constructor supplies everything else.
    super(DataType.SLEEP_SESSION);
  }

  /**
   * Start, end and values come from the source, while the type passed up is fixed. The type check
   * can only run after super, and a mismatch throws IllegalArgumentException.
   */
  public SleepSession(DataPoint dataPoint) {
    super(dataPoint.getStart(), dataPoint.getEnd(), DataType.SLEEP_SESSION, dataPoint.getValues());
    if (DataType.SLEEP_SESSION != dataPoint.getDataType()) {
      throw new IllegalArgumentException("expected dataPoint of type DataType.SLEEP_SESSION");
    }
  }

  /**
   * Both Date bounds are converted with Time.fromDate first.
   */
  public SleepSession(Date start, Date end) {
    super(Time.fromDate(start), Time.fromDate(end), DataType.SLEEP_SESSION);
  }

  // endregion

  // region Getters

  public int getFinalAwakeningTime() {
    // Every field of this type is handled as an int, so a fractional value must be converted by
    // the caller before it can be set.
    return getValue(Field.FINAL_AWAKENING_TIME).getIntValue();
  }

  public int getInitialSleepOnsetTime() {
    return getValue(Field.INITIAL_SLEEP_ONSET_TIME).getIntValue();
  }

  public int getLatencyToArising() {
    return getValue(Field.LATENCY_TO_ARISING).getIntValue();
  }

  public int getLatencyToSleepOnset() {
    return getValue(Field.LATENCY_TO_SLEEP_ONSET).getIntValue();
  }

  /**
   * The N1, N2 and N3 accessors follow the same pattern, each bound to its own Field constant.
   */
  public int getN1SleepTime() {
    return getValue(Field.N1_SLEEP_TIME).getIntValue();
  }

  public int getN2SleepTime() {
    return getValue(Field.N2_SLEEP_TIME).getIntValue();
  }

  public int getN3SleepTime() {
    return getValue(Field.N3_SLEEP_TIME).getIntValue();
  }

  public int getNumberOfAwakenings() {
    return getValue(Field.NUMBER_OF_AWAKENINGS).getIntValue();
  }

  public int getRemSleepTime() {
    return getValue(Field.REM_SLEEP_TIME).getIntValue();
  }

  public int getTatsEndTime() {
    return getValue(Field.TATS_END_TIME).getIntValue();
  }

  public int getTatsStartTime() {
    return getValue(Field.TATS_START_TIME).getIntValue();
  }

  public int getTotalSleepPeriodDuration() {
    return getValue(Field.TOTAL_SLEEP_PERIOD_DURATION).getIntValue();
  }

  /**
   * Read independently of TOTAL_SLEEP_PERIOD_DURATION; neither getter derives one value from the
   * other.
   */
  public int getTotalSleepTime() {
    return getValue(Field.TOTAL_SLEEP_TIME).getIntValue();
  }

  // endregion

  // region Setters

  public void setFinalAwakeningTime(int finalAwakeningTime) {
    // Setters write each field on its own, with no range checks and no rules linking fields, so
    // keeping the times and durations consistent with each other is up to the caller.
    getValue(Field.FINAL_AWAKENING_TIME).setIntValue(finalAwakeningTime);
  }

  public void setInitialSleepOnsetTime(int initialSleepOnsetTime) {
    getValue(Field.INITIAL_SLEEP_ONSET_TIME).setIntValue(initialSleepOnsetTime);
  }

  public void setLatencyToArising(int latencyToArising) {
    getValue(Field.LATENCY_TO_ARISING).setIntValue(latencyToArising);
  }

  public void setLatencyToSleepOnset(int latencyToSleepOnset) {
    getValue(Field.LATENCY_TO_SLEEP_ONSET).setIntValue(latencyToSleepOnset);
  }

  public void setN1SleepTime(int n1SleepTime) {
    getValue(Field.N1_SLEEP_TIME).setIntValue(n1SleepTime);
  }

  public void setN2SleepTime(int n2SleepTime) {
    getValue(Field.N2_SLEEP_TIME).setIntValue(n2SleepTime);
  }

  public void setN3SleepTime(int n3SleepTime) {
    getValue(Field.N3_SLEEP_TIME).setIntValue(n3SleepTime);
  }

  public void setNumberOfAwakenings(int numberOfAwakenings) {
    getValue(Field.NUMBER_OF_AWAKENINGS).setIntValue(numberOfAwakenings);
  }

  public void setRemSleepTime(int remSleepTime) {
    getValue(Field.REM_SLEEP_TIME).setIntValue(remSleepTime);
  }

  public void setTatsEndTime(int tatsEndTime) {
    getValue(Field.TATS_END_TIME).setIntValue(tatsEndTime);
  }

  public void setTatsStartTime(int tatsStartTime) {
    getValue(Field.TATS_START_TIME).setIntValue(tatsStartTime);
  }

  public void setTotalSleepPeriodDuration(int totalSleepPeriodDuration) {
    getValue(Field.TOTAL_SLEEP_PERIOD_DURATION).setIntValue(totalSleepPeriodDuration);
  }

  public void setTotalSleepTime(int totalSleepTime) {
    getValue(Field.TOTAL_SLEEP_TIME).setIntValue(totalSleepTime);
  }

  // endregion
}
