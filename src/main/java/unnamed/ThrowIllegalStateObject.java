/*
 * Throws IllegalStateException whose message is prefix, the int number and value, concatenated in
 * that order.
 */
package unnamed;

public final class ThrowIllegalStateObject {

    public static void fail(java.lang.String prefix, int number, java.lang.Object value) {
        String msg =  new StringBuilder(prefix).append(number).append(value).toString();
        throw new IllegalStateException(msg.toString());
    }
}
