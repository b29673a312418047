/*
 * Creates a MenstruationFlowRecord builder for a single instant. The flowType is the platform's
 * int constant, and this code passes it through without checking it.
 */
package unnamed;

import android.health.connect.datatypes.MenstruationFlowRecord;
import android.health.connect.datatypes.Metadata;

import java.time.Instant;

public final class MenstruationFlowRecordBuilderFactory {
    public static MenstruationFlowRecord.Builder newBuilder(Metadata metadata, Instant instant, int flowType) {
        return new MenstruationFlowRecord.Builder(metadata, instant, flowType);
    }
}
