/*
 * Wraps a generic DataPoint as a crank cadence record of DataType.CYCLING_CRANK_CADENCE holding
 * one float field, which is read and written through the inherited getValue lookup on
 * Field.CADENCE.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

//@formatter:off
public final class CyclingCrankCadence extends DataPoint {

    public CyclingCrankCadence() {
        super(DataType.CYCLING_CRANK_CADENCE);
    }

    /**
     * Copies start, end and values from the given point, then rejects it with
     * IllegalArgumentException unless its type is CYCLING_CRANK_CADENCE. The check follows super
     * because Java requires that call first.
     */
    public CyclingCrankCadence(DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.CYCLING_CRANK_CADENCE, dataPoint.getValues());

        if (DataType.CYCLING_CRANK_CADENCE != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.CYCLING_CRANK_CADENCE");
        }
    }

    public CyclingCrankCadence(Date startTime, Date endTime) {
        super(Time.fromDate(startTime), Time.fromDate(endTime), DataType.CYCLING_CRANK_CADENCE);
    }

    /**
     * Crank cadence.
     * <p>
     * cadence
     */
    public float getCadence() {
        return getValue(Field.CADENCE) .getFloatValue();
    }

    /**
     * Crank cadence.
     * <p>
     * cadence
     */
    public void setCadence(float cadence) {
        getValue(Field.CADENCE) .setFloatValue( cadence );
    }


}
