/*
 * Typed view of the dataseries SDK's DataPoint tagged DataType.JUMP_BASELINE, holding two float
 * air time values: a standard deviation and an average. JumpTest reads the same two Field keys,
 * yet a JumpBaseline handed to JumpTest's DataPoint constructor throws, because the DataType
 * differs.
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class JumpBaseline extends DataPoint {

	public JumpBaseline() {
		super(DataType.JUMP_BASELINE);
	}

	/**
	 * A point of another type is rejected with IllegalArgumentException after the super call has
	 * run.
	 */
	public JumpBaseline(final DataPoint dataPoint) {
		super(dataPoint.getStart(), dataPoint.getEnd(), DataType.JUMP_BASELINE, dataPoint.getValues());
		if (DataType.JUMP_BASELINE != dataPoint.getDataType()) {
			throw new IllegalArgumentException("expected dataPoint of type DataType.JUMP_BASELINE");
		}
	}

	public JumpBaseline(final Date startDate, final Date endDate){
		super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.JUMP_BASELINE);
	}

	/**
	 * Nothing here computes the deviation; it is stored and returned as set.
	 */
	public float getAirTimeStandardDeviation() {
		return getValue(Field.AIR_TIME_STANDARD_DEVIATION).getFloatValue();
	}

	public void setAirTimeStandardDeviation(final float air_time_standard_deviation) {
		getValue(Field.AIR_TIME_STANDARD_DEVIATION).setFloatValue(air_time_standard_deviation);
	}

	public float getAirTimeAverage() {
		return getValue(Field.AIR_TIME_AVERAGE).getFloatValue();
	}

	public void setAirTimeAverage(final float air_time_average) {
		getValue(Field.AIR_TIME_AVERAGE).setFloatValue(air_time_average);
	}
}
