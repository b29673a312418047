/*
 * Gives typed access to a SESSION data point with two float fields, each read and written through
 * its field's value object from getValue.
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
public final class Session extends DataPoint {
  // region Constructors

  public Session() {
    // Passes only the type; start, end and values are left to the base constructor.
    super(DataType.SESSION);
  }

  /**
   * The type is checked only after super runs, and a point of any other type makes the constructor
   * throw IllegalArgumentException.
   */
  public Session(DataPoint dataPoint) {
    super(dataPoint.getStart(), dataPoint.getEnd(), DataType.SESSION, dataPoint.getValues());
    if (DataType.SESSION != dataPoint.getDataType()) {
      throw new IllegalArgumentException("expected dataPoint of type DataType.SESSION");
    }
  }

  public Session(Date start, Date end) {
    super(Time.fromDate(start), Time.fromDate(end), DataType.SESSION);
  }

  // endregion

  // region Getters

  public float getDistance() {
    return getValue(Field.DISTANCE).getFloatValue();
  }

  public float getDuration() {
    return getValue(Field.DURATION).getFloatValue();
  }

  // endregion

  // region Setters

  public void setDistance(float distance) {
    getValue(Field.DISTANCE).setFloatValue(distance);
  }

  public void setDuration(float duration) {
    getValue(Field.DURATION).setFloatValue(duration);
  }

  // endregion
}
