/*
 * Always throws IllegalArgumentException with the float appended to hours, so 1.5f adds "1.5".
 */
package unnamed;

public final class IllegalArgFloatThrower {
    public static void throwIllegalArg(String hours, float minutes) {
        throw new IllegalArgumentException(new StringBuilder(hours).append(minutes).toString());
    }
}
