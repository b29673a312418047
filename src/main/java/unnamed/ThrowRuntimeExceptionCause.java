/*
 * Throws RuntimeException whose message is prefix plus value, with the given throwable chained as
 * its cause.
 */
package unnamed;

public final class ThrowRuntimeExceptionCause {

    public static void fail(java.lang.String prefix, java.lang.Object value, java.lang.Throwable cause) {
        throw new RuntimeException((new StringBuilder(prefix).append(value)).toString(), cause);
    }
}
