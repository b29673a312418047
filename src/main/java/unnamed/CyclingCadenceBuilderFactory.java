/*
 * Returns a new CyclingPedalingCadenceRecord.Builder from metadata, two instants and a raw List of
 * samples. The constructor receives them in the order they arrive.
 */
package unnamed;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;
import java.util.List;

public final class CyclingCadenceBuilderFactory {
    public static CyclingPedalingCadenceRecord.Builder create(Metadata hours, Instant expectedFull,
            Instant directory, List children) {
        return new CyclingPedalingCadenceRecord.Builder(hours, expectedFull, directory, children);
    }
}
