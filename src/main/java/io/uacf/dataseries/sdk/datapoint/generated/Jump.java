/*
 * Typed view of the dataseries SDK's DataPoint tagged DataType.JUMP. It holds three float
 * measurements (air time, ground contact time, impact rate) plus a boolean SCORED_FOR_TEST flag.
 * Each is reached through getValue(Field) with the matching typed getter or setter.
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class Jump extends DataPoint {

	public Jump() {
		super(DataType.JUMP);
	}

	/**
	 * Takes start, end and values from the given point, then throws IllegalArgumentException
	 * unless that point is of type JUMP.
	 */
	public Jump(final DataPoint dataPoint) {
		super(dataPoint.getStart(), dataPoint.getEnd(), DataType.JUMP, dataPoint.getValues());
		if (DataType.JUMP != dataPoint.getDataType()) {
			throw new IllegalArgumentException("expected dataPoint of type DataType.JUMP");
		}
	}

	public Jump(final Date startDate, final Date endDate){
		super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.JUMP);
	}

	public float getAirTime() {
		return getValue(Field.AIR_TIME).getFloatValue();
	}

	public void setAirTime(final float air_time) {
		getValue(Field.AIR_TIME).setFloatValue(air_time);
	}

	public float getGroundContactTime() {
		return getValue(Field.GROUND_CONTACT_TIME).getFloatValue();
	}

	public void setGroundContactTime(final float ground_contact_time) {
		getValue(Field.GROUND_CONTACT_TIME).setFloatValue(ground_contact_time);
	}

	public float getImpactRate() {
		return getValue(Field.IMPACT_RATE).getFloatValue();
	}

	public void setImpactRate(final float impact_rate) {
		getValue(Field.IMPACT_RATE).setFloatValue(impact_rate);
	}

	/**
	 * Unlike the float accessors above, this flag reads through getBooleanValue and writes through
	 * setBooleanValue.
	 */
	public boolean getScoredForTest() {
		return getValue(Field.SCORED_FOR_TEST).getBooleanValue();
	}

	public void setScoredForTest(final boolean scored_for_test) {
		getValue(Field.SCORED_FOR_TEST).setBooleanValue(scored_for_test);
	}
}
