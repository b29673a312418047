/*
 * Typed view of the dataseries SDK's DataPoint tagged DataType.SELF_ASSESSMENT. It holds four int
 * ratings (feeling, muscle soreness, sleep quality, energy level) and one String of feeling notes.
 * Each getter or setter resolves its Field through getValue and reads or writes that value's int
 * or String form in place.
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class SelfAssessment extends DataPoint {

	public SelfAssessment() {
		super(DataType.SELF_ASSESSMENT);
	}

	/**
	 * Takes start, end and values from the given point, then throws IllegalArgumentException
	 * unless that point is of type SELF_ASSESSMENT.
	 */
	public SelfAssessment(final DataPoint dataPoint) {
		super(dataPoint.getStart(), dataPoint.getEnd(), DataType.SELF_ASSESSMENT, dataPoint.getValues());
		if (DataType.SELF_ASSESSMENT != dataPoint.getDataType()) {
			throw new IllegalArgumentException("expected dataPoint of type DataType.SELF_ASSESSMENT");
		}
	}

	public SelfAssessment(final Date startDate, final Date endDate){
		super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.SELF_ASSESSMENT);
	}

	public int getFeeling() {
		return getValue(Field.FEELING).getIntValue();
	}

	public void setFeeling(final int feeling) {
		getValue(Field.FEELING).setIntValue(feeling);
	}

	/**
	 * FEELING_NOTES is the only String field here; the other four accessors use int.
	 */
	public String getFeelingNotes() {
		return getValue(Field.FEELING_NOTES).getStringValue();
	}

	public void setFeelingNotes(final String feeling_notes) {
		getValue(Field.FEELING_NOTES).setStringValue(feeling_notes);
	}

	public int getMuscleSoreness() {
		return getValue(Field.MUSCLE_SORENESS).getIntValue();
	}

	public void setMuscleSoreness(final int muscle_soreness) {
		getValue(Field.MUSCLE_SORENESS).setIntValue(muscle_soreness);
	}

	public int getSleepQuality() {
		return getValue(Field.SLEEP_QUALITY).getIntValue();
	}

	public void setSleepQuality(final int sleep_quality) {
		getValue(Field.SLEEP_QUALITY).setIntValue(sleep_quality);
	}

	public int getEnergyLevel() {
		return getValue(Field.ENERGY_LEVEL).getIntValue();
	}

	public void setEnergyLevel(final int energy_level) {
		getValue(Field.ENERGY_LEVEL).setIntValue(energy_level);
	}
}
