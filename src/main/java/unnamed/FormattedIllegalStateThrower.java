/*
 * Always throws IllegalStateException with String.format(str, args) as the message, unless the
 * formatting itself throws first.
 */
package unnamed;

public final class FormattedIllegalStateThrower {
    public static void throwFormattedIllegalState(String str, Object[] args) {
        String message = String.format(str, args);

        throw new IllegalStateException(message);
    }
}
