/*
 * Throws the shaded gson JsonIOException. Because value.toString is called directly, a null value
 * raises NullPointerException instead.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.JsonIOException;

public final class ThrowJsonIOException {

    public static void fail(java.lang.String prefix, java.lang.Object value) {
        String msg =  (new StringBuilder(prefix)).append(value.toString()).toString();
        throw new JsonIOException(msg);
    }
}
