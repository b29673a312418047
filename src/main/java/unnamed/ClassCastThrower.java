/*
 * Always throws ClassCastException with message followed by the string forms of the three objects
 * and no separators; a null object appends "null".
 */
package unnamed;

public final class ClassCastThrower {
    public static void throwCastError(
            String message,
            Object actualClass,
            Object expectedFull,
            Object expectedDiff) {
        throw new ClassCastException(
                new StringBuilder(message).append(actualClass).append(expectedFull).append(expectedDiff).toString());
    }
}
