/*
 * Gives typed access to a SLEEP_SCORE data point holding a single float score, read with
 * getFloatValue and written with setFloatValue on the value object that getValue returns.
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
public final class SleepScore extends DataPoint {
  // region Constructors

  public SleepScore() {
    super(DataType.SLEEP_SCORE);
  }

  /**
   * Takes start, end and values from the source, and after the super call throws
   * IllegalArgumentException if its type is not SLEEP_SCORE.
   */
  public SleepScore(DataPoint dataPoint) {
    super(dataPoint.getStart(), dataPoint.getEnd(), DataType.SLEEP_SCORE, dataPoint.getValues());
    if (DataType.SLEEP_SCORE != dataPoint.getDataType()) {
      throw new IllegalArgumentException("expected dataPoint of type DataType.SLEEP_SCORE");
    }
  }

  public SleepScore(Date start, Date end) {
    super(Time.fromDate(start), Time.fromDate(end), DataType.SLEEP_SCORE);
  }

  // endregion

  // region Getters

  public float getScore() {
    return getValue(Field.SCORE).getFloatValue();
  }

  // endregion

  // region Setters

  public void setScore(float score) {
    getValue(Field.SCORE).setFloatValue(score);
  }

  // endregion
}
