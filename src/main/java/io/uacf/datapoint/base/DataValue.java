/*
 * Holds one field's value for a data point: the field and its type, plus one slot each for float,
 * int, String and boolean, and the field's type decides which slot the conversion code reads or
 * fills. Slots start at Java defaults and are set through setters or the Builder. Instances cross
 * process boundaries through Parcel.
 */
package io.uacf.datapoint.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.fennora.core.util.Ln;

import io.uacf.datapoint.base.generated.Field;
import io.uacf.datapoint.base.generated.FieldType;

/**
 * DataValue
 * <p>
 * Used as the value object on a data point
 */
public class DataValue implements Parcelable {
    private final FieldType fieldType;
    private final Field field;

    private float floatValue;
    private int intValue;
    private String stringValue;
    private boolean booleanValue;

    /**
     * A null field is logged and accepted, which leaves both field and fieldType null;
     * parseStringValueFromDataValue treats such a value as an empty string.
     */
    public DataValue(Field field) {
        if (field == null) {
            Ln.e("Attempting to create Data Value with null field");
            this.field = null;
            this.fieldType = null;
        } else {
            this.field = field;
            this.fieldType = field.getType();
        }
    }

    public Field getField() {
        return field;
    }

    public FieldType getFieldType() {
        return fieldType;
    }

    public float getFloatValue() {
        return floatValue;
    }

    public void setFloatValue(float value) {
        this.floatValue = value;
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int value) {
        this.intValue = value;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String value) {
        this.stringValue = value;
    }

    public void setBooleanValue(boolean value) {
        this.booleanValue = value;
    }

    public boolean getBooleanValue() {
        return this.booleanValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the field type and the field as separate ordinals, using -1 for null, then every
        // slot whether used or not, with the boolean written as 1 or 0; the Parcel constructor
        // reads in this same order.
        dest.writeInt(this.fieldType == null ? -1 : this.fieldType.ordinal());
        dest.writeInt(this.field != null ? this.field.ordinal() : -1);
        dest.writeFloat(this.floatValue);
        dest.writeInt(this.intValue);
        dest.writeString(this.stringValue);
        dest.writeInt(this.booleanValue ? 1 : 0);
    }

    protected DataValue(Parcel in) {
        int tmpFieldType = in.readInt();
        // Ordinals outside the current enum ranges, including -1, come back as null instead of
        // throwing. The type is restored from its own ordinal, not from the field.
        this.fieldType = (tmpFieldType < 0 || tmpFieldType >= FieldType.values().length) ? null : FieldType.values()[tmpFieldType];
        int tmpField = in.readInt();
        this.field = (tmpField < 0 || tmpField >= Field.values().length) ? null : Field.values()[tmpField];
        this.floatValue = in.readFloat();
        this.intValue = in.readInt();
        this.stringValue = in.readString();
        this.booleanValue = in.readInt() == 1;
    }

    public static final Parcelable.Creator<DataValue> CREATOR = new Parcelable.Creator<DataValue>() {
        @Override
        public DataValue createFromParcel(Parcel source) {
            return new DataValue(source);
        }

        @Override
        public DataValue[] newArray(int size) {
            return new DataValue[size];
        }
    };

    /**
     * Builder
     * <p/>
     * Helpful utility to construct a data value
     */
    public static class Builder {
        private Field field;
        private float floatValue;
        private int intValue;
        private String stringValue;
        private boolean booleanValue;

        public Builder setField(Field field) {
            this.field = field;
            return this;
        }

        public Builder setFloatValue(float value) {
            this.floatValue = value;
            return this;
        }

        public Builder setIntValue(int value) {
            this.intValue = value;
            return this;
        }

        public Builder setStringValue(String value) {
            this.stringValue = value;
            return this;
        }

        public Builder setBooleanValue(boolean value) {
            this.booleanValue = value;
            return this;
        }

        /**
         * Unlike the constructor, the builder refuses a missing field by throwing
         * IllegalArgumentException. It copies every slot, so slots that were never set keep Java
         * defaults (0, null, false).
         */
        public DataValue build() {
            if (field == null) {
                throw new IllegalArgumentException("Field is required");
            } else {
                DataValue dv = new DataValue(field);
                dv.setFloatValue(floatValue);
                dv.setIntValue(intValue);
                dv.setStringValue(stringValue);
                dv.setBooleanValue(booleanValue);

                return dv;
            }
        }
    }
}
