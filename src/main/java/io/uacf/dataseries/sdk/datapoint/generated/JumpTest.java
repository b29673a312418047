/*
 * Typed view of the dataseries SDK's DataPoint tagged DataType.JUMP_TEST, holding three int values
 * and three float values. The ints are result, performance and performance detail. The floats are
 * the air time standard deviation and average, plus the ground contact time average. Every
 * accessor resolves its Field through getValue and reads or writes the matching int or float form.
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class JumpTest extends DataPoint {

	public JumpTest() {
		super(DataType.JUMP_TEST);
	}

	/**
	 * Takes start, end and values from the given point, then throws IllegalArgumentException
	 * unless its type is JUMP_TEST; Java places this check after super.
	 */
	public JumpTest(final DataPoint dataPoint) {
		super(dataPoint.getStart(), dataPoint.getEnd(), DataType.JUMP_TEST, dataPoint.getValues());
		if (DataType.JUMP_TEST != dataPoint.getDataType()) {
			throw new IllegalArgumentException("expected dataPoint of type DataType.JUMP_TEST");
		}
	}

	public JumpTest(final Date startDate, final Date endDate){
		super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.JUMP_TEST);
	}

	/**
	 * The int fields are plain stored values; this class assigns them no meaning or range.
	 */
	public int getResult() {
		return getValue(Field.RESULT).getIntValue();
	}

	public void setResult(final int result) {
		getValue(Field.RESULT).setIntValue(result);
	}

	public int getPerformance() {
		return getValue(Field.PERFORMANCE).getIntValue();
	}

	public void setPerformance(final int performance) {
		getValue(Field.PERFORMANCE).setIntValue(performance);
	}

	public int getPerformanceDetail() {
		return getValue(Field.PERFORMANCE_DETAIL).getIntValue();
	}

	public void setPerformanceDetail(final int performance_detail) {
		getValue(Field.PERFORMANCE_DETAIL).setIntValue(performance_detail);
	}

	/**
	 * These air time accessors share their Field keys with JumpBaseline but sit on a point of type
	 * JUMP_TEST.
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

	public float getGroundContactTimeAverage() {
		return getValue(Field.GROUND_CONTACT_TIME_AVERAGE).getFloatValue();
	}

	public void setGroundContactTimeAverage(final float ground_contact_time_average) {
		getValue(Field.GROUND_CONTACT_TIME_AVERAGE).setFloatValue(ground_contact_time_average);
	}
}
