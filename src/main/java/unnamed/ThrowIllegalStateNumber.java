/*
 * Throws IllegalStateException with prefix and the int value concatenated as its message.
 */
package unnamed;

public final class ThrowIllegalStateNumber {

    public static void fail(java.lang.String prefix, int value) {
        throw new IllegalStateException((new StringBuilder(prefix)).append(value).toString());
    }
}
