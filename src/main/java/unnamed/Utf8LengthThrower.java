/*
 * Always throws IllegalArgumentException; for example, 3000000000 gives "UTF-8 length does not fit
 * in int: 3000000000".
 */
package unnamed;

public final class Utf8LengthThrower {
    public static void throwUtf8LengthOverflow(long utf8Length) {
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + utf8Length);
    }
}
