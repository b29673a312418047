/*
 * Gives typed access to a NUTRITION_RATING data point with one int rating and one string of notes,
 * each read and written through the value object that getValue returns for its field.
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
public final class NutritionRating extends DataPoint {
  // region Constructors

  public NutritionRating() {
    super(DataType.NUTRITION_RATING);
  }

  /**
   * Takes the source's start, end and values. The type check follows the super call, as Java
   * requires, and throws IllegalArgumentException for any other type.
   */
  public NutritionRating(DataPoint dataPoint) {
    super(dataPoint.getStart(), dataPoint.getEnd(), DataType.NUTRITION_RATING, dataPoint.getValues());
    if (DataType.NUTRITION_RATING != dataPoint.getDataType()) {
      throw new IllegalArgumentException("expected dataPoint of type DataType.NUTRITION_RATING");
    }
  }

  public NutritionRating(Date start, Date end) {
    super(Time.fromDate(start), Time.fromDate(end), DataType.NUTRITION_RATING);
  }

  // endregion

  // region Getters

  public int getEnergyConsumedRating() {
    return getValue(Field.ENERGY_CONSUMED_RATING).getIntValue();
  }

  public String getEnergyConsumedRatingNotes() {
    return getValue(Field.ENERGY_CONSUMED_RATING_NOTES).getStringValue();
  }

  // endregion

  // region Setters

  public void setEnergyConsumedRating(int energyConsumedRating) {
    getValue(Field.ENERGY_CONSUMED_RATING).setIntValue(energyConsumedRating);
  }

  /**
   * Writes the string through setStringValue; the int rating is set separately.
   */
  public void setEnergyConsumedRatingNotes(String energyConsumedRatingNotes) {
    getValue(Field.ENERGY_CONSUMED_RATING_NOTES).setStringValue(energyConsumedRatingNotes);
  }

  // endregion
}
