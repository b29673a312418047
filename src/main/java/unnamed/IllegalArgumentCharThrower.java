/*
 * Always throws IllegalArgumentException whose message is str, the number i, then character cast
 * to char. For example, 41 appends ')'.
 */
package unnamed;

public final class IllegalArgumentCharThrower {
    public static void throwIllegalArgument(String str, int i, int character) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(i);
        builder.append((char) character);
        throw new IllegalArgumentException(builder.toString());
    }
}
