/*
 * Throws IllegalArgumentException whose message is prefix followed by the long value in decimal.
 */
package unnamed;

public final class ThrowIllegalArgumentLong {

    public static void fail(java.lang.String prefix, long value) {
        String msg =  new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(msg.toString());
    }
}
