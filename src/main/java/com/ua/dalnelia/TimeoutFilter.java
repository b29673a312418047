package com.ua.dalnelia;

import android.os.Parcel;
import android.os.SystemClock;

import java.util.List;

/**
 * Wraps a filter so that it matches only until its time is up, counted from startTimer.
 */
public class TimeoutFilter implements DeviceFilter {

    public static final Creator<TimeoutFilter> CREATOR = new Creator<TimeoutFilter>() {
        @Override
        public TimeoutFilter createFromParcel(Parcel source) {
            return new TimeoutFilter(source);
        }

        @Override
        public TimeoutFilter[] newArray(int size) {
            return new TimeoutFilter[size];
        }
    };

    private final DeviceFilter filter;
    private final long timeoutMs;
    private long startedAt = -1;

    public TimeoutFilter(DeviceFilter filter, long timeoutMs) {
        this.filter = filter;
        this.timeoutMs = timeoutMs;
    }

    protected TimeoutFilter(Parcel source) {
        this.filter = source.readParcelable(TimeoutFilter.class.getClassLoader());
        this.timeoutMs = source.readLong();
    }

    public DeviceFilter getFilter() {
        return filter;
    }

    public void startTimer() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public boolean isTimedOut() {
        return startedAt >= 0 && SystemClock.elapsedRealtime() - startedAt > timeoutMs;
    }

    @Override
    public List<Class<? extends DeviceModule>> getRequiredModules() {
        return filter.getRequiredModules();
    }

    @Override
    public boolean isMatch(Device device) {
        return !isTimedOut() && filter.isMatch(device);
    }

    @Override
    public boolean isAllMatchesFound() {
        return isTimedOut() || filter.isAllMatchesFound();
    }

    @Override
    public boolean scanBleOnly() {
        return filter.scanBleOnly();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(filter, flags);
        dest.writeLong(timeoutMs);
    }
}
