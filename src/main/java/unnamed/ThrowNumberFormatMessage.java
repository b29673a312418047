/*
 * Throws NumberFormatException whose message is prefix, first and second joined with no
 * separators.
 */
package unnamed;

public final class ThrowNumberFormatMessage {

    public static void fail(java.lang.String prefix, java.lang.Object first, java.lang.Object second) {
        String msg =  new StringBuilder(prefix).append(first).append(second).toString();
        throw new NumberFormatException(msg);
    }
}
