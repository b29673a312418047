/*
 * Extends Time so that its seconds and nanoseconds are mirrored into the @Expose fields s and n,
 * which Gson reads and writes, and which the Parcel methods write and restore. updateTimestamp
 * keeps the mirrors current. asTimestamp first copies s and n back into the base time, so values
 * set directly on those fields take effect.
 */
package io.uacf.datapoint.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import io.uacf.userday.sdk.Time;

public class SerializableTime extends Time implements Parcelable {
    private SerializableTime() {
        updateLocalValues();
    }

    private SerializableTime(long seconds, long nanoseconds) {
        super(seconds, nanoseconds);
        updateLocalValues();
    }

    public static SerializableTime newInstance() {
        return new SerializableTime();
    }

    public static SerializableTime newInstance(long totalNanoseconds) {
        // Splits with truncating division: 1,500,000,000 gives 1 second and 500,000,000
        // nanoseconds, and -1,500,000,000 gives -1 and -500,000,000.
        long seconds = totalNanoseconds / 1000000000L;
        long nanoseconds = totalNanoseconds - 1000000000L * seconds;
        return new SerializableTime(seconds, nanoseconds);
    }

    /**
     * These initializers run after the super constructor and set s and n to 0, so each constructor
     * body then calls updateLocalValues to copy in the real time.
     */
    @Expose private long s = 0;
    @Expose private long n = 0;

    @Override
    public void updateTimestamp(long seconds, long nanoseconds) {
        super.updateTimestamp(seconds, nanoseconds);
        this.updateLocalValues();
    }

    private void updateLocalValues() {
        this.s = this.getSeconds();
        this.n = this.getNanoseconds();
    }

    @Override
    public long asTimestamp() {
        this.updateTimestamp(this.s, this.n);
        return super.asTimestamp();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.s);
        dest.writeLong(this.n);
    }

    protected SerializableTime(Parcel in) {
        long seconds = in.readLong();
        long nanoseconds = in.readLong();
        this.updateTimestamp(seconds, nanoseconds);
    }

    public static final Parcelable.Creator<SerializableTime> CREATOR = new Parcelable.Creator<SerializableTime>() {
        @Override
        public SerializableTime createFromParcel(Parcel source) {
            return new SerializableTime(source);
        }

        @Override
        public SerializableTime[] newArray(int size) {
            return new SerializableTime[size];
        }
    };
}
