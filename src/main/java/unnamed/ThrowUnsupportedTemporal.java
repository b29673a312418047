/*
 * Throws the threeten backport UnsupportedTemporalTypeException whose message is prefix followed
 * by the string form of value.
 */
package unnamed;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public final class ThrowUnsupportedTemporal {

    public static void fail(java.lang.String prefix, java.lang.Object value) {
        throw new UnsupportedTemporalTypeException((new StringBuilder(prefix).append(value)).toString());
    }
}
