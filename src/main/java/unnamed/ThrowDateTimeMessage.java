/*
 * Throws the threeten backport DateTimeException with the given message unchanged.
 */
package unnamed;

import org.threeten.bp.DateTimeException;

public final class ThrowDateTimeMessage {

    public static void fail(java.lang.String message) {
        throw new DateTimeException(message);
    }
}
