/*
 * Throws IllegalArgumentException whose message joins prefix and four objects with no separators.
 * Any spacing must already be inside the arguments.
 */
package unnamed;

public final class ThrowIllegalArgumentFiveArgs {

    public static void fail(
            java.lang.String prefix,
            java.lang.Object first,
            java.lang.Object second,
            java.lang.Object third,
            java.lang.Object fourth) {
        String msg =  (((((new StringBuilder(prefix)).append(first)).append(second)).append(third)).append(fourth)).toString();
        throw new IllegalArgumentException(msg.toString());
    }
}
