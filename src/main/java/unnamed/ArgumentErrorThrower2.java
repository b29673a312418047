/*
 * Always throws IllegalArgumentException whose message is the prefix, the three values, then one
 * character. The int is cast to char rather than printed, so 46 appends '.', not "46".
 */
package unnamed;

public final class ArgumentErrorThrower2 {
    public static void throwIllegalArgument(String prefix, Object first, Object second, Object third, int character) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append((char) character);
        throw new IllegalArgumentException(builder.toString());
    }
}
