/*
 * Always throws IllegalArgumentException listing the three ints, comma-separated, so 5, 2 and 0
 * give "Ran off end of other: 5, 2, 0".
 */
package unnamed;

public final class RanOffEndThrower {
    public static void throwRanOffEnd(int overflowMinutes, int offsetMinutes, int offsetSeconds) {
        throw new IllegalArgumentException("Ran off end of other: " + overflowMinutes + ", " + offsetMinutes + ", "
                + offsetSeconds);
    }
}
