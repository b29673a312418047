/*
 * Always throws IllegalStateException whose message is prefix, updateType, then a single quote.
 * For example, "bad '" and x give "bad 'x'".
 */
package unnamed;

public final class IllegalStateQuoteThrower {
    public static void throwIllegalState(String prefix, Object updateType) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(updateType);
        builder.append('\'');
        throw new IllegalStateException(builder.toString());
    }
}
