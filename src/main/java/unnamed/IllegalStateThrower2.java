/*
 * Always throws IllegalStateException joining message, index, expectedClass and actualCount in
 * order with no separators.
 */
package unnamed;

public final class IllegalStateThrower2 {
    public static void throwIllegalState(String message, int index, Object expectedClass,
            int actualCount) {
        throw new IllegalStateException(
                new StringBuilder(message).append(index).append(expectedClass).append(actualCount).toString());
    }
}
