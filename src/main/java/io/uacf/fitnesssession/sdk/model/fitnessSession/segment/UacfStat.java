package io.uacf.fitnesssession.sdk.model.fitnessSession.segment;

import android.os.Parcelable;

import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.fitnesssession.internal.model.fitnesssession.segment.FitnessSessionDataValue;

/**
 * Base class for a recorded segment stat: the data type it belongs to and the value held under
 * its field. Subclasses read and write the value through getDataValue().
 */
public abstract class UacfStat implements Parcelable {
    private final DataType dataType;
    private final FitnessSessionDataValue dataValue;

    protected UacfStat(DataType dataType, Field field) {
        this.dataType = dataType;
        this.dataValue = new FitnessSessionDataValue(null, field, 0f, 0, null, false);
    }

    public DataType getDataType() {
        return dataType;
    }

    public FitnessSessionDataValue getDataValue() {
        return dataValue;
    }
}
