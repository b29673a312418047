/*
 * Always throws ArrayIndexOutOfBoundsException whose message is format filled in with args through
 * String.format.
 */
package unnamed;

public final class ArrayIndexFormatThrower {
    public static void throwFormatted(String format, Object[] args) {
        throw new ArrayIndexOutOfBoundsException(String.format(format, args));
    }
}
