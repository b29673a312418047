/*
 * Throws IllegalStateException whose message is prefix followed by the int value in decimal.
 */
package unnamed;

public final class ThrowIllegalStateInt {

    public static void fail(java.lang.String prefix, int value) {
        String msg =  (new StringBuilder(prefix)).append(value).toString();
        throw new IllegalStateException(msg.toString());
    }
}
