/*
 * Typed view over a DataPoint of DataType.BODY_MASS with three float fields for total, lean and
 * fat mass. Each is read and written through getValue with its Field constant.
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class BodyMass extends DataPoint {
    public BodyMass() {
        super(DataType.BODY_MASS);
    }

    public BodyMass(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.BODY_MASS, dataPoint.getValues());
        // Runs after super(...), which Java requires first. A point of any other type is refused,
        // not retagged as BODY_MASS.
        if (DataType.BODY_MASS != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.BODY_MASS");
        }
    }

    public BodyMass(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.BODY_MASS);
    }

    public float getMass() {
        return getValue(Field.MASS).getFloatValue();
    }

    public void setMass(final float mass) {
        getValue(Field.MASS).setFloatValue(mass);
    }
    
    /**
     * The three masses are independent: with mass 70 and lean mass 55, fat mass is not derived as
     * 15 and must be set on its own.
     */
    public float getLeanMass() {
        return getValue(Field.LEAN_MASS).getFloatValue();
    }

    public void setLeanMass(final float lean_mass) {
        getValue(Field.LEAN_MASS).setFloatValue(lean_mass);
    }
    
    public float getFatMass() {
        return getValue(Field.FAT_MASS).getFloatValue();
    }

    public void setFatMass(final float fat_mass) {
        getValue(Field.FAT_MASS).setFloatValue(fat_mass);
    }
}
