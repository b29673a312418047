/*
 * Gives typed access to a SELF_ASSESSMENT data point: four int fields and one string field of
 * notes. Every accessor fetches its field's value object with getValue and calls the matching
 * typed read or write, so the class holds no state of its own.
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
public final class SelfAssessment extends DataPoint {
  // region Constructors

  public SelfAssessment() {
    super(DataType.SELF_ASSESSMENT);
  }

  /**
   * Takes start, end and values from any point, then rejects it with IllegalArgumentException
   * unless the source was SELF_ASSESSMENT. The check cannot come before the super call in Java.
   */
  public SelfAssessment(DataPoint dataPoint) {
    super(dataPoint.getStart(), dataPoint.getEnd(), DataType.SELF_ASSESSMENT, dataPoint.getValues());
    if (DataType.SELF_ASSESSMENT != dataPoint.getDataType()) {
      throw new IllegalArgumentException("expected dataPoint of type DataType.SELF_ASSESSMENT");
    }
  }

  /**
   * Both Date bounds pass through Time.fromDate before reaching the base constructor.
   */
  public SelfAssessment(Date start, Date end) {
    super(Time.fromDate(start), Time.fromDate(end), DataType.SELF_ASSESSMENT);
  }

  // endregion

  // region Getters

  public int getEnergyLevel() {
    return getValue(Field.ENERGY_LEVEL).getIntValue();
  }

  public int getFeeling() {
    return getValue(Field.FEELING).getIntValue();
  }

  /**
   * Notes are the only field here read as a string.
   */
  public String getFeelingNotes() {
    return getValue(Field.FEELING_NOTES).getStringValue();
  }

  public int getMuscleSoreness() {
    return getValue(Field.MUSCLE_SORENESS).getIntValue();
  }

  public int getSleepQuality() {
    return getValue(Field.SLEEP_QUALITY).getIntValue();
  }

  // endregion

  // region Setters

  public void setEnergyLevel(int energyLevel) {
    getValue(Field.ENERGY_LEVEL).setIntValue(energyLevel);
  }

  public void setFeeling(int feeling) {
    getValue(Field.FEELING).setIntValue(feeling);
  }

  public void setFeelingNotes(String feelingNotes) {
    getValue(Field.FEELING_NOTES).setStringValue(feelingNotes);
  }

  public void setMuscleSoreness(int muscleSoreness) {
    getValue(Field.MUSCLE_SORENESS).setIntValue(muscleSoreness);
  }

  public void setSleepQuality(int sleepQuality) {
    getValue(Field.SLEEP_QUALITY).setIntValue(sleepQuality);
  }

  // endregion
}
