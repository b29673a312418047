/*
 * Gives typed access to a SLEEP_STAGE data point with one int stage field, read and written
 * through the value object that getValue returns.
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
public final class SleepStage extends DataPoint {
  // region Constructors

  public SleepStage() {
    super(DataType.SLEEP_STAGE);
  }

  /**
   * Reuses the source's start, end and values, and after the super call throws
   * IllegalArgumentException when the source is not SLEEP_STAGE.
   */
  public SleepStage(DataPoint dataPoint) {
    super(dataPoint.getStart(), dataPoint.getEnd(), DataType.SLEEP_STAGE, dataPoint.getValues());
    if (DataType.SLEEP_STAGE != dataPoint.getDataType()) {
      throw new IllegalArgumentException("expected dataPoint of type DataType.SLEEP_STAGE");
    }
  }

  /**
   * Dates pass through Time.fromDate.
   */
  public SleepStage(Date start, Date end) {
    super(Time.fromDate(start), Time.fromDate(end), DataType.SLEEP_STAGE);
  }

  // endregion

  // region Getters

  public int getStage() {
    return getValue(Field.STAGE).getIntValue();
  }

  // endregion

  // region Setters

  public void setStage(int stage) {
    getValue(Field.STAGE).setIntValue(stage);
  }

  // endregion
}
