/*
 * Always throws IllegalStateException whose message is str followed by the three values,
 * concatenated with no separators.
 */
package unnamed;

public final class IllegalStateThrowerFive {
    public static void throwIllegalState(String str, Object first, Object second, Object third) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(first);
        builder.append(second);
        builder.append(third);
        throw new IllegalStateException(builder.toString());
    }
}
