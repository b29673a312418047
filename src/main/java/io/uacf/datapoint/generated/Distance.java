/*
 * Typed view over a DataPoint of DataType.DISTANCE whose only field, DISTANCE, is read and written
 * as a float through getValue.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class Distance extends DataPoint {
    public Distance() {
        super(DataType.DISTANCE);
    }

    public Distance(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.DISTANCE, dataPoint.getValues());
        // Runs after super(...), which Java requires first. A point of another type is rejected,
        // not retagged as DISTANCE.
        if (DataType.DISTANCE != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.DISTANCE");
        }
    }

    public Distance(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.DISTANCE);
    }

    public float getDistance() {
        return getValue(Field.DISTANCE).getFloatValue();
    }

    /**
     * Takes any float; nothing here rejects negative values or NaN.
     */
    public void setDistance(final float distance) {
        getValue(Field.DISTANCE).setFloatValue(distance);
    }
}
