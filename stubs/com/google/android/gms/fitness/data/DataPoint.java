// Stands in for play-services-fitness (not served): DataPoint, one reading over a time
// interval.
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataSource dataSource;
    private long startNanos;
    private long endNanos;
    private float[] floatValues = new float[0];
    private int[] intValues = new int[0];

    DataPoint(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public DataSource getDataSource() { return dataSource; }
    public DataType getDataType() { return dataSource.getDataType(); }

    public DataPoint setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
        startNanos = timeUnit.toNanos(startTime);
        endNanos = timeUnit.toNanos(endTime);
        return this;
    }

    public long getStartTime(TimeUnit timeUnit) { return timeUnit.convert(startNanos, TimeUnit.NANOSECONDS); }
    public long getEndTime(TimeUnit timeUnit) { return timeUnit.convert(endNanos, TimeUnit.NANOSECONDS); }

    public DataPoint setFloatValues(float... values) {
        floatValues = values.clone();
        return this;
    }

    public DataPoint setIntValues(int... values) {
        intValues = values.clone();
        return this;
    }

    public float[] getFloatValues() { return floatValues.clone(); }
    public int[] getIntValues() { return intValues.clone(); }
}
