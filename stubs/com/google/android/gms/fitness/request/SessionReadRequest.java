// Stands in for play-services-fitness (not served): SessionReadRequest, which sessions and
// data types to read over a time interval.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SessionReadRequest {
    private final List<DataType> dataTypes;
    private final boolean fromAllApps;
    private final long startMillis;
    private final long endMillis;

    private SessionReadRequest(Builder b) {
        dataTypes = Collections.unmodifiableList(new ArrayList<>(b.dataTypes));
        fromAllApps = b.fromAllApps;
        startMillis = b.startMillis;
        endMillis = b.endMillis;
    }

    public List<DataType> getDataTypes() { return dataTypes; }
    public boolean includeSessionsFromAllApps() { return fromAllApps; }
    public long getStartTime(TimeUnit unit) { return unit.convert(startMillis, TimeUnit.MILLISECONDS); }
    public long getEndTime(TimeUnit unit) { return unit.convert(endMillis, TimeUnit.MILLISECONDS); }

    public static class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private boolean fromAllApps;
        private long startMillis;
        private long endMillis;

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        public Builder readSessionsFromAllApps() {
            fromAllApps = true;
            return this;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(startTime);
            endMillis = timeUnit.toMillis(endTime);
            return this;
        }

        public SessionReadRequest build() {
            if (startMillis <= 0) throw new IllegalArgumentException("Invalid start time: " + startMillis);
            if (endMillis <= 0 || endMillis < startMillis) throw new IllegalArgumentException("Invalid end time: " + endMillis);
            return new SessionReadRequest(this);
        }
    }
}
