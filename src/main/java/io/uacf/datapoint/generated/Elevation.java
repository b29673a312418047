/*
 * Typed view of a base DataPoint tagged DataType.ELEVATION, built empty, from start and end Dates,
 * or from an existing point of the same type. Its getters and setters read and write the float
 * ELEVATION and VERTICAL_ACCURACY values, looked up by Field.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class Elevation extends DataPoint {

	public Elevation() {
		super(DataType.ELEVATION);
	}

	/**
	 * Java requires the super call first, so a point of another type is rejected only after the
	 * base has been built from its start, end and values.
	 */
	public Elevation(final DataPoint dataPoint) {
		super(dataPoint.getStart(), dataPoint.getEnd(), DataType.ELEVATION, dataPoint.getValues());
		if (DataType.ELEVATION != dataPoint.getDataType()) {
			throw new IllegalArgumentException("expected dataPoint of type DataType.ELEVATION");
		}
	}

	public Elevation(final Date startDate, final Date endDate){
		super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.ELEVATION);
	}

	public float getElevation() {
		return getValue(Field.ELEVATION).getFloatValue();
	}

	public void setElevation(final float elevation) {
		getValue(Field.ELEVATION).setFloatValue(elevation);
	}

	public float getVerticalAccuracy() {
		return getValue(Field.VERTICAL_ACCURACY).getFloatValue();
	}

	public void setVerticalAccuracy(final float vertical_accuracy) {
		getValue(Field.VERTICAL_ACCURACY).setFloatValue(vertical_accuracy);
	}
}
