/*
 * Always throws IllegalArgumentException with hours, two objects' string forms and then
 * actualCount in decimal, joined with no separators.
 */
package unnamed;

public final class IllegalArgThrowerFive {
    public static void throwIllegalArg(String hours, Object expectedClass,
            Object actualClass, int actualCount) {
        throw new IllegalArgumentException(
                new StringBuilder(hours).append(expectedClass).append(actualClass).append(actualCount).toString());
    }
}
