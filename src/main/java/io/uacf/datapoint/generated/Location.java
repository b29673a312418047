/*
 * Typed view of a base DataPoint tagged DataType.LOCATION holding three float values: LONGITUDE,
 * LATITUDE and HORIZONTAL_ACCURACY. Each has a getter and setter that look the value up by Field
 * and change it in place.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class Location extends DataPoint {

	public Location() {
		super(DataType.LOCATION);
	}

	/**
	 * Passes start, end and values from the given point to the base, then throws
	 * IllegalArgumentException if that point is not of type LOCATION.
	 */
	public Location(final DataPoint dataPoint) {
		super(dataPoint.getStart(), dataPoint.getEnd(), DataType.LOCATION, dataPoint.getValues());
		if (DataType.LOCATION != dataPoint.getDataType()) {
			throw new IllegalArgumentException("expected dataPoint of type DataType.LOCATION");
		}
	}

	public Location(final Date startDate, final Date endDate){
		super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.LOCATION);
	}

	/**
	 * Coordinates are held as float, not double.
	 */
	public float getLongitude() {
		return getValue(Field.LONGITUDE).getFloatValue();
	}

	public void setLongitude(final float longitude) {
		getValue(Field.LONGITUDE).setFloatValue(longitude);
	}

	public float getLatitude() {
		return getValue(Field.LATITUDE).getFloatValue();
	}

	public void setLatitude(final float latitude) {
		getValue(Field.LATITUDE).setFloatValue(latitude);
	}

	public float getHorizontalAccuracy() {
		return getValue(Field.HORIZONTAL_ACCURACY).getFloatValue();
	}

	public void setHorizontalAccuracy(final float horizontal_accuracy) {
		getValue(Field.HORIZONTAL_ACCURACY).setFloatValue(horizontal_accuracy);
	}
}
