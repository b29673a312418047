package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class FootStrikeAngle extends DataPoint {

    public FootStrikeAngle() {
        super(DataType.FOOT_STRIKE_ANGLE);
    }

    public FootStrikeAngle(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.FOOT_STRIKE_ANGLE, dataPoint.getValues());
        if (DataType.FOOT_STRIKE_ANGLE != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.FOOT_STRIKE_ANGLE");
        }
    }

    public FootStrikeAngle(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.FOOT_STRIKE_ANGLE);
    }

    /* Foot strike angle in degrees: near 0 for a midfoot strike, positive for a heel strike, negative for a forefoot strike. */
    public float getAngle() {
        return getValue(Field.ANGLE).getFloatValue();
    }

    public void setAngle(float angle) {
        getValue(Field.ANGLE).setFloatValue(angle);
    }

}
