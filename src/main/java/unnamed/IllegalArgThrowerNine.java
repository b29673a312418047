/*
 * Always throws IllegalArgumentException with hours followed by the four objects' string forms in
 * parameter order and no separators. A null object appends "null".
 */
package unnamed;

public final class IllegalArgThrowerNine {
    public static void throwIllegalArg(String hours, Object expectedClass,
            Object actualClass, Object actualCount, Object durationRemaining) {
        throw new IllegalArgumentException(new StringBuilder(hours).append(expectedClass).append(actualClass)
                .append(actualCount).append(durationRemaining).toString());
    }
}
