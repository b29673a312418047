/*
 * Always throws UnsupportedOperationException with the given message.
 */
package unnamed;

public final class UnsupportedOperationThrower2 {
    public static void throwUnsupportedOperation(String message) {
        throw new UnsupportedOperationException(message);
    }
}
