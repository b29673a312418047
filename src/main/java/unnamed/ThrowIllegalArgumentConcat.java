/*
 * Throws IllegalArgumentException whose message is prefix immediately followed by the string form
 * of value.
 */
package unnamed;

public final class ThrowIllegalArgumentConcat {

    public static void fail(java.lang.String prefix, java.lang.Object value) {
        throw new IllegalArgumentException((new StringBuilder(prefix).append(value)).toString());
    }
}
