/*
 * Creates a sexual-activity record builder from metadata, an Instant and an int for protection
 * used. All three go to the builder constructor in that order.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.SexualActivityRecord;

import java.time.Instant;

public final class SexualActivityBuilderFactory {

    public static SexualActivityRecord.Builder create(
            Metadata metadata,
            java.time.Instant time,
            int protectionUsed) {
        SexualActivityRecord.Builder result =  new SexualActivityRecord.Builder(metadata, time, protectionUsed);
        return result;
    }
}
