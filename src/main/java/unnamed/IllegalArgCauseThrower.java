/*
 * Always throws IllegalArgumentException with message followed by the two objects' string forms,
 * and chains cause as its cause.
 */
package unnamed;

public final class IllegalArgCauseThrower {
    public static void throwIllegalArg(String message, Object expectedFull,
            Object expectedDiff, Throwable cause) {
        throw new IllegalArgumentException(
                new StringBuilder(message).append(expectedFull).append(expectedDiff).toString(), cause);
    }
}
