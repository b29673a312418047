/*
 * Always throws IllegalStateException with hours followed by the string form of expectedClass.
 */
package unnamed;

public final class IllegalStateThrowerTwo2 {
    public static void throwIllegalState(String hours, Object expectedClass) {
        throw new IllegalStateException(new StringBuilder(hours).append(expectedClass).toString());
    }
}
