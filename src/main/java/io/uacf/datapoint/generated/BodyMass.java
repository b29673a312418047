package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

/**
 * Body Mass
 * <p>
 * <p>
 * Body Mass
 * <p>
 */
//@formatter:off
public final class BodyMass extends DataPoint {

    /**
     * Creates an empty point whose data type is fixed to BODY_MASS.
     */
    public BodyMass() {
        super(DataType.BODY_MASS);
    }

    /**
     * The source must already be typed BODY_MASS, or IllegalArgumentException is thrown.
     */
    public BodyMass(DataPoint dataPoint) {
        // The super call must come first, so the base is built before the type can be checked.
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.BODY_MASS, dataPoint.getValues());

        if (DataType.BODY_MASS != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.BODY_MASS");
        }
    }

    /**
     * The dates are converted to Time before reaching the base class.
     */
    public BodyMass(Date startTime, Date endTime) {
        super(Time.fromDate(startTime), Time.fromDate(endTime), DataType.BODY_MASS);
    }

    /**
     * Fat Mass
     * <p>
     * fat mass
     */
    public float getFatMass() {
        return getValue(Field.FAT_MASS) .getFloatValue();
    }

    /**
     * Lean Mass
     * <p>
     * lean mass
     */
    public float getLeanMass() {
        return getValue(Field.LEAN_MASS) .getFloatValue();
    }

    /**
     * Mass
     * <p>
     * mass
     */
    public float getMass() {
        // Mass is stored on its own. It is not the sum of fat and lean mass.
        return getValue(Field.MASS) .getFloatValue();
    }

    /**
     * Fat Mass
     * <p>
     * fat mass
     */
    public void setFatMass(float fatMass) {
        getValue(Field.FAT_MASS) .setFloatValue( fatMass );
    }

    /**
     * Lean Mass
     * <p>
     * lean mass
     */
    public void setLeanMass(float leanMass) {
        getValue(Field.LEAN_MASS) .setFloatValue( leanMass );
    }

    /**
     * Mass
     * <p>
     * mass
     */
    public void setMass(float mass) {
        // Setting the total leaves fat and lean mass unchanged, so all three may disagree.
        getValue(Field.MASS) .setFloatValue( mass );
    }


}
