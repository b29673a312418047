/*
 * Typed view of a base DataPoint tagged DataType.HEART_RATE with one float HEART_RATE value, read
 * and written in place by Field.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class HeartRate extends DataPoint {

	public HeartRate() {
		super(DataType.HEART_RATE);
	}

	public HeartRate(final DataPoint dataPoint) {
		super(dataPoint.getStart(), dataPoint.getEnd(), DataType.HEART_RATE, dataPoint.getValues());
		if (DataType.HEART_RATE != dataPoint.getDataType()) {
			throw new IllegalArgumentException("expected dataPoint of type DataType.HEART_RATE");
		}
	}

	/**
	 * Both Dates pass through Time.fromDate before reaching the base constructor, which gets the
	 * type but is not handed a value set.
	 */
	public HeartRate(final Date startDate, final Date endDate){
		super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.HEART_RATE);
	}

	public float getHeartRate() {
		return getValue(Field.HEART_RATE).getFloatValue();
	}

	public void setHeartRate(final float heart_rate) {
		getValue(Field.HEART_RATE).setFloatValue(heart_rate);
	}
}
