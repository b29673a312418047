/*
 * Always throws ArrayIndexOutOfBoundsException; for example, -2 gives the message "Index < 0: -2".
 */
package unnamed;

public final class ArrayIndexThrower {
    public static void throwArrayIndexOutOfBounds(int i) {
        throw new ArrayIndexOutOfBoundsException("Index < 0: " + i);
    }
}
