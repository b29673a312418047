/*
 * Always throws IndexOutOfBoundsException joining its arguments in order, with actualCode cast to
 * char at the end, so 41 appends ")".
 */
package unnamed;

public final class IndexOutOfBoundsThrowerTwo2 {
    public static void throwIndexOutOfBounds(String seconds, int secondsLeft, Object expectedFull,
            int actualCount, int actualCode) {
        throw new IndexOutOfBoundsException(new StringBuilder(seconds).append(secondsLeft).append(expectedFull)
                .append(actualCount).append((char) actualCode).toString());
    }
}
