/*
 * Throws IllegalArgumentException wrapping cause. When cause is non-null, the message becomes the
 * cause's toString.
 */
package unnamed;

public final class ThrowIllegalArgumentCause {

    public static void fail(java.lang.Throwable cause) {
        throw new IllegalArgumentException(cause);
    }
}
