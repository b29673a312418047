/*
 * Always throws IllegalArgumentException with hours followed by the three objects' string forms
 * and no separators. A null object appends "null".
 */
package unnamed;

public final class IllegalArgThrowerFour {
    public static void throwIllegalArg(String hours, Object expectedClass, Object expectedCount,
            Object actualCount) {
        throw new IllegalArgumentException(
                new StringBuilder(hours).append(expectedClass).append(expectedCount).append(actualCount).toString());
    }
}
