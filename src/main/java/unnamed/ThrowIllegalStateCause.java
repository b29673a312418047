/*
 * Throws IllegalStateException carrying both the given message and the chained cause.
 */
package unnamed;

public final class ThrowIllegalStateCause {

    public static void fail(java.lang.String message, java.lang.Throwable cause) {
        throw new IllegalStateException(message, cause);
    }
}
