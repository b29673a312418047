/*
 * Typed view of a DataPoint fixed to DataType.SPEED, holding one float that is read and written
 * through getValue(Field.SPEED). It can start empty, take start, end and values from another SPEED
 * point, or take a Date range converted by Time.fromDate.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class Speed extends DataPoint {

    public Speed() {
        super(DataType.SPEED);
    }

    /**
     * Java requires super to run first, so the type check follows it, and any non-SPEED source
     * throws IllegalArgumentException.
     */
    public Speed(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.SPEED, dataPoint.getValues());
        if (DataType.SPEED != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.SPEED");
        }
    }

    public Speed(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.SPEED);
    }

    /* Speed
     */
    public float getSpeed() {
        return getValue(Field.SPEED).getFloatValue();
    }

    public void setSpeed(float speed) {
        getValue(Field.SPEED).setFloatValue(speed);
    }

}
