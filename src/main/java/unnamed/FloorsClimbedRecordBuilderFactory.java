/*
 * Creates a FloorsClimbedRecord builder for the interval from startTime to endTime. Floors is a
 * double, so fractional counts pass through unchanged.
 */
package unnamed;

import android.health.connect.datatypes.FloorsClimbedRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public final class FloorsClimbedRecordBuilderFactory {
    public static FloorsClimbedRecord.Builder newBuilder(Metadata metadata, Instant startTime, Instant endTime, double floors) {
        return new FloorsClimbedRecord.Builder(metadata, startTime, endTime, floors);
    }
}
