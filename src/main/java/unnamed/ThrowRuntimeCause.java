/*
 * Wraps cause in a RuntimeException. A non-null cause also supplies the message.
 */
package unnamed;

public final class ThrowRuntimeCause {

    public static void fail(java.lang.Throwable cause) {
        throw new RuntimeException(cause);
    }
}
