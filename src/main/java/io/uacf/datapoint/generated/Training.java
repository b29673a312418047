/*
 * Gives typed access to a TRAINING data point with a float load and an int repetition count, each
 * accessor going through its field's value object from getValue.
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
public final class Training extends DataPoint {
  // region Constructors

  public Training() {
    super(DataType.TRAINING);
  }

  /**
   * The super call must come first, so a source of the wrong type is caught only afterwards, by
   * throwing IllegalArgumentException.
   */
  public Training(DataPoint dataPoint) {
    super(dataPoint.getStart(), dataPoint.getEnd(), DataType.TRAINING, dataPoint.getValues());
    if (DataType.TRAINING != dataPoint.getDataType()) {
      throw new IllegalArgumentException("expected dataPoint of type DataType.TRAINING");
    }
  }

  public Training(Date start, Date end) {
    super(Time.fromDate(start), Time.fromDate(end), DataType.TRAINING);
  }

  // endregion

  // region Getters

  public float getLoad() {
    return getValue(Field.LOAD).getFloatValue();
  }

  /**
   * Read with getIntValue, unlike load, which is a float.
   */
  public int getRepetitions() {
    return getValue(Field.REPETITIONS).getIntValue();
  }

  // endregion

  // region Setters

  public void setLoad(float load) {
    getValue(Field.LOAD).setFloatValue(load);
  }

  public void setRepetitions(int repetitions) {
    getValue(Field.REPETITIONS).setIntValue(repetitions);
  }

  // endregion
}
