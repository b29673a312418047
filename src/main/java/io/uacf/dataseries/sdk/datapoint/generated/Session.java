/*
 * Typed view of a DataPoint from the dataseries base package, fixed to DataType.SESSION, with two
 * float fields, Field.DURATION and Field.DISTANCE, each reached through getValue. It is built
 * empty, from an existing SESSION point, or from a Date range converted by Time.fromDate.
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class Session extends DataPoint {

    public Session() {
        super(DataType.SESSION);
    }

    /**
     * Because super runs first, a non-SESSION source is rejected with IllegalArgumentException
     * only after its start, end and values have been passed up.
     */
    public Session(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.SESSION, dataPoint.getValues());
        if (DataType.SESSION != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.SESSION");
        }
    }

    public Session(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.SESSION);
    }

    /* Session duration
     */
    public float getDuration() {
        return getValue(Field.DURATION).getFloatValue();
    }

    public void setDuration(float duration) {
        getValue(Field.DURATION).setFloatValue(duration);
    }

    /* Session distance
     */
    public float getDistance() {
        return getValue(Field.DISTANCE).getFloatValue();
    }

    public void setDistance(float distance) {
        getValue(Field.DISTANCE).setFloatValue(distance);
    }

}
