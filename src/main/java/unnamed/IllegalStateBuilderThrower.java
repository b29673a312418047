/*
 * Appends secondsLeft to the caller's own StringBuilder, changing it, then throws
 * IllegalStateException with the combined text.
 */
package unnamed;

public final class IllegalStateBuilderThrower {
    public static void throwIllegalState(StringBuilder message, Object secondsLeft) {
        message.append(secondsLeft);
        throw new IllegalStateException(message.toString());
    }
}
