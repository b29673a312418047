/*
 * Throws RuntimeException whose message is prefix followed directly by the string form of value.
 */
package unnamed;

public final class ThrowRuntimeConcat {

    public static void fail(java.lang.String prefix, java.lang.Object value) {
        throw new RuntimeException((new StringBuilder(prefix).append(value)).toString());
    }
}
