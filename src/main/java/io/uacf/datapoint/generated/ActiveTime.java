/*
 * Typed view over a DataPoint of DataType.ACTIVE_TIME whose one ACTIVE_TIME field is read and
 * written as a float.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class ActiveTime extends DataPoint {
    public ActiveTime() {
        super(DataType.ACTIVE_TIME);
    }

    public ActiveTime(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.ACTIVE_TIME, dataPoint.getValues());
        // Java requires super(...) to run first, so this check comes after the copy. A point of
        // any other type is then refused instead of being retagged.
        if (DataType.ACTIVE_TIME != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.ACTIVE_TIME");
        }
    }

    public ActiveTime(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.ACTIVE_TIME);
    }

    public float getActiveTime() {
        return getValue(Field.ACTIVE_TIME).getFloatValue();
    }

    public void setActiveTime(final float active_time) {
        getValue(Field.ACTIVE_TIME).setFloatValue(active_time);
    }
}
