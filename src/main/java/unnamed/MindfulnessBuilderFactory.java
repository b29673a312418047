/*
 * Returns a new MindfulnessSessionRecord.Builder from metadata, start and end instants and an int
 * feeling value. The constructor receives them in the order they arrive.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.MindfulnessSessionRecord;

import java.time.Instant;

public final class MindfulnessBuilderFactory {
    public static MindfulnessSessionRecord.Builder create(Metadata metadata, Instant startTime,
            Instant endTime, int feeling) {
        return new MindfulnessSessionRecord.Builder(metadata, startTime, endTime, feeling);
    }
}
