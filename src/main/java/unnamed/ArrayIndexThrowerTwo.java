/*
 * Always throws ArrayIndexOutOfBoundsException; value is cast to char, so 65 with start 4 gives
 * "Failed writing A at index 4".
 */
package unnamed;

public final class ArrayIndexThrowerTwo {
    public static void throwWriteFailure(int value, int start) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) value) + " at index " + start);
    }
}
