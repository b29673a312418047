/*
 * Throws NumberFormatException whose message is prefix followed directly by the string form of
 * value.
 */
package unnamed;

public final class ThrowNumberFormat {

    public static void fail(java.lang.String prefix, java.lang.Object value) {
        String msg =  new StringBuilder(prefix).append(value).toString();
        throw new NumberFormatException(msg);
    }
}
