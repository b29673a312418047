/*
 * Always throws threetenbp's unchecked DateTimeException, whose message is str followed directly
 * by value.
 */
package unnamed;

import org.threeten.bp.DateTimeException;

public final class DateTimeErrorThrower {
    public static void throwDateTimeException(String str, Object value) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(value);
        throw new DateTimeException(builder.toString());
    }
}
