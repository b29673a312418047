/*
 * Throws IllegalArgumentException. Maximum comes first, so fail(3, 5) reports "maximum 3 is less
 * than minimum 5".
 */
package unnamed;

public final class ThrowEmptyRangeError {

    public static void fail(int maximum, int minimum) {
        String msg =  "Cannot coerce value to an empty range: maximum "
                + maximum
                + " is less than minimum "
                + minimum
                + ".";
        throw new IllegalArgumentException(msg);
    }
}
