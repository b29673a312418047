/*
 * Always throws ArrayIndexOutOfBoundsException; charValue is cast to char, so 65 appears as "A" in
 * the message.
 */
package unnamed;

public final class ArrayIndexThrower2 {
    public static void throwWriteFailure(int charValue, int offset) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) charValue) + " at index " + offset);
    }
}
