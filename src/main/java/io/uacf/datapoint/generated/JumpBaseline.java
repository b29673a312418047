package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

/**
 * Jump Baseline
 * <p>
 * <p>
 * Jump baseline.
 * <p>
 */
//@formatter:off
public final class JumpBaseline extends DataPoint {

    /**
     * Creates an empty point whose data type is fixed to JUMP_BASELINE.
     */
    public JumpBaseline() {
        super(DataType.JUMP_BASELINE);
    }

    /**
     * Only a source typed JUMP_BASELINE is accepted. Any other type throws
     * IllegalArgumentException.
     */
    public JumpBaseline(DataPoint dataPoint) {
        // The base is built before the check because Java requires the super call first.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.JUMP_BASELINE, dataPoint.getValues());

        if (DataType.JUMP_BASELINE != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.JUMP_BASELINE");
        }
    }

    public JumpBaseline(Date startTime, Date endTime) {
        // The start and end dates are converted with Time.fromDate.
        super(Time.fromDate(startTime), Time.fromDate(endTime), DataType.JUMP_BASELINE);
    }

    /**
     * The average air time.
     * <p>
     * Air Time Average
     */
    public float getAirTimeAverage() {
        // The average is stored as given. Nothing here works it out from individual jumps.
        return getValue(Field.AIR_TIME_AVERAGE) .getFloatValue();
    }

    /**
     * The standard deviation of the air time.
     * <p>
     * Air Time Standard Deviation
     */
    public float getAirTimeStandardDeviation() {
        // The deviation is stored on its own and is not worked out from the average or from jump
        // data.
        return getValue(Field.AIR_TIME_STANDARD_DEVIATION) .getFloatValue();
    }

    /**
     * The average air time.
     * <p>
     * Air Time Average
     */
    public void setAirTimeAverage(float airTimeAverage) {
        getValue(Field.AIR_TIME_AVERAGE) .setFloatValue( airTimeAverage );
    }

    /**
     * The standard deviation of the air time.
     * <p>
     * Air Time Standard Deviation
     */
    public void setAirTimeStandardDeviation(float airTimeStandardDeviation) {
        getValue(Field.AIR_TIME_STANDARD_DEVIATION) .setFloatValue( airTimeStandardDeviation );
    }


}
