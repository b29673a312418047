/*
 * Typed view of a dataseries DataPoint fixed to DataType.SLEEP_STAGE, whose one value,
 * Field.STAGE, is an int read and written through getValue. It is built empty, from a SLEEP_STAGE
 * point, or from a start and end Date.
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class SleepStage extends DataPoint {

    public SleepStage() {
        super(DataType.SLEEP_STAGE);
    }

    /**
     * A source of any other type throws IllegalArgumentException after super has already used its
     * start, end and values.
     */
    public SleepStage(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.SLEEP_STAGE, dataPoint.getValues());
        if (DataType.SLEEP_STAGE != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.SLEEP_STAGE");
        }
    }

    public SleepStage(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.SLEEP_STAGE);
    }

    /* Sleep stage
     */
    public int getStage() {
        return getValue(Field.STAGE).getIntValue();
    }

    /**
     * Any int is accepted, and this class maps no stage codes.
     */
    public void setStage(int stage) {
        getValue(Field.STAGE).setIntValue(stage);
    }

}
