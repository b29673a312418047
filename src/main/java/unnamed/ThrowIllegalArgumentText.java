/*
 * Throws IllegalArgumentException carrying the given message unchanged.
 */
package unnamed;

public final class ThrowIllegalArgumentText {

    public static void fail(java.lang.String message) {
        throw new IllegalArgumentException(message);
    }
}
