package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

/**
 * Jump
 * <p>
 * <p>
 * An individual jump.
 * <p>
 */
//@formatter:off
public final class Jump extends DataPoint {

    /**
     * Creates an empty point whose data type is fixed to JUMP.
     */
    public Jump() {
        super(DataType.JUMP);
    }

    /**
     * The source must already be typed JUMP, or IllegalArgumentException is thrown.
     */
    public Jump(DataPoint dataPoint) {
        // The super call must come first, so the type is checked only after the values are
        // attached.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.JUMP, dataPoint.getValues());

        if (DataType.JUMP != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.JUMP");
        }
    }

    public Jump(Date startTime, Date endTime) {
        // The dates are converted with Time.fromDate. The span covers the single jump.
        super(Time.fromDate(startTime), Time.fromDate(endTime), DataType.JUMP);
    }

    /**
     * The amount of time from when the feet leave the ground until they make contact again.
     * <p>
     * Air Time
     */
    public float getAirTime() {
        // Air time is stored on its own. It is not worked out from the start and end of the point.
        return getValue(Field.AIR_TIME) .getFloatValue();
    }

    /**
     * The amount of time from when the feet make contact with the ground and when the feet leave the ground.
     * <p>
     * Ground Contact Time
     */
    public float getGroundContactTime() {
        return getValue(Field.GROUND_CONTACT_TIME) .getFloatValue();
    }

    /**
     * Impact rate.
     * <p>
     * Impact Rate
     */
    public float getImpactRate() {
        return getValue(Field.IMPACT_RATE) .getFloatValue();
    }

    /**
     * This is the only boolean field in the class. It is read with getBooleanValue, not the float
     * accessor.
     */
    public boolean getScoredForTest() {
        return getValue(Field.SCORED_FOR_TEST) .getBooleanValue();
    }

    /**
     * The amount of time from when the feet leave the ground until they make contact again.
     * <p>
     * Air Time
     */
    public void setAirTime(float airTime) {
        getValue(Field.AIR_TIME) .setFloatValue( airTime );
    }

    /**
     * The amount of time from when the feet make contact with the ground and when the feet leave the ground.
     * <p>
     * Ground Contact Time
     */
    public void setGroundContactTime(float groundContactTime) {
        getValue(Field.GROUND_CONTACT_TIME) .setFloatValue( groundContactTime );
    }

    /**
     * Impact rate.
     * <p>
     * Impact Rate
     */
    public void setImpactRate(float impactRate) {
        getValue(Field.IMPACT_RATE) .setFloatValue( impactRate );
    }

    /**
     * Writes the flag through setBooleanValue, to match the boolean getter above.
     */
    public void setScoredForTest(boolean scoredForTest) {
        getValue(Field.SCORED_FOR_TEST) .setBooleanValue( scoredForTest );
    }


}
