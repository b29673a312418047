/*
 * Always throws IllegalArgumentException whose message is str followed directly by both values,
 * with no separators.
 */
package unnamed;

public final class ArgumentErrorThrowerTwo {
    public static void throwIllegalArgument(String str, Object first, Object second) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(first);
        builder.append(second);
        throw new IllegalArgumentException(builder.toString());
    }
}
