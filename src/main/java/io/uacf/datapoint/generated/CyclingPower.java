/*
 * Typed view of a DataPoint with DataType.CYCLING_POWER, whose single float field
 * Field.CYCLING_POWER is reached through the inherited getValue lookup for both reading and
 * writing.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

//@formatter:off
public final class CyclingPower extends DataPoint {

    public CyclingPower() {
        super(DataType.CYCLING_POWER);
    }

    public CyclingPower(DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.CYCLING_POWER, dataPoint.getValues());

        if (DataType.CYCLING_POWER != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.CYCLING_POWER");
        }
    }

    /**
     * Converts both Date bounds with Time.fromDate before handing them to the base class along
     * with the fixed type. Unlike the copy constructor, it passes no values.
     */
    public CyclingPower(Date startTime, Date endTime) {
        super(Time.fromDate(startTime), Time.fromDate(endTime), DataType.CYCLING_POWER);
    }

    /**
     * Cycling power.
     * <p>
     * power
     */
    public float getCyclingPower() {
        return getValue(Field.CYCLING_POWER) .getFloatValue();
    }

    /**
     * Cycling power.
     * <p>
     * power
     */
    public void setCyclingPower(float cyclingPower) {
        getValue(Field.CYCLING_POWER) .setFloatValue( cyclingPower );
    }


}
