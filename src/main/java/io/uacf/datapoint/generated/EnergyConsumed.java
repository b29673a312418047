/*
 * Typed view of a DataPoint with DataType.ENERGY_CONSUMED holding one float field,
 * Field.ENERGY_CONSUMED, which is read and written through the inherited getValue lookup.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

//@formatter:off
public final class EnergyConsumed extends DataPoint {

    /**
     * Only the type is passed to the base class, so start, end and values are whatever DataPoint's
     * single-argument constructor sets.
     */
    public EnergyConsumed() {
        super(DataType.ENERGY_CONSUMED);
    }

    public EnergyConsumed(DataPoint dataPoint) {
        // The type check below must follow this call, as Java requires super first. A point of
        // another type is rejected with IllegalArgumentException.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.ENERGY_CONSUMED, dataPoint.getValues());

        if (DataType.ENERGY_CONSUMED != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.ENERGY_CONSUMED");
        }
    }

    public EnergyConsumed(Date startTime, Date endTime) {
        super(Time.fromDate(startTime), Time.fromDate(endTime), DataType.ENERGY_CONSUMED);
    }

    /**
     * Energy consumed.
     * <p>
     * energy consumed
     */
    public float getEnergyConsumed() {
        return getValue(Field.ENERGY_CONSUMED) .getFloatValue();
    }

    /**
     * Energy consumed.
     * <p>
     * energy consumed
     */
    public void setEnergyConsumed(float energyConsumed) {
        getValue(Field.ENERGY_CONSUMED) .setFloatValue( energyConsumed );
    }


}
