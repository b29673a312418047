/*
 * Appends first and second to the caller's builder, then throws DateTimeException with the
 * builder's text. The caller's builder keeps the appended text afterwards.
 */
package unnamed;

import org.threeten.bp.DateTimeException;

public final class ThrowDateTimeBuilderMessage {

    public static void fail(java.lang.StringBuilder builder, java.lang.Object first, java.lang.Object second) {
        builder.append(first);
        builder.append(second);
        String msg =  builder.toString();
        throw new DateTimeException(msg);
    }
}
