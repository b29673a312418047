/*
 * Always throws ArrayIndexOutOfBoundsException; for example, 5 and 3 give "Index > length: 5, 3".
 */
package unnamed;

public final class ArrayIndexLengthThrower {
    public static void throwArrayIndexOutOfBounds(int i, int length) {
        throw new ArrayIndexOutOfBoundsException("Index > length: " + i + ", " + length);
    }
}
