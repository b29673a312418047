/*
 * Typed view of a DataPoint with DataType.HEIGHT holding one float, Field.HEIGHT, which getHeight
 * and setHeight read and write through the inherited getValue lookup.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

/**
 * Height measurement
 * <p>
 * <p>
 * Height measurement.
 * <p>
 */
//@formatter:off
public final class Height extends DataPoint {

    public Height() {
        super(DataType.HEIGHT);
    }

    public Height(DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.HEIGHT, dataPoint.getValues());

        // Runs after super because Java demands it. A source of another type is refused with
        // IllegalArgumentException.
        if (DataType.HEIGHT != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.HEIGHT");
        }
    }

    /**
     * Both Date bounds go through Time.fromDate before reaching the base class with the fixed
     * HEIGHT type.
     */
    public Height(Date startTime, Date endTime) {
        super(Time.fromDate(startTime), Time.fromDate(endTime), DataType.HEIGHT);
    }

    /**
     * The height measurement.
     * <p>
     * height
     */
    public float getHeight() {
        return getValue(Field.HEIGHT) .getFloatValue();
    }

    /**
     * The height measurement.
     * <p>
     * height
     */
    public void setHeight(float height) {
        getValue(Field.HEIGHT) .setFloatValue( height );
    }


}
