/*
 * Typed view of the dataseries SDK's DataPoint tagged DataType.HEIGHT with one float HEIGHT value,
 * read and written in place by Field.
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class Height extends DataPoint {

	public Height() {
		super(DataType.HEIGHT);
	}

	/**
	 * Rejects a point not of type HEIGHT, but only after the base constructor has taken its start,
	 * end and values, since Java runs super first.
	 */
	public Height(final DataPoint dataPoint) {
		super(dataPoint.getStart(), dataPoint.getEnd(), DataType.HEIGHT, dataPoint.getValues());
		if (DataType.HEIGHT != dataPoint.getDataType()) {
			throw new IllegalArgumentException("expected dataPoint of type DataType.HEIGHT");
		}
	}

	public Height(final Date startDate, final Date endDate){
		super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.HEIGHT);
	}

	public float getHeight() {
		return getValue(Field.HEIGHT).getFloatValue();
	}

	public void setHeight(final float height) {
		getValue(Field.HEIGHT).setFloatValue(height);
	}
}
