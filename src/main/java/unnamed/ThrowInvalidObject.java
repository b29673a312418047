/*
 * Throws the checked InvalidObjectException whose message is prefix followed by the int value.
 */
package unnamed;

import java.io.InvalidObjectException;

public final class ThrowInvalidObject {

    public static void fail(java.lang.String prefix, int value)
            throws InvalidObjectException {
        String msg =  (new StringBuilder(prefix)).append(value).toString();
        throw new InvalidObjectException(msg);
    }
}
