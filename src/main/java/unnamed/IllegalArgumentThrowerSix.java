/*
 * Always throws IllegalArgumentException whose message joins str, i, value and number in that
 * order, with no separators between them.
 */
package unnamed;

public final class IllegalArgumentThrowerSix {
    public static void throwIllegalArgument(String str, int i, Object value, int number) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(i);
        builder.append(value);
        builder.append(number);
        throw new IllegalArgumentException(builder.toString());
    }
}
