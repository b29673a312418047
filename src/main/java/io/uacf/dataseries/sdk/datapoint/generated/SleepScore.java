/*
 * Typed view of a dataseries DataPoint fixed to DataType.SLEEP_SCORE that exposes Field.SCORE as a
 * float. The constructors make it empty, wrap a SLEEP_SCORE point, or take a start and end Date.
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class SleepScore extends DataPoint {

    public SleepScore() {
        super(DataType.SLEEP_SCORE);
    }

    /**
     * The type check comes after super, and a source of any other type throws
     * IllegalArgumentException.
     */
    public SleepScore(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.SLEEP_SCORE, dataPoint.getValues());
        if (DataType.SLEEP_SCORE != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.SLEEP_SCORE");
        }
    }

    public SleepScore(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.SLEEP_SCORE);
    }

    /**
     * Reads the Field.SCORE value as a float via getValue; setScore writes the same value.
     */
    public float getScore() {
        return getValue(Field.SCORE).getFloatValue();
    }

    public void setScore(float score) {
        getValue(Field.SCORE).setFloatValue(score);
    }

}
