package com.ua.zenvenix.datapoint;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * One point of a data series: when it was taken and its value for each field of the series'
 * data type.
 */
public class DataPoint implements Parcelable {

    @SerializedName("datetime")
    private Date datetime;

    @SerializedName("values")
    private Map<String, Double> values;

    public DataPoint(Date datetime) {
        this.datetime = datetime;
    }

    public Date getDatetime() {
        return datetime;
    }

    public Double getValue(String fieldId) {
        return values == null ? null : values.get(fieldId);
    }

    public void setValue(String fieldId, Double value) {
        if (values == null) {
            values = new HashMap<>();
        }
        values.put(fieldId, value);
    }

    private DataPoint(Parcel in) {
        long time = in.readLong();
        datetime = time == -1 ? null : new Date(time);
        int size = in.readInt();
        if (size >= 0) {
            values = new HashMap<>();
            for (int i = 0; i < size; i++) {
                values.put(in.readString(), (Double) in.readValue(Double.class.getClassLoader()));
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(datetime == null ? -1 : datetime.getTime());
        if (values == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(values.size());
        for (Map.Entry<String, Double> entry : values.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DataPoint> CREATOR = new Creator<DataPoint>() {
        @Override
        public DataPoint createFromParcel(Parcel source) {
            return new DataPoint(source);
        }

        @Override
        public DataPoint[] newArray(int size) {
            return new DataPoint[size];
        }
    };
}
