/*
 * Throws AssertionError built from detail. If detail is a Throwable, it also becomes the cause.
 */
package unnamed;

public final class ThrowAssertionObject {

    public static void fail(java.lang.Object detail) {
        throw new AssertionError(detail);
    }
}
