/*
 * Typed view of a base DataPoint tagged DataType.ENERGY_EXPENDED, exposing its single float
 * ENERGY_EXPENDED value through one getter and setter that go through getValue(Field).
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class EnergyExpended extends DataPoint {

	public EnergyExpended() {
		super(DataType.ENERGY_EXPENDED);
	}

	/**
	 * Start, end and values come from the given point; a point whose type is not ENERGY_EXPENDED
	 * throws IllegalArgumentException, but only after the super call has run.
	 */
	public EnergyExpended(final DataPoint dataPoint) {
		super(dataPoint.getStart(), dataPoint.getEnd(), DataType.ENERGY_EXPENDED, dataPoint.getValues());
		if (DataType.ENERGY_EXPENDED != dataPoint.getDataType()) {
			throw new IllegalArgumentException("expected dataPoint of type DataType.ENERGY_EXPENDED");
		}
	}

	public EnergyExpended(final Date startDate, final Date endDate){
		super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.ENERGY_EXPENDED);
	}

	public float getEnergyExpended() {
		return getValue(Field.ENERGY_EXPENDED).getFloatValue();
	}

	public void setEnergyExpended(final float energy_expended) {
		getValue(Field.ENERGY_EXPENDED).setFloatValue(energy_expended);
	}
}
