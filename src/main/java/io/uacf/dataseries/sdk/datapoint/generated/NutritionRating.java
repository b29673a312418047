/*
 * Typed view of the dataseries SDK's DataPoint tagged DataType.NUTRITION_RATING, pairing an int
 * ENERGY_CONSUMED_RATING with a String of notes. The rating and notes are separate fields, each
 * reached through getValue(Field) and changed in place.
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class NutritionRating extends DataPoint {

	public NutritionRating() {
		super(DataType.NUTRITION_RATING);
	}

	/**
	 * Passes the given point's start, end and values to the base, then throws
	 * IllegalArgumentException if its type is not NUTRITION_RATING.
	 */
	public NutritionRating(final DataPoint dataPoint) {
		super(dataPoint.getStart(), dataPoint.getEnd(), DataType.NUTRITION_RATING, dataPoint.getValues());
		if (DataType.NUTRITION_RATING != dataPoint.getDataType()) {
			throw new IllegalArgumentException("expected dataPoint of type DataType.NUTRITION_RATING");
		}
	}

	public NutritionRating(final Date startDate, final Date endDate){
		super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.NUTRITION_RATING);
	}

	public int getEnergyConsumedRating() {
		return getValue(Field.ENERGY_CONSUMED_RATING).getIntValue();
	}

	public void setEnergyConsumedRating(final int energy_consumed_rating) {
		getValue(Field.ENERGY_CONSUMED_RATING).setIntValue(energy_consumed_rating);
	}

	/**
	 * The notes use the String form of the value, unlike the int rating beside them.
	 */
	public String getEnergyConsumedRatingNotes() {
		return getValue(Field.ENERGY_CONSUMED_RATING_NOTES).getStringValue();
	}

	public void setEnergyConsumedRatingNotes(final String energy_consumed_rating_notes) {
		getValue(Field.ENERGY_CONSUMED_RATING_NOTES).setStringValue(energy_consumed_rating_notes);
	}
}
