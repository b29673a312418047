/*
 * Always throws IndexOutOfBoundsException whose message is value followed by number. The capacity
 * only presizes the StringBuilder and is never printed.
 */
package unnamed;

public final class IndexOutOfBoundsThrowerTwo {
    public static void throwIndexOutOfBounds(int capacity, Object value, int number) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(value);
        builder.append(number);
        throw new IndexOutOfBoundsException(builder.toString());
    }
}
