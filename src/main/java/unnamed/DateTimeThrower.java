/*
 * Always throws the threetenbp DateTimeException with a message of message followed by index in
 * decimal.
 */
package unnamed;

import org.threeten.bp.DateTimeException;

public final class DateTimeThrower {
    public static void throwDateTime(String message, int index) {
        throw new DateTimeException(new StringBuilder(message).append(index).toString());
    }
}
