package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class GroundContactTime extends DataPoint {

    public GroundContactTime() {
        super(DataType.GROUND_CONTACT_TIME);
    }

    public GroundContactTime(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.GROUND_CONTACT_TIME, dataPoint.getValues());
        if (DataType.GROUND_CONTACT_TIME != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.GROUND_CONTACT_TIME");
        }
    }

    public GroundContactTime(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.GROUND_CONTACT_TIME);
    }

    /* Ground contact time in milliseconds. */
    public float getTime() {
        return getValue(Field.TIME).getFloatValue();
    }

    public void setTime(float time) {
        getValue(Field.TIME).setFloatValue(time);
    }

}
