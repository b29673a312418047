/*
 * Always throws NullPointerException with hours followed by the two objects' string forms,
 * unseparated.
 */
package unnamed;

public final class NullPointerThrower2 {
    public static void throwNullPointer(String hours, Object expectedClass, Object expectedCount) {
        throw new NullPointerException(new StringBuilder(hours).append(expectedClass).append(expectedCount).toString());
    }
}
