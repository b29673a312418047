/*
 * Throws gson JsonSyntaxException with cause chained. The message puts an opening quote after
 * "Failed parsing", then appends value, detail and suffix.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

public final class ThrowJsonParseFailure {

    public static void fail(java.lang.Object value, java.lang.Object detail, java.lang.Object suffix, java.lang.Throwable cause) {
        String msg =  ("Failed parsing '" + value + detail + suffix);
        throw new JsonSyntaxException(msg, cause);
    }
}
