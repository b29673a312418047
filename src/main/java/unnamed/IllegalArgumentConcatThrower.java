/*
 * Always throws IllegalArgumentException whose message is first, second and i joined in that
 * order. For example, "a", "b" and 3 give "ab3".
 */
package unnamed;

public final class IllegalArgumentConcatThrower {
    public static void throwIllegalArgument(Object first, Object second, int i) {
        String str = "";
        StringBuilder builder = new StringBuilder(str);
        builder.append(first);
        builder.append(second);
        builder.append(i);
        throw new IllegalArgumentException(builder.toString());
    }
}
