/*
 * Always throws an UnsupportedOperationException with no message, so the method never returns
 * normally.
 */
package unnamed;

public final class UnsupportedThrower {
    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
