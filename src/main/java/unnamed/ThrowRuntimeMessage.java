/*
 * Throws RuntimeException whose message is prefix immediately followed by the string form of
 * value.
 */
package unnamed;

public final class ThrowRuntimeMessage {

    public static void fail(java.lang.String prefix, java.lang.Object value) {
        String msg =  new StringBuilder(prefix).append(value).toString();
        throw new RuntimeException(msg);
    }
}
