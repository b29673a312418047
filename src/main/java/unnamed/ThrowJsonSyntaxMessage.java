/*
 * Throws com.google.gson JsonSyntaxException built from prefix, number, first and second. It is a
 * different class from the shaded gson one.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

public final class ThrowJsonSyntaxMessage {

    public static void fail(java.lang.String prefix, int number, java.lang.Object first, java.lang.Object second) {
        String msg =  (new StringBuilder(prefix)).append(number).append(first).append(second).toString();
        throw new JsonSyntaxException(msg);
    }
}
