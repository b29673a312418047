/*
 * Returns a new IntermenstrualBleedingRecord.Builder from a Metadata and an Instant. They are
 * passed positionally, whatever the parameter names expectedClass and expectedCount suggest.
 */
package unnamed;

import android.health.connect.datatypes.IntermenstrualBleedingRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public final class IntermenstrualBuilderFactory {
    public static IntermenstrualBleedingRecord.Builder create(Metadata expectedClass, Instant expectedCount) {
        return new IntermenstrualBleedingRecord.Builder(expectedClass, expectedCount);
    }
}
