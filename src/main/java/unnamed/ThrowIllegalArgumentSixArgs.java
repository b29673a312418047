/*
 * Throws IllegalArgumentException with prefix and five objects appended in order and no
 * separators. Each object contributes its toString, or null for a null reference.
 */
package unnamed;

public final class ThrowIllegalArgumentSixArgs {

    public static void fail(
            java.lang.String prefix,
            java.lang.Object first,
            java.lang.Object second,
            java.lang.Object third,
            java.lang.Object fourth,
            java.lang.Object fifth) {
        String msg =  ((((((new StringBuilder(prefix)).append(first)).append(second)).append(third)).append(fourth)).append(fifth)).toString();
        throw new IllegalArgumentException(msg.toString());
    }
}
