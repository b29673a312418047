/*
 * Gives typed access to a JUMP_TEST data point through six fields: three floats and three ints.
 * Each getter and setter fetches its field's value object with getValue, then reads or writes it
 * with the matching typed call. The class declares no fields of its own, so all state sits in the
 * base.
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
public final class JumpTest extends DataPoint {
  // region Constructors

  public JumpTest() {
    super(DataType.JUMP_TEST);
  }

  /**
   * Rewraps an existing point: start, end and values come from the source, while the type passed
   * up is always JUMP_TEST. Java requires the super call first, so the type check runs only
   * afterwards and throws IllegalArgumentException for any other type.
   */
  public JumpTest(DataPoint dataPoint) {
    super(dataPoint.getStart(), dataPoint.getEnd(), DataType.JUMP_TEST, dataPoint.getValues());
    if (DataType.JUMP_TEST != dataPoint.getDataType()) {
      throw new IllegalArgumentException("expected dataPoint of type DataType.JUMP_TEST");
    }
  }

  /**
   * Both Date bounds are converted with Time.fromDate before the base constructor sees them.
   */
  public JumpTest(Date start, Date end) {
    super(Time.fromDate(start), Time.fromDate(end), DataType.JUMP_TEST);
  }

  // endregion

  // region Getters

  public float getAirTimeAverage() {
    return getValue(Field.AIR_TIME_AVERAGE).getFloatValue();
  }

  public float getAirTimeStandardDeviation() {
    return getValue(Field.AIR_TIME_STANDARD_DEVIATION).getFloatValue();
  }

  public float getGroundContactTimeAverage() {
    return getValue(Field.GROUND_CONTACT_TIME_AVERAGE).getFloatValue();
  }

  /**
   * From here on, fields are read as ints via getIntValue.
   */
  public int getPerformance() {
    return getValue(Field.PERFORMANCE).getIntValue();
  }

  public int getPerformanceDetail() {
    return getValue(Field.PERFORMANCE_DETAIL).getIntValue();
  }

  public int getResult() {
    return getValue(Field.RESULT).getIntValue();
  }

  // endregion

  // region Setters

  public void setAirTimeAverage(float airTimeAverage) {
    getValue(Field.AIR_TIME_AVERAGE).setFloatValue(airTimeAverage);
  }

  public void setAirTimeStandardDeviation(float airTimeStandardDeviation) {
    getValue(Field.AIR_TIME_STANDARD_DEVIATION).setFloatValue(airTimeStandardDeviation);
  }

  public void setGroundContactTimeAverage(float groundContactTimeAverage) {
    getValue(Field.GROUND_CONTACT_TIME_AVERAGE).setFloatValue(groundContactTimeAverage);
  }

  public void setPerformance(int performance) {
    getValue(Field.PERFORMANCE).setIntValue(performance);
  }

  public void setPerformanceDetail(int performanceDetail) {
    getValue(Field.PERFORMANCE_DETAIL).setIntValue(performanceDetail);
  }

  public void setResult(int result) {
    getValue(Field.RESULT).setIntValue(result);
  }

  // endregion
}
