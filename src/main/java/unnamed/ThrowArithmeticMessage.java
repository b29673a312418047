/*
 * Always throws ArithmeticException whose message is prefix, then number, then value, joined
 * without separators.
 */
package unnamed;

public final class ThrowArithmeticMessage {

    public static void fail(java.lang.String prefix, int number, java.lang.Object value) {
        String msg =  (new StringBuilder(prefix)).append(number).append(value).toString();
        throw new ArithmeticException(msg);
    }
}
