/*
 * Throws IllegalArgumentException with prefix and five objects joined in order without separators.
 * A null prefix makes the StringBuilder constructor throw NullPointerException instead.
 */
package unnamed;

public final class ThrowIllegalArgumentList {

    public static void fail(
            java.lang.String prefix,
            java.lang.Object first,
            java.lang.Object second,
            java.lang.Object third,
            java.lang.Object fourth,
            java.lang.Object fifth) {
        String msg =  ((((((new StringBuilder(prefix)).append(first)).append(second)).append(third)).append(fourth)).append(fifth)).toString();
        throw new IllegalArgumentException(msg);
    }
}
