/*
 * Typed view of a DataPoint fixed to DataType.STEPS that exposes the Field.STEPS value as an int.
 * The constructors cover an empty point, a wrapper around an existing STEPS point, and a Date
 * range that Time.fromDate turns into start and end.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class Steps extends DataPoint {

    public Steps() {
        super(DataType.STEPS);
    }

    /**
     * The source's type is checked only after super has taken its start, end and values, and a
     * mismatch throws IllegalArgumentException.
     */
    public Steps(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.STEPS, dataPoint.getValues());
        if (DataType.STEPS != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.STEPS");
        }
    }

    public Steps(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.STEPS);
    }

    /* Number of (walking or running) steps
     */
    public int getSteps() {
        return getValue(Field.STEPS).getIntValue();
    }

    public void setSteps(int steps) {
        getValue(Field.STEPS).setIntValue(steps);
    }

}
