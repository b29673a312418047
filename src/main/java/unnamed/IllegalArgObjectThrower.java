/*
 * Always throws IllegalArgumentException using value.toString() as the message. A null value
 * raises NullPointerException instead.
 */
package unnamed;

public final class IllegalArgObjectThrower {
    public static void throwIllegalArg(Object value) {
        throw new IllegalArgumentException(value.toString());
    }
}
