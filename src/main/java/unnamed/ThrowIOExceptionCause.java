/*
 * Throws a checked IOException whose message is prefix plus value, with the given throwable
 * chained as its cause.
 */
package unnamed;

import java.io.IOException;

public final class ThrowIOExceptionCause {

    public static void fail(java.lang.String prefix, java.lang.Object value, java.lang.Throwable cause)
            throws java.io.IOException {
        throw new IOException((new StringBuilder(prefix).append(value)).toString(), cause);
    }
}
