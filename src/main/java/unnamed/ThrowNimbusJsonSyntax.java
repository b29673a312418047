/*
 * Throws the shaded gson JsonSyntaxException from prefix, number, first and second. Handlers that
 * catch com.google.gson JsonSyntaxException do not catch it.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.JsonSyntaxException;

public final class ThrowNimbusJsonSyntax {

    public static void fail(java.lang.String prefix, int number, java.lang.Object first, java.lang.Object second) {
        String msg =  (new StringBuilder(prefix)).append(number).append(first).append(second).toString();
        throw new JsonSyntaxException(msg);
    }
}
