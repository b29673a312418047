/*
 * Typed view of the dataseries SDK's DataPoint tagged DataType.ENERGY_CONSUMED, with one float
 * ENERGY_CONSUMED value reached through getValue(Field).
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class EnergyConsumed extends DataPoint {

	public EnergyConsumed() {
		super(DataType.ENERGY_CONSUMED);
	}

	/**
	 * The type test has to follow the super call, which Java requires first. So a mismatched point
	 * fails with IllegalArgumentException only once the base has taken its start, end and values.
	 */
	public EnergyConsumed(final DataPoint dataPoint) {
		super(dataPoint.getStart(), dataPoint.getEnd(), DataType.ENERGY_CONSUMED, dataPoint.getValues());
		if (DataType.ENERGY_CONSUMED != dataPoint.getDataType()) {
			throw new IllegalArgumentException("expected dataPoint of type DataType.ENERGY_CONSUMED");
		}
	}

	public EnergyConsumed(final Date startDate, final Date endDate){
		super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.ENERGY_CONSUMED);
	}

	public float getEnergyConsumed() {
		return getValue(Field.ENERGY_CONSUMED).getFloatValue();
	}

	public void setEnergyConsumed(final float energy_consumed) {
		getValue(Field.ENERGY_CONSUMED).setFloatValue(energy_consumed);
	}
}
