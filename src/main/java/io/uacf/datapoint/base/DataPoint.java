/*
 * Holds one typed measurement over a start and end time, with one DataValue for each field of its
 * DataType, and carries it through Android Parcels and Gson. The constructors copy both times into
 * SerializableTime and pass the supplied values through fillMissingValues, which lines them up
 * with the type's field list. A Key built from the end timestamp identifies the point. The parcel
 * constructor reads the fields back in the order writeToParcel writes them and keeps the stored
 * value list as it was.
 */
package io.uacf.datapoint.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.fennora.core.util.Ln;

import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataPoint implements Parcelable {

    @Expose private final DataType dataType;
    @Expose private final List<DataValue> values;
    @Expose private final SerializableTime start;
    @Expose private final SerializableTime end;
    private final Key key;

    public DataPoint(DataType type) {
        this(new Time(), new Time(), type);
    }

    public DataPoint(Time start, Time end, DataType type) {
        this(start, end, type, null);
    }

    /**
     * type must not be null, because fillMissingValues reads its field list; a null values list
     * yields a default DataValue for every field.
     */
    public DataPoint(Time start, Time end, DataType type, List<DataValue> values) {
        this.dataType = type;
        this.start = SerializableTime.newInstance(start.asTimestamp());
        this.end = SerializableTime.newInstance(end.asTimestamp());
        // The key depends only on the end time, so two points ending at the same instant have
        // equal keys whatever their type or values.
        this.key = new Key(end.asTimestamp());
        this.values = fillMissingValues(values);
    }

    /**
     * Builds the value list in the order of the type's fields. For each field it reuses the first
     * supplied value with the same field id, and otherwise makes a new default DataValue; supplied
     * values whose field the type lacks are dropped. Example: fields A, B, C with supplied values
     * for C and A give [A, default B, C].
     */
    private List<DataValue> fillMissingValues(List<DataValue> values) {
        Field[] fields = dataType.getFields();
        List<DataValue> filledValues;
        if (fields == null || fields.length == 0) {
            filledValues = Collections.emptyList();
        } else {
            filledValues = new ArrayList<>();
            for (Field field : fields) {
                int index = fieldInDataValueList(field, values);
                DataValue dataValue = index >= 0 ? values.get(index) : new DataValue(field);
                filledValues.add(dataValue);
            }
        }
        return filledValues;
    }

    /**
     * Returns the index of the first value whose field id equals the given field's id, skipping
     * null entries, null fields and null ids; returns -1 when nothing matches or when field or
     * values is null or empty.
     */
    private int fieldInDataValueList(Field field, List<DataValue> values) {
        if ((field != null) && (values != null) && !values.isEmpty()) {
            for (int idx = 0; idx < values.size(); ++idx) {
                DataValue value = values.get(idx);
                if (value != null) {
                    Field valfield = value.getField();
                    if (valfield != null) {
                        String id = valfield.getId();
                        if (id != null) {
                            if (id.equals(field.getId())) {
                                return idx;
                            }
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Returns the {@link DataValue} associated with the provided {@link Field}.
     */
    public DataValue getValue(Field field) {
        if (field == null) {
            Ln.e("Cannot search for a null field");
            return null;
        }
        // Compares fields by identity, which works because Field is an enum; a list built by the
        // constructors holds one entry per type field.
        for (DataValue dv : values) {
            if (dv.getField() == field) {
                return dv;
            }
        }
        Ln.e("%s field is not one of the values of this data type", field.getId());
        return null;
    }

    public DataType getDataType() {
        return dataType;
    }

    public Time getStart() {
        return start;
    }

    public Time getEnd() {
        return end;
    }

    public List<DataValue> getValues() {
        return values;
    }

    public Key getKey() {
        return key;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order the Parcel constructor reads: the type ordinal (or -1 for null), the
        // value list, start, end, then key.
        dest.writeInt(this.dataType == null ? -1 : this.dataType.ordinal());
        dest.writeList(this.values);
        dest.writeParcelable(this.start, flags);
        dest.writeParcelable(this.end, flags);
        dest.writeParcelable(this.key, flags);
    }

    protected DataPoint(Parcel in) {
        int tmpDataType = in.readInt();
        // -1 restores a null type; any other number is used as an index into DataType.values(), so
        // the writer and the reader must share the same enum order.
        this.dataType = tmpDataType == -1 ? null : DataType.values()[tmpDataType];
        this.values = new ArrayList<>();
        in.readList(this.values, DataValue.class.getClassLoader());
        this.start = in.readParcelable(SerializableTime.class.getClassLoader());
        this.end = in.readParcelable(SerializableTime.class.getClassLoader());
        this.key = in.readParcelable(Key.class.getClassLoader());
    }

    public static final Parcelable.Creator<DataPoint> CREATOR = new Parcelable.Creator<DataPoint>() {
        @Override
        public DataPoint createFromParcel(Parcel source) {
            return new DataPoint(source);
        }

        @Override
        public DataPoint[] newArray(int size) {
            return new DataPoint[size];
        }
    };

    public static final class Key implements Parcelable {

        private final long timestampNanoseconds;

        public Key(long timestampNanoseconds) {
            this.timestampNanoseconds = timestampNanoseconds;
        }

        /**
         * hashCode is derived from the same timestamp, so equal keys land in the same hash bucket.
         */
        @Override
        public boolean equals(Object o) {
            boolean equals = true;
            if (o == null) {
                equals = false;
            } else if (!(o instanceof Key)) {
                equals = false;
            } else {
                Key key =  (Key) o;
                if (this.timestampNanoseconds != key.getTimestampNanoseconds()) {
                    equals = false;
                }
            }

            return equals;
        }

        @Override
        public int hashCode() {
            // Folds the 64-bit timestamp into 32 bits by XORing its high and low halves; for
            // 0x100000001 this gives 1 ^ 1 = 0.
            return (int) (timestampNanoseconds ^ (timestampNanoseconds >>> 32));
        }

        public long getTimestampNanoseconds() {
            return timestampNanoseconds;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.timestampNanoseconds);
        }

        protected Key(Parcel in) {
            this.timestampNanoseconds = in.readLong();
        }

        public static final Parcelable.Creator<Key> CREATOR = new Parcelable.Creator<Key>() {
            @Override
            public Key createFromParcel(Parcel source) {
                return new Key(source);
            }

            @Override
            public Key[] newArray(int size) {
                return new Key[size];
            }
        };
    }
}
