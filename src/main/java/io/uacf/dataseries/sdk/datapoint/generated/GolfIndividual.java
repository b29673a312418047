/*
 * Typed view of the dataseries SDK's DataPoint tagged DataType.GOLF_INDIVIDUAL, holding twelve int
 * values. Each value has a getter and setter pair that looks it up by Field through getValue and
 * reads or writes its int form in place. No method here checks ranges or relations between the
 * values, so any int an accessor is given is stored as is.
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class GolfIndividual extends DataPoint {

	public GolfIndividual() {
		super(DataType.GOLF_INDIVIDUAL);
	}

	/**
	 * Builds the base from the given point's start, end and values, then throws
	 * IllegalArgumentException if that point's type is not GOLF_INDIVIDUAL; Java forces the check
	 * to come after super.
	 */
	public GolfIndividual(final DataPoint dataPoint) {
		super(dataPoint.getStart(), dataPoint.getEnd(), DataType.GOLF_INDIVIDUAL, dataPoint.getValues());
		if (DataType.GOLF_INDIVIDUAL != dataPoint.getDataType()) {
			throw new IllegalArgumentException("expected dataPoint of type DataType.GOLF_INDIVIDUAL");
		}
	}

	/**
	 * Both Dates are converted with Time.fromDate; the base receives the type but no value set
	 * from this constructor.
	 */
	public GolfIndividual(final Date startDate, final Date endDate){
		super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.GOLF_INDIVIDUAL);
	}

	/**
	 * Like every accessor here, this returns whatever int the stored value holds, with no default
	 * or range check applied in this class.
	 */
	public int getStroke() {
		return getValue(Field.STROKE).getIntValue();
	}

	public void setStroke(final int stroke) {
		getValue(Field.STROKE).setIntValue(stroke);
	}

	public int getDrive() {
		return getValue(Field.DRIVE).getIntValue();
	}

	public void setDrive(final int drive) {
		getValue(Field.DRIVE).setIntValue(drive);
	}

	public int getPitch() {
		return getValue(Field.PITCH).getIntValue();
	}

	public void setPitch(final int pitch) {
		getValue(Field.PITCH).setIntValue(pitch);
	}

	public int getChip() {
		return getValue(Field.CHIP).getIntValue();
	}

	public void setChip(final int chip) {
		getValue(Field.CHIP).setIntValue(chip);
	}

	public int getSand() {
		return getValue(Field.SAND).getIntValue();
	}

	public void setSand(final int sand) {
		getValue(Field.SAND).setIntValue(sand);
	}

	public int getPutt() {
		return getValue(Field.PUTT).getIntValue();
	}

	public void setPutt(final int putt) {
		getValue(Field.PUTT).setIntValue(putt);
	}

	public int getPenalty() {
		return getValue(Field.PENALTY).getIntValue();
	}

	public void setPenalty(final int penalty) {
		getValue(Field.PENALTY).setIntValue(penalty);
	}

	/**
	 * FAIRWAY_HIT and FAIRWAY_MISS are kept as two separate int fields, not one flag.
	 */
	public int getFairwayHit() {
		return getValue(Field.FAIRWAY_HIT).getIntValue();
	}

	public void setFairwayHit(final int fairway_hit) {
		getValue(Field.FAIRWAY_HIT).setIntValue(fairway_hit);
	}

	public int getFairwayMiss() {
		return getValue(Field.FAIRWAY_MISS).getIntValue();
	}

	public void setFairwayMiss(final int fairway_miss) {
		getValue(Field.FAIRWAY_MISS).setIntValue(fairway_miss);
	}

	public int getGreenInRegulation() {
		return getValue(Field.GREEN_IN_REGULATION).getIntValue();
	}

	public void setGreenInRegulation(final int green_in_regulation) {
		getValue(Field.GREEN_IN_REGULATION).setIntValue(green_in_regulation);
	}

	public int getUpAndDown() {
		return getValue(Field.UP_AND_DOWN).getIntValue();
	}

	public void setUpAndDown(final int up_and_down) {
		getValue(Field.UP_AND_DOWN).setIntValue(up_and_down);
	}

	/**
	 * PAR is stored beside the counts, but nothing in this class compares it with STROKE.
	 */
	public int getPar() {
		return getValue(Field.PAR).getIntValue();
	}

	public void setPar(final int par) {
		getValue(Field.PAR).setIntValue(par);
	}
}
