/*
 * Creates an ovulation-test record builder from metadata, an Instant and an int result code.
 */
package unnamed;

import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.OvulationTestRecord;

import java.time.Instant;

public final class OvulationTestBuilderFactory {

    /**
     * The int result goes to the builder exactly as given. This method applies no range check of
     * its own.
     */
    public static OvulationTestRecord.Builder create(
            Metadata metadata,
            java.time.Instant time,
            int result) {
        OvulationTestRecord.Builder builder =  new OvulationTestRecord.Builder(metadata, time, result);
        return builder;
    }
}
