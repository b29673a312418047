/*
 * Always throws IndexOutOfBoundsException whose message is str, i, first, firstNumber, second and
 * secondNumber in order. For example, "idx ", 4, " not in [", 0, ", ", 3 gives "idx 4 not in [0,
 * 3".
 */
package unnamed;

public final class IndexOutOfBoundsThrowerThree {
    public static void throwIndexOutOfBounds(String str, int i, Object first, int firstNumber, Object second, int secondNumber) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(i);
        builder.append(first);
        builder.append(firstNumber);
        builder.append(second);
        builder.append(secondNumber);
        throw new IndexOutOfBoundsException(builder.toString());
    }
}
