/*
 * Always throws IllegalArgumentException with hours, then minutes in decimal, then the string form
 * of seconds.
 */
package unnamed;

public final class IllegalArgThrowerSeven {
    public static void throwIllegalArg(String hours, int minutes, Object seconds) {
        throw new IllegalArgumentException(new StringBuilder(hours).append(minutes).append(seconds).toString());
    }
}
