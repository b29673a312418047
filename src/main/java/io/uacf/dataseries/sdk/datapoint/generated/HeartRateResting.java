/*
 * Typed view of the dataseries SDK's DataPoint tagged DataType.HEART_RATE_RESTING. It stores its
 * reading under Field.HEART_RATE rather than a field of its own name, so the DataType, not the
 * field, marks a resting reading.
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class HeartRateResting extends DataPoint {

	public HeartRateResting() {
		super(DataType.HEART_RATE_RESTING);
	}

	/**
	 * A point of any other type, including a plain heart rate point, throws
	 * IllegalArgumentException after the super call.
	 */
	public HeartRateResting(final DataPoint dataPoint) {
		super(dataPoint.getStart(), dataPoint.getEnd(), DataType.HEART_RATE_RESTING, dataPoint.getValues());
		if (DataType.HEART_RATE_RESTING != dataPoint.getDataType()) {
			throw new IllegalArgumentException("expected dataPoint of type DataType.HEART_RATE_RESTING");
		}
	}

	public HeartRateResting(final Date startDate, final Date endDate){
		super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.HEART_RATE_RESTING);
	}

	public float getHeartRate() {
		return getValue(Field.HEART_RATE).getFloatValue();
	}

	public void setHeartRate(final float heart_rate) {
		getValue(Field.HEART_RATE).setFloatValue(heart_rate);
	}
}
