/*
 * Always throws IllegalArgumentException joining message, index, actualClass and actualCount in
 * order with no separators.
 */
package unnamed;

public final class IllegalArgThrowerTwo {
    public static void throwIllegalArg(String message, int index, Object actualClass,
            int actualCount) {
        throw new IllegalArgumentException(
                new StringBuilder(message).append(index).append(actualClass).append(actualCount).toString());
    }
}
