/*
 * Typed view of a DataPoint with DataType.CYCLING_TORQUE that exposes one float,
 * Field.CYCLING_TORQUE, through the inherited getValue lookup.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

//@formatter:off
public final class CyclingTorque extends DataPoint {

    public CyclingTorque() {
        super(DataType.CYCLING_TORQUE);
    }

    public CyclingTorque(DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.CYCLING_TORQUE, dataPoint.getValues());

        // Java runs super first, so the source's start, end and values have already gone to the
        // base class when a point of another type is rejected here with IllegalArgumentException.
        if (DataType.CYCLING_TORQUE != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.CYCLING_TORQUE");
        }
    }

    public CyclingTorque(Date startTime, Date endTime) {
        super(Time.fromDate(startTime), Time.fromDate(endTime), DataType.CYCLING_TORQUE);
    }

    /**
     * Cycling torque.
     * <p>
     * torque
     */
    public float getCyclingTorque() {
        return getValue(Field.CYCLING_TORQUE) .getFloatValue();
    }

    /**
     * Cycling torque.
     * <p>
     * torque
     */
    public void setCyclingTorque(float cyclingTorque) {
        // Writes into the value object from getValue, so getCyclingTorque on this instance then
        // returns the same float.
        getValue(Field.CYCLING_TORQUE) .setFloatValue( cyclingTorque );
    }


}
