/*
 * Always throws IllegalArgumentException with message followed by index in decimal.
 */
package unnamed;

public final class IllegalArgThrower {
    public static void throwIllegalArg(String message, int index) {
        throw new IllegalArgumentException(new StringBuilder(message).append(index).toString());
    }
}
