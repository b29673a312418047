/*
 * Typed view of a DataPoint fixed to DataType.STRIDE_LENGTH, whose one float sits under
 * Field.LENGTH. Callers build it empty, from a STRIDE_LENGTH DataPoint, or from a start and end
 * Date, then use getLength and setLength, which go through getValue.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class StrideLength extends DataPoint {

    public StrideLength() {
        super(DataType.STRIDE_LENGTH);
    }

    /**
     * A source whose getDataType is not STRIDE_LENGTH makes this constructor throw
     * IllegalArgumentException once super has run.
     */
    public StrideLength(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.STRIDE_LENGTH, dataPoint.getValues());
        if (DataType.STRIDE_LENGTH != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.STRIDE_LENGTH");
        }
    }

    public StrideLength(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.STRIDE_LENGTH);
    }

    /* Stride length
     */
    public float getLength() {
        return getValue(Field.LENGTH).getFloatValue();
    }

    public void setLength(float length) {
        getValue(Field.LENGTH).setFloatValue(length);
    }

}
