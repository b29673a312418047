/*
 * Always throws IndexOutOfBoundsException carrying the given message unchanged.
 */
package unnamed;

public final class IndexOutOfBoundsThrower2 {
    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
