/*
 * Throws IllegalArgumentException whose message is prefix, the int number, then first and second,
 * joined without separators.
 */
package unnamed;

public final class ThrowIllegalArgumentFourArgs {

    public static void fail(java.lang.String prefix, int number, java.lang.Object first, java.lang.Object second) {
        String msg =  new StringBuilder(prefix).append(number).append(first).append(second).toString();
        throw new IllegalArgumentException(msg.toString());
    }
}
