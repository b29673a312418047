/*
 * Always throws IllegalArgumentException whose message is str followed by the long value in
 * decimal.
 */
package unnamed;

public final class IllegalArgumentLongThrower {
    public static void throwIllegalArgument(String str, long value) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(value);
        throw new IllegalArgumentException(builder.toString());
    }
}
