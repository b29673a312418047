/*
 * Always throws IllegalStateException whose message is str with first and then second appended.
 */
package unnamed;

public final class IllegalStateThrowerFour {
    public static void throwIllegalState(String str, Object first, Object second) {
        StringBuilder builder = new StringBuilder(str);
        builder.append(first);
        builder.append(second);
        throw new IllegalStateException(builder.toString());
    }
}
