/*
 * Typed view of a DataPoint fixed to DataType.TIME_ZONE that carries one String under Field.TZ,
 * reached through getValue. It is built empty, from a TIME_ZONE DataPoint, or from two Dates via
 * Time.fromDate; the class name matches java.util.TimeZone, so code importing both must qualify
 * one.
 */
package io.uacf.datapoint.generated;

import io.uacf.datapoint.base.DataPoint;
import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Date;

public final class TimeZone extends DataPoint {

    public TimeZone() {
        super(DataType.TIME_ZONE);
    }

    /**
     * Throws IllegalArgumentException for a source of another type, checked after super.
     */
    public TimeZone(final DataPoint dataPoint) {
        super(dataPoint.getStart(), dataPoint.getEnd(), DataType.TIME_ZONE, dataPoint.getValues());
        if (DataType.TIME_ZONE != dataPoint.getDataType()) {
            throw new IllegalArgumentException("expected dataPoint of type DataType.TIME_ZONE");
        }
    }

    public TimeZone(final Date startDate, final Date endDate) {
        super(Time.fromDate(startDate), Time.fromDate(endDate), DataType.TIME_ZONE);
    }

    /* Time zone of the associated time range in Olson format.
     */
    public String getTz() {
        return getValue(Field.TZ).getStringValue();
    }

    public void setTz(String tz) {
        getValue(Field.TZ).setStringValue(tz);
    }

}
