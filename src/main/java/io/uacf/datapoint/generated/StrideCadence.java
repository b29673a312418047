/*
 * Typed view of a DataPoint fixed to DataType.STRIDE_CADENCE. Its single float is stored under
 * Field.CADENCE, not under a field named after the type, and getCadence and setCadence reach it
 * through getValue. Instances are built empty, from a matching DataPoint, or from two Dates.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class StrideCadence extends DataPoint {

    public StrideCadence() {
        super(DataType.STRIDE_CADENCE);
    }

    /**
     * A source of any other type is rejected with IllegalArgumentException, but only after super
     * has already consumed its start, end and values.
     */
    public StrideCadence(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.STRIDE_CADENCE, dataPoint.getValues());
        if (DataType.STRIDE_CADENCE != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.STRIDE_CADENCE");
        }
    }

    public StrideCadence(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.STRIDE_CADENCE);
    }

    /* Stride cadence
     */
    public float getCadence() {
        return getValue(Field.CADENCE).getFloatValue();
    }

    public void setCadence(float cadence) {
        getValue(Field.CADENCE).setFloatValue(cadence);
    }

}
