package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

/**
 * The measured heart rate while the user is at rest.
 * <p>
 * <p>
 * The measured heart rate while the user is at rest.
 * <p>
 */
//@formatter:off
public final class HeartRateResting extends DataPoint {

    /**
     * Creates an empty point whose data type is fixed to HEART_RATE_RESTING.
     */
    public HeartRateResting() {
        super(DataType.HEART_RATE_RESTING);
    }

    /**
     * The source must carry HEART_RATE_RESTING, or IllegalArgumentException is thrown.
     */
    public HeartRateResting(DataPoint dataPoint) {
        // The super call must come first, so the values are attached before the check runs.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.HEART_RATE_RESTING, dataPoint.getValues());

        if (DataType.HEART_RATE_RESTING != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.HEART_RATE_RESTING");
        }
    }

    public HeartRateResting(Date startTime, Date endTime) {
        // The dates are converted with Time.fromDate. The span is the period the resting reading
        // covers.
        super(Time.fromDate(startTime), Time.fromDate(endTime), DataType.HEART_RATE_RESTING);
    }

    /**
     * The measured heart rate while the user is at rest.
     * <p>
     * heart rate
     */
    public float getHeartRate() {
        // The rate is held as a float, so fractional readings are kept without rounding.
        return getValue(Field.HEART_RATE) .getFloatValue();
    }

    /**
     * The measured heart rate while the user is at rest.
     * <p>
     * heart rate
     */
    public void setHeartRate(float heartRate) {
        getValue(Field.HEART_RATE) .setFloatValue( heartRate );
    }


}
