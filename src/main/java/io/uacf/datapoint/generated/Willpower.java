/*
 * Gives typed access to a WILLPOWER data point with a single float field of the same name, reached
 * through the value object that getValue returns for Field.WILLPOWER.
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
public final class Willpower extends DataPoint {
  // region Constructors

  public Willpower() {
    super(DataType.WILLPOWER);
  }

  /**
   * Takes start, end and values from the source, then throws IllegalArgumentException if its type
   * was anything but WILLPOWER.
   */
  public Willpower(DataPoint dataPoint) {
    super(dataPoint.getStart(), dataPoint.getEnd(), DataType.WILLPOWER, dataPoint.getValues());
    if (DataType.WILLPOWER != dataPoint.getDataType()) {
      throw new IllegalArgumentException("expected dataPoint of type DataType.WILLPOWER");
    }
  }

  /**
   * Converts both dates with Time.fromDate.
   */
  public Willpower(Date start, Date end) {
    super(Time.fromDate(start), Time.fromDate(end), DataType.WILLPOWER);
  }

  // endregion

  // region Getters

  public float getWillpower() {
    return getValue(Field.WILLPOWER).getFloatValue();
  }

  // endregion

  // region Setters

  public void setWillpower(float willpower) {
    getValue(Field.WILLPOWER).setFloatValue(willpower);
  }

  // endregion
}
