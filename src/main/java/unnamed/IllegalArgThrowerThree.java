/*
 * Always throws IllegalArgumentException with hours followed by the string form of seconds.
 */
package unnamed;

public final class IllegalArgThrowerThree {
    public static void throwIllegalArg(String hours, Object seconds) {
        throw new IllegalArgumentException(new StringBuilder(hours).append(seconds).toString());
    }
}
