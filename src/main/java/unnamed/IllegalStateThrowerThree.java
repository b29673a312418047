/*
 * Always throws IllegalStateException whose message is str followed directly by the string form of
 * value.
 */
package unnamed;

public final class IllegalStateThrowerThree {
    public static void throwIllegalState(String str, Object value) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(value);
        throw new IllegalStateException(builder.toString());
    }
}
