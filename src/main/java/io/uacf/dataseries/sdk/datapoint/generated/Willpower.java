/*
 * Typed view of a dataseries DataPoint fixed to DataType.WILLPOWER, holding one float under
 * Field.WILLPOWER that getWillpower and setWillpower reach through getValue. Instances come empty,
 * from a WILLPOWER point, or from two Dates converted by Time.fromDate.
 */
package io.uacf.dataseries.sdk.datapoint.generated;

import io.uacf.dataseries.sdk.datapoint.base.DataPoint;
import io.uacf.dataseries.sdk.datapoint.base.generated.DataType;
import io.uacf.dataseries.sdk.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class Willpower extends DataPoint {

    public Willpower() {
        super(DataType.WILLPOWER);
    }

    /**
     * Java requires super first, so the base is built from the source before a non-WILLPOWER type
     * triggers IllegalArgumentException.
     */
    public Willpower(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.WILLPOWER, dataPoint.getValues());
        if (DataType.WILLPOWER != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.WILLPOWER");
        }
    }

    public Willpower(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.WILLPOWER);
    }

    /* Willpower
     */
    public float getWillpower() {
        return getValue(Field.WILLPOWER).getFloatValue();
    }

    public void setWillpower(float willpower) {
        getValue(Field.WILLPOWER).setFloatValue(willpower);
    }

}
